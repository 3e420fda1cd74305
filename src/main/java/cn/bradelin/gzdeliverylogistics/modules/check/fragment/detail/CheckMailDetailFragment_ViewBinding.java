/*
 * Binds the button, list and remark views of the mail detail layout into CheckMailDetailFragment
 * fields, and releases them again. The constructor finds each view by id under the root and fails
 * if one is missing or of the wrong type. unbind nulls its target reference and then each field.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckMailDetailFragment_ViewBinding implements Unbinder {
  private CheckMailDetailFragment target;

  @UiThread
  public CheckMailDetailFragment_ViewBinding(CheckMailDetailFragment target, View source) {
    this.target = target;

    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.btnInput = Utils.findRequiredViewAsType(source, R.id.btnInput, "field 'btnInput'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.etRemarkMail = Utils.findRequiredViewAsType(source, R.id.etRemarkMail, "field 'etRemarkMail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMailDetailFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.btnInput = null;
    target.content = null;
    target.etRemarkMail = null;
  }
}

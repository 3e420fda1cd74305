/*
 * Binds the add and scan buttons, the list and the remark box of the person detail layout into
 * CheckPersonDetailFragment, and clears them on unbind. Views are looked up by id under the given
 * root, and a missing or mistyped view makes the constructor fail. unbind clears target before
 * nulling the fields.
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

public class CheckPersonDetailFragment_ViewBinding implements Unbinder {
  private CheckPersonDetailFragment target;

  @UiThread
  public CheckPersonDetailFragment_ViewBinding(CheckPersonDetailFragment target, View source) {
    this.target = target;

    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.etRemarkPerson = Utils.findRequiredViewAsType(source, R.id.etRemarkPerson, "field 'etRemarkPerson'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPersonDetailFragment target = this.target;
    // Calling unbind again after the bindings are cleared raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.btnScan = null;
    target.content = null;
    target.etRemarkPerson = null;
  }
}

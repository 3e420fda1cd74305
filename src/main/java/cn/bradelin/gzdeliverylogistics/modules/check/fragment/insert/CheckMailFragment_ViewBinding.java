/*
 * Attaches CheckMailFragment's add button, list and remark field to views in its layout. Debounced
 * clicks on the add button go to onViewClicked, and clicks on btnInput go to onViewINput. unbind
 * clears the fields, detaches both listeners, and throws if it is called again.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CheckMailFragment_ViewBinding implements Unbinder {
  private CheckMailFragment target;

  /**
   * Both button views are kept only so that unbind can remove their click listeners.
   */
  private View btnAddView;

  private View btnInputView;

  @UiThread
  public CheckMailFragment_ViewBinding(final CheckMailFragment target, View source) {
    this.target = target;

    View view;
    // The description names the field and the handler, so the exception for a missing btnAdd id
    // reports both.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.etRemarkMail = Utils.findRequiredViewAsType(source, R.id.etRemarkMail, "field 'etRemarkMail'", EditText.class);
    // btnInput has no field on the fragment; it is looked up only so its click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.btnInput, "method 'onViewINput'");
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewINput();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMailFragment target = this.target;
    // this.target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.content = null;
    target.etRemarkMail = null;

    // Removing both listeners stops clicks from reaching the fragment after its bindings are
    // cleared.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnInputView.setOnClickListener(null);
    btnInputView = null;
  }
}

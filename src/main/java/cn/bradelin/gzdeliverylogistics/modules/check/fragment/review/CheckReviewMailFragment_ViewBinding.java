/*
 * Connects CheckReviewMailFragment's list, add button and remark field to the layout, and routes
 * clicks on the add and input buttons to onViewClicked and onViewINput. Both clicks go through
 * ButterKnife's debouncing listener. unbind nulls the fields and removes both listeners.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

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

public class CheckReviewMailFragment_ViewBinding implements Unbinder {
  private CheckReviewMailFragment target;

  private View btnAddView;

  private View btnInputView;

  @UiThread
  public CheckReviewMailFragment_ViewBinding(final CheckReviewMailFragment target, View source) {
    this.target = target;

    View view;
    // The add view is both a field and a click source, so it is found once and then cast, and the
    // plain View is kept for unbind.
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
    // The input button has no field, so only its view is kept, which lets unbind detach the
    // listener.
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
    CheckReviewMailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.content = null;
    target.etRemarkMail = null;

    // Removing the listeners releases the anonymous listener objects, which hold the fragment
    // reference.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnInputView.setOnClickListener(null);
    btnInputView = null;
  }
}

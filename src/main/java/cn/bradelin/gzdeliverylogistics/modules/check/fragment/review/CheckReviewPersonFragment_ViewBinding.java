/*
 * Connects the fragment's annotated fields and click handlers to views found in the given root
 * view, and undoes this in `unbind`. Both buttons get debounced listeners that call the fragment's
 * methods. The list and the remark field are only looked up and cast.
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

public class CheckReviewPersonFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a second `unbind` then throws.
   */
  private CheckReviewPersonFragment target;

  /**
   * Kept so `unbind` can remove the click listeners later.
   */
  private View btnAddView;
  private View btnScanView;

  @UiThread
  public CheckReviewPersonFragment_ViewBinding(final CheckReviewPersonFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // Debouncing ignores a click that follows another too quickly, so one tap cannot start two
    // selection screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.etRemarkPerson = Utils.findRequiredViewAsType(source, R.id.etRemarkPerson, "field 'etRemarkPerson'", EditText.class);
    // The scan button has no field on the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onScanPerson'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanPerson();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReviewPersonFragment target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.content = null;
    target.etRemarkPerson = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}

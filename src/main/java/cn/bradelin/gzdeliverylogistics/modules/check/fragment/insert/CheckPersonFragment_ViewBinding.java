/*
 * Wires CheckPersonFragment's views and click handlers to its layout. The constructor looks up
 * each required view, fills the fragment's fields and attaches click listeners for the add and
 * scan buttons. unbind reverses this and may run once per binding.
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

public class CheckPersonFragment_ViewBinding implements Unbinder {
  private CheckPersonFragment target;

  private View btnAddView;
  private View btnScanView;

  @UiThread
  public CheckPersonFragment_ViewBinding(final CheckPersonFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // The add button is both a field and a click target; a debounced listener forwards clicks to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.etRemarkPerson = Utils.findRequiredViewAsType(source, R.id.etRemarkPerson, "field 'etRemarkPerson'", EditText.class);
    // The scan button has no field in the fragment. Only its view is kept here, so unbind can
    // detach the listener that calls onScanPerson.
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
    CheckPersonFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.content = null;
    target.etRemarkPerson = null;

    // Removing the listeners stops late clicks from reaching a fragment whose fields are now null.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}

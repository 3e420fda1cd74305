/*
 * Links CreditCertApplyActivity to its layout: each annotated field is looked up by id in a root
 * view and cast to its declared type, and the commit button's clicks are routed to the activity's
 * commit(). unbind reverses this by nulling the same fields and detaching the click listener. It
 * may be called only once, because the stored target is cleared on the first call.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class CreditCertApplyActivity_ViewBinding implements Unbinder {
  private CreditCertApplyActivity target;

  /**
   * Kept apart from target.commitButton so unbind can still detach the listener after the
   * activity's fields have been nulled.
   */
  private View commitButtonView;

  @UiThread
  public CreditCertApplyActivity_ViewBinding(CreditCertApplyActivity target) {
    // Searches the whole window's decor view, so each id has to be found somewhere in the inflated
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCertApplyActivity_ViewBinding(final CreditCertApplyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view has the wrong
    // type, instead of leaving the field null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tvCompName, "field 'tvCompName'", TextView.class);
    target.etApplyMan = Utils.findRequiredViewAsType(source, R.id.etApplyMan, "field 'etApplyMan'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // The button is first fetched as a plain View because the same object is needed both as the
    // field value and as the click source.
    view = Utils.findRequiredView(source, R.id.commitButton, "field 'commitButton' and method 'commit'");
    target.commitButton = Utils.castView(view, R.id.commitButton, "field 'commitButton'", Button.class);
    commitButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls commit() once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCertApplyActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of quietly running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCompName = null;
    target.etApplyMan = null;
    target.etRemark = null;
    target.commitButton = null;

    // Removing the listener stops the button from keeping a reference to the cleared activity
    // through the anonymous listener.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}

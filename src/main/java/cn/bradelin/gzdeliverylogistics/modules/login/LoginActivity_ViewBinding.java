/*
 * Connects LoginActivity's annotated fields and click handler to the views of its layout, and
 * undoes it. The constructor looks up each required view, casts it to its field type and, for the
 * five clickable ids, installs a DebouncingOnClickListener that forwards to onViewClicked. Each
 * clickable view is also kept in its own field, so unbind can detach the listeners after nulling
 * the activity's fields.
 */
package cn.bradelin.gzdeliverylogistics.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenmerio.mvplibrary.widget.ClearEditText;
import cn.bradelin.gzdeliverylogistics.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null on unbind, which also marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * Each view… field holds one clickable view so unbind can remove its listener; tx_register and
   * tx_register_complete are kept only here, with no activity field.
   */
  private View view7f090065;

  private View view7f0900b0;

  private View view7f090079;

  private View view7f0900ae;

  private View view7f0900b1;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding against the window's decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has the wrong type,
    // naming the field in its message.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTxUsername = Utils.findRequiredViewAsType(source, R.id.tx_username, "field 'mTxUsername'", AutoCompleteTextView.class);
    target.mTxPassword = Utils.findRequiredViewAsType(source, R.id.tx_password, "field 'mTxPassword'", ClearEditText.class);
    target.mCbSaveLogin = Utils.findRequiredViewAsType(source, R.id.cb_save_login, "field 'mCbSaveLogin'", CheckBox.class);
    // Views that are both a field and a click target are fetched once, then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tx_contact_us, "field 'mTxContactUs' and method 'onViewClicked'");
    target.mTxContactUs = Utils.castView(view, R.id.tx_contact_us, "field 'mTxContactUs'", TextView.class);
    view7f0900b1 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // login does not start two attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewLoginForm = Utils.findRequiredViewAsType(source, R.id.view_login_form, "field 'mViewLoginForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_copyright, "field 'mTxCopyright' and method 'onViewClicked'");
    target.mTxCopyright = Utils.castView(view, R.id.tx_copyright, "field 'mTxCopyright'", TextView.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'mTilUsername'", TextInputLayout.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", TextInputLayout.class);
    // tx_register has no activity field; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.tx_register, "method 'onViewClicked'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_register_complete, "method 'onViewClicked'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTxUsername = null;
    target.mTxPassword = null;
    target.mCbSaveLogin = null;
    target.mTxContactUs = null;
    target.mBtnLogin = null;
    target.mViewLoginForm = null;
    target.mTxCopyright = null;
    target.mTilUsername = null;
    target.mTilPassword = null;

    // Removing each listener drops the anonymous listener's reference to the activity; without it
    // the views would keep the activity reachable.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}

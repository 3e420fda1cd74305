/*
 * Links an AnnexViewBinder.ViewHolder to its image view by looking up iv_annex in the source view.
 * unbind clears the link once and throws IllegalStateException if called again.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class AnnexViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AnnexViewBinder.ViewHolder target;

  @UiThread
  public AnnexViewBinder$ViewHolder_ViewBinding(AnnexViewBinder.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the layout lacks iv_annex.
    target.ivAnnex = Utils.findRequiredViewAsType(source, R.id.iv_annex, "field 'ivAnnex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnexViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnnex = null;
  }
}

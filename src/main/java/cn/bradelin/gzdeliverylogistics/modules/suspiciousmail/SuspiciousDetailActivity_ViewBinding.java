/*
 * Connects the activity's annotated fields to views in its layout and attaches the tap handler for
 * the attachment image, and unbind undoes this. The one-argument constructor searches the window's
 * decor view, the two-argument one any given root. Each lookup throws with a message naming the
 * field when its id is absent or the view has the wrong type. The attachment image is found once,
 * cast to ImageView, kept in a field for unbinding and given a debouncing listener that calls
 * onViewClicked.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class SuspiciousDetailActivity_ViewBinding implements Unbinder {
	private SuspiciousDetailActivity target;

	/**
	 * Kept so unbind can remove the listener from the same view after the activity's field has
	 * been cleared.
	 */
	private View view2131296590;

	@UiThread
	public SuspiciousDetailActivity_ViewBinding(SuspiciousDetailActivity target) {
		// Uses the whole window as the search root, so the activity's content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SuspiciousDetailActivity_ViewBinding(final SuspiciousDetailActivity target, View source) {
		this.target = target;

		View view;
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cbDelivery'", CheckBox.class);
		target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", CheckBox.class);
		target.tvMailNumber = Utils.findRequiredViewAsType(source, R.id.tvMailNumber, "field 'tvMailNumber'", TextView.class);
		target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
		target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
		target.tvQyName = Utils.findRequiredViewAsType(source, R.id.tvQyName, "field 'tvQyName'", TextView.class);
		target.tvQyOperateDate = Utils.findRequiredViewAsType(source, R.id.tvQyOperateDate, "field 'tvQyOperateDate'", TextView.class);
		target.tvQyOperateResult = Utils.findRequiredViewAsType(source, R.id.tvQyOperateResult, "field 'tvQyOperateResult'", TextView.class);
		target.tvRegDate = Utils.findRequiredViewAsType(source, R.id.tvRegDate, "field 'tvRegDate'", TextView.class);
		target.tvPoliceName = Utils.findRequiredViewAsType(source, R.id.tvPoliceName, "field 'tvPoliceName'", TextView.class);
		target.tvOperateDate = Utils.findRequiredViewAsType(source, R.id.tvOperateDate, "field 'tvOperateDate'", TextView.class);
		target.tvOperateResult = Utils.findRequiredViewAsType(source, R.id.tvOperateResult, "field 'tvOperateResult'", TextView.class);
		target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
		target.tvDwSbDate = Utils.findRequiredViewAsType(source, R.id.tvDwSbDate, "field 'tvDwSbDate'", TextView.class);
		target.tvDwsbPerson = Utils.findRequiredViewAsType(source, R.id.tvDwsbPerson, "field 'tvDwsbPerson'", TextView.class);
		// Looked up as a plain View first because one reference serves both the typed field and
		// the listener.
		view = Utils.findRequiredView(source, R.id.iv_annex, "field 'ivAnnex' and method 'onViewClicked'");
		target.ivAnnex = Utils.castView(view, R.id.iv_annex, "field 'ivAnnex'", ImageView.class);
		view2131296590 = view;
		// The debouncing listener ignores further clicks until the main thread has handled the
		// previous one, so a quick double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.viewQy = Utils.findRequiredViewAsType(source, R.id.view_qy, "field 'viewQy'", LinearLayout.class);
		target.viewGa = Utils.findRequiredViewAsType(source, R.id.view_ga, "field 'viewGa'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SuspiciousDetailActivity target = this.target;
		// A second unbind finds target already null and throws instead of doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this the activity's view fields are all null, so any later use of them in the
		// activity throws NullPointerException.
		target.toolbarTitle = null;
		target.toolbar = null;
		target.cbDelivery = null;
		target.cbLogistics = null;
		target.tvMailNumber = null;
		target.tvPersonName = null;
		target.tvDesc = null;
		target.tvQyName = null;
		target.tvQyOperateDate = null;
		target.tvQyOperateResult = null;
		target.tvRegDate = null;
		target.tvPoliceName = null;
		target.tvOperateDate = null;
		target.tvOperateResult = null;
		target.tvRemark = null;
		target.tvDwSbDate = null;
		target.tvDwsbPerson = null;
		target.ivAnnex = null;
		target.viewQy = null;
		target.viewGa = null;

		// The listener holds the activity through its captured target, so it is detached here and
		// the saved view released.
		view2131296590.setOnClickListener(null);
		view2131296590 = null;
	}
}

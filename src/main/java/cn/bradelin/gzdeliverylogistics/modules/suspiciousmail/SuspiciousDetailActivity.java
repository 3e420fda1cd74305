/*
 * Shows one suspicious-item record: launch sends its id as extra key1, initData reads it back,
 * sets up the toolbar and asks the remote service for the detail, and on success initDetail fills
 * the bound views. The record's state decides which of the sections viewQy and viewGa appear. The
 * first attachment, if present, is kept in mAnnex, loaded into ivAnnex and opened in a full-size
 * photo viewer when the image is tapped, so initDetail and the click handler share that field.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.PhotoViewActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspiciousDetailModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;

import com.bumptech.glide.Glide;

public class SuspiciousDetailActivity extends XActivity {


	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.cb_delivery)
	CheckBox cbDelivery;
	@BindView(R.id.cb_logistics)
	CheckBox cbLogistics;
	@BindView(R.id.tvMailNumber)
	TextView tvMailNumber;
	@BindView(R.id.tvPersonName)
	TextView tvPersonName;
	@BindView(R.id.tvDesc)
	TextView tvDesc;
	@BindView(R.id.tvPoliceName)
	TextView tvPoliceName;
	@BindView(R.id.tvOperateDate)
	TextView tvOperateDate;
	@BindView(R.id.tvOperateResult)
	TextView tvOperateResult;
	@BindView(R.id.tvRemark)
	TextView tvRemark;
	@BindView(R.id.iv_annex)
	ImageView ivAnnex;
	@BindView(R.id.tvDwSbDate)
	TextView tvDwSbDate;
	@BindView(R.id.tvDwsbPerson)
	TextView tvDwsbPerson;
	@BindView(R.id.view_qy)
	LinearLayout viewQy;
	@BindView(R.id.view_ga)
	LinearLayout viewGa;
	@BindView(R.id.tvQyName)
	TextView tvQyName;
	@BindView(R.id.tvQyOperateDate)
	TextView tvQyOperateDate;
	@BindView(R.id.tvQyOperateResult)
	TextView tvQyOperateResult;
	@BindView(R.id.tvRegDate)
	TextView tvRegDate;

	/**
	 * Set only when the detail has at least one attachment; while it stays null a tap on the image
	 * does nothing.
	 */
	private Annex mAnnex;


	/**
	 * Replaced in initData by the intent extra, which is null when the screen is started without
	 * key1.
	 */
	private String id = "";

	/**
	 * Starts the screen for a result with request code 1 and the record id under extra key1, the
	 * same key initData reads.
	 */
	public static void launch(Activity activity, String id) {
		Router.newIntent(activity)
			.to(SuspiciousDetailActivity.class)
			.putString("key1", id)
			.requestCode(1)
			.launch();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_suspicious_detail;
	}

	@Override
	public Object newP() {
		// No presenter is used; the detail request is made directly in initData.
		return null;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		toolbarTitle.setText("可疑件详情");
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
		id = getIntent().getStringExtra("key1");
		// Results pass through RxKit's load scheduler for this activity; only success is
		// overridden, so other outcomes go to MySubscriber's own handling.
		Api.getInstance().getCbswService()
			.detailSuspicious(id)
			.compose(RxKit.getLoadScheduler(this))
			.subscribe(new MySubscriber<ReturnModel<SuspiciousDetailModel>>() {
				@Override
				public void success(ReturnModel<SuspiciousDetailModel> returnModel) {
					super.success(returnModel);
					// Passes the payload on only after super.success has run; initDetail expects a
					// non-null model.
					initDetail(returnModel.getData());
				}
			});
	}

	/**
	 * State 0 hides both sections, 1 shows viewQy only, 2 shows both; any other value leaves their
	 * visibility as the layout set it.
	 */
	private void initDetail(SuspiciousDetailModel model) {
		switch (model.getState()) {
			case 0:
				viewQy.setVisibility(View.GONE);
				viewGa.setVisibility(View.GONE);
				break;
			case 1:
				viewQy.setVisibility(View.VISIBLE);
				viewGa.setVisibility(View.GONE);
				break;
			case 2:
				viewQy.setVisibility(View.VISIBLE);
				viewGa.setVisibility(View.VISIBLE);
				break;
		}
		// A box is checked only when its flag equals exactly 1; 0 or any other value leaves it
		// unchecked.
		cbDelivery.setChecked(model.getIsJd() == 1);
		cbLogistics.setChecked(model.getIsWl() == 1);
		tvMailNumber.setText(model.getDanhao());
		tvPersonName.setText(model.getSbrXingming());
		tvDesc.setText(model.getKyMiaoshu());
		tvRegDate.setText(model.getReqDate());
		tvQyName.setText(model.getDwClrXingming());
		tvQyOperateDate.setText(model.getDwClDate());
		tvQyOperateResult.setText(model.getDwClJieguo());
		tvDwsbPerson.setText(model.getDwSbrXingming());
		tvDwSbDate.setText(model.getDwSbDate());
		tvPoliceName.setText(model.getGaClrXingming());
		tvOperateDate.setText(model.getGaClDate());
		tvOperateResult.setText(model.getGaClJieguo());
		tvRemark.setText(model.getBeizhu());
		// Only the first attachment is used; mAnnex is set even when its fjId is empty, in which
		// case no thumbnail loads but a tap still opens the viewer.
		if (model.getKyjfj() != null && model.getKyjfj().size() != 0) {
			mAnnex = model.getKyjfj().get(0);
			if (!TextUtils.isEmpty(mAnnex.getFjId())) {
				Glide.with(context).load(UrlKit.getAnnexImgUrl(mAnnex.getFjId())).into(ivAnnex);
			}
		}
	}

	@OnClick(R.id.iv_annex)
	public void onViewClicked() {
		if (mAnnex != null) {
			// Builds the same URL used for the thumbnail and hands it to the photo viewer.
			PhotoViewActivity.launch(context, UrlKit.getAnnexImgUrl(mAnnex.getFjId()));
		}

	}
}

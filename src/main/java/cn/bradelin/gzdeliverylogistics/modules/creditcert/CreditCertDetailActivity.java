/*
 * Read-only view of one request record. launch passes the record id in the "key1" extra. initData
 * reads that id back, fetches the record through the API service, and on a successful response
 * hands the returned model to initDetail, which copies its fields into the bound text views.
 * Nothing is shown until that response arrives, and there is no presenter, because newP returns
 * null.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.creditcert.model.CreditCertDetailModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

/**
 * 授信认证详情界面
 */
public class CreditCertDetailActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCompName)
    TextView tvCompName;
    @BindView(R.id.tvApplyMan)
    TextView tvApplyMan;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvInspectionState)
    TextView tvInspectionState;
    @BindView(R.id.tvInspectionDate)
    TextView tvInspectionDate;
    @BindView(R.id.tvInspectionDw)
    TextView tvInspectionDw;
    @BindView(R.id.tvInspectionMan)
    TextView tvInspectionMan;
    @BindView(R.id.tvInspectionRemark)
    TextView tvInspectionRemark;

    /**
     * Overwritten in initData by the "key1" extra, which is null, not "", if the launcher did not
     * supply it.
     */
    private String id = "";

    /**
     * The extra key "key1" must match the one initData reads; the request code is fixed at 1.
     */
    public static void launch(Activity context, String id) {
        Router.newIntent(context).to(CreditCertDetailActivity.class).putString("key1", id).requestCode(1).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creditcert_detail;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("授信认证详情");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Must run before the request below, since the id is its only argument.
        id = getIntent().getStringExtra("key1");

        // getLoadScheduler is passed this Activity and applied to the stream, with the
        // subscriber's success callback as the only place the views get filled.
        Api.getInstance().getCbswService().detailCreditCert(id)
                .a(RxKit.<ReturnModel<CreditCertDetailModel>>getLoadScheduler
                        (this))
                .a(new MySubscriber<ReturnModel<CreditCertDetailModel>>() {
                    @Override
                    public void success(ReturnModel<CreditCertDetailModel> result) {
                        // The base success runs first, before the model is unwrapped and
                        // displayed.
                        super.success(result);
                        CreditCertDetailModel model = result.getData();
                        initDetail(model);
                    }
                });
    }

    /**
     * Expects a non-null model: a response whose getData() is null would fail on the first getter
     * call here.
     */
    private void initDetail(CreditCertDetailModel model) {
        tvCompName.setText(model.getDwName());
        tvApplyMan.setText(model.getSqrXingming());
        tvRemark.setText(model.getBeizhu());
        tvApplyTime.setText(model.getReqDate());
        // The numeric state is turned into a String by appending "", for example 2 becomes "2",
        // because nameOfState on the list screen's adapter takes a String; the label shown is
        // whatever that helper returns.
        tvInspectionState.setText(CreditCertListActivity.ContentAdapter.nameOfState(model.getState
                () + ""));
        tvInspectionDate.setText(model.getShenheShijian());
        tvInspectionDw.setText(model.getShenheDanwei());
        tvInspectionMan.setText(model.getShenheRen());
        tvInspectionRemark.setText(model.getShenheYijian());
    }
}

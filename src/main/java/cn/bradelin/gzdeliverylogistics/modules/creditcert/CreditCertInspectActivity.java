/*
 * Approval screen for one request record. Like the detail screen, it reads the record id from the
 * "key1" extra and fetches the record by that id through the API service. On success, initDetail
 * fills the read-only request fields from the response. It then prefills the approving unit and
 * approver name from the login data stored in LoginSp, which the user can still edit. Unlike the
 * other two screens, the caller chooses the request code.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.creditcert.model.CreditCertDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

/**
 * 授信认证审批界面
 */
public class CreditCertInspectActivity extends XActivity {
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
    @BindView(R.id.spInspectionState)
    Spinner spInspectionState;
    @BindView(R.id.tvInspectionDw)
    TextView tvInspectionDw;
    @BindView(R.id.etInspectionMan)
    EditText etInspectionMan;
    @BindView(R.id.etInspectionRemark)
    EditText etInspectionRemark;
    @BindView(R.id.commitButton)
    Button commitButton;

    /**
     * Replaced in initData by the "key1" extra, which is null if the launcher omitted it.
     */
    private String id = "";

    /**
     * reqCode is passed straight through, so the caller decides which code it will see in
     * onActivityResult; the id must travel under "key1" to be read back in initData.
     */
    public static void launch(Activity context, String id, int reqCode) {
        Router.newIntent(context).to(CreditCertInspectActivity.class).putString("key1", id).requestCode(reqCode).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creditcert_inspect;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("授信认证审批");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        id = getIntent().getStringExtra("key1");

        // Same detail request as the detail screen: the views are filled only inside success,
        // after the base success has run.
        Api.getInstance().getCbswService().detailCreditCert(id)
                .a(RxKit.<ReturnModel<CreditCertDetailModel>>getLoadScheduler
                        (this))
                .a(new MySubscriber<ReturnModel<CreditCertDetailModel>>() {
                    @Override
                    public void success(ReturnModel<CreditCertDetailModel> result) {
                        super.success(result);
                        CreditCertDetailModel model = result.getData();
                        initDetail(model);
                    }
                });
    }

    /**
     * Expects a non-null model, since the first getter is called without a check.
     */
    private void initDetail(CreditCertDetailModel model) {
        tvCompName.setText(model.getDwName());
        tvApplyMan.setText(model.getSqrXingming());
        tvRemark.setText(model.getBeizhu());
        tvApplyTime.setText(model.getReqDate());

        // The approver fields come from the locally stored login data, not from the fetched
        // record, so they reflect whoever is signed in; this assumes getLoginData returns a
        // non-null result.
        LoginResult loginData = LoginSp.getLoginData(context);
        tvInspectionDw.setText(loginData.getCompName());
        // Written into an EditText, not a TextView, so the prefilled name is a default the user
        // can overwrite.
        etInspectionMan.setText(loginData.getRealName());
    }

    @OnClick(R.id.commitButton)
    public void onViewClicked() {

    }
}

/*
 * Shows one registered suspicious item and lets the user record how it was handled. initData reads
 * the item id passed by launch, loads its detail from the server and fills the read-only fields.
 * It then sets up the editable part by the logged-in user's role: one role gets the remark
 * section, and the other gets the unit-report section prefilled with the user's name and today's
 * date. The no-argument onViewClicked validates the inputs, builds a different
 * SuspiciousInspectModel for each role and posts it under the item's id after confirmation.
 * detailModel and model carry state from loading to submitting.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspiciousDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspiciousInspectModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.DateUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import java.util.Calendar;

public class SuspiciousInspectActivity extends XActivity {

    /**
     * The id travels under the key key1, which initData reads back. A fixed request code of 1
     * carries the result that is set on submit.
     */
    public static void launch(Activity activity, String id) {
        Router.newIntent(activity)
                .to(SuspiciousInspectActivity.class)
                .putString("key1", id)
                .requestCode(1)
                .launch();
    }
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
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvOperateDate)
    TextView tvOperateDate;
    @BindView(R.id.tvRegDate)
    TextView tvRegDate;
    @BindView(R.id.etOperateResult)
    EditText etOperateResult;
    @BindView(R.id.dwsbLayout)
    LinearLayout dwsbLayout;
    @BindView(R.id.etDwsbName)
    EditText etDwsbName;
    @BindView(R.id.tvDwSbDate)
    TextView tvDwSbDate;
    @BindView(R.id.commitButton)
    Button commitButton;
    @BindView(R.id.remarkLayout)
    LinearLayout remarkLayout;
    @BindView(R.id.tvRemark)
    EditText tvRemark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suspicious_inspect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("可疑件处理");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        id = getIntent().getStringExtra("key1");
        // The detail arrives asynchronously. Until success runs, detailModel stays null and the
        // submit handler refuses to proceed.
        Api.getInstance().getCbswService().detailSuspicious(id).compose(RxKit.getLoadScheduler(this)).subscribe(new MySubscriber<ReturnModel<SuspiciousDetailModel>>() {
            @Override
            public void success(ReturnModel<SuspiciousDetailModel> returnModel) {
                super.success(returnModel);
                initDetail(returnModel.getData());
            }
        });
    }

    private String id = "";

    private void initDetail(SuspiciousDetailModel detail) {
        // Kept for the submit step, which copies the item's id, reporter and description from this
        // object, and for the isGa role also the five stored Dw values.
        detailModel = detail;
        // The flags are ints; only the value 1 ticks a box, so 0 or any other value leaves it
        // clear.
        cbDelivery.setChecked(detail.getIsJd() == 1);
        cbLogistics.setChecked(detail.getIsWl() == 1);
        tvMailNumber.setText(detail.getDanhao());
        tvPersonName.setText(detail.getSbrXingming());
        tvDesc.setText(detail.getKyMiaoshu());
        tvRegDate.setText(detail.getReqDate());
        LoginResult loginResult = LoginSp.getLoginData(context);
        // The role is read from the stored login data. In the isGa branch the operate date is not
        // prefilled, so that user must pick one before submitting.
        if (loginResult.isGa()) {
            remarkLayout.setVisibility(View.VISIBLE);
            dwsbLayout.setVisibility(View.GONE);
        } else {
            remarkLayout.setVisibility(View.GONE);
            etDwsbName.setText(loginResult.getRealName());
            tvDwSbDate.setText(DateUtil.getCurrentDate());
            tvOperateDate.setText(DateUtil.getCurrentDate());
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    private SuspiciousDetailModel detailModel;


    @OnClick(R.id.commitButton)
    public void onViewClicked() {
        // Guards against a tap that comes before the detail request has returned.
        if (detailModel == null) {
            getvDelegate().showError("数据未加载完成，请稍后重试");
            return;
        }
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            getvDelegate().showError("处理人姓名不能为空");
            return;
        }

        String operateResult = etOperateResult.getText().toString().trim();
        if (TextUtils.isEmpty(operateResult)) {
            getvDelegate().showError("处理方式及结果不能为空");
            return;
        }
        String operateDate = tvOperateDate.getText().toString().trim();
        if (TextUtils.isEmpty(operateDate)) {
            getvDelegate().showError("处理时间不能为空");
            return;
        }
        // The remark is optional and is sent only in the isGa branch; it may be empty.
        String remark = tvRemark.getText().toString().trim();

        // The role is read again from the stored login data rather than reused from initDetail, so
        // both reads must agree for the shown section to match the model built here.
        if (LoginSp.getLoginData(context).isGa()) {
            // This form passes the five Dw values unchanged from the loaded detail, followed by
            // this user's name, date, result and remark.
            model = new SuspiciousInspectModel(detailModel.getKyId(), detailModel.getSbrXingming(),
                    detailModel.getKyMiaoshu(), detailModel.getDwClrXingming(), detailModel.getDwClDate(), detailModel.getDwClJieguo(), detailModel.getDwSbrXingming(), detailModel.getDwSbDate(), name, operateDate, operateResult, remark);
        } else {
            String dwsbName = etDwsbName.getText().toString().trim();
            if (TextUtils.isEmpty(dwsbName)) {
                getvDelegate().showError("单位上报人不能为空");
                return;
            }
            String dwsbDate = tvDwSbDate.getText().toString().trim();
            if (TextUtils.isEmpty(dwsbDate)) {
                getvDelegate().showError("上报时间不能为空");
                return;
            }

            // The other role also validates the unit reporter and report date, which initDetail
            // prefilled but the user can edit, and sends them along with the handler fields.
            model = new SuspiciousInspectModel(detailModel.getKyId(), detailModel.getSbrXingming(),
                    detailModel.getKyMiaoshu(), name, operateDate, operateResult, dwsbName, dwsbDate);
        }

        // The model field is read inside the dialog callback, so a later submit tap that rebuilds
        // it replaces what this dialog will post.
        CustomDialog.confirmDialog(this, "确认要提交此数据？", v -> {
            Api.getInstance().getCbswService().operateSuspicious(detailModel.getKyId(), model).compose(RxKit.postScheduler(this)).subscribe(new MySubscriber<ReturnModel<String>>() {
                @Override
                public void success(ReturnModel<String> returnModel) {
                    super.success(returnModel);
                    getvDelegate().showSuccess("提交成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        });
    }

    private SuspiciousInspectModel model;
    /**
     * This overloads the no-argument commit handler and handles taps on the date fields. The
     * picker writes the chosen date into the tapped field, starting from the current time.
     */
    @OnClick({R.id.tvOperateDate, R.id.tvDwSbDate})
    public void onViewClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.tvOperateDate:
                DateTimePickerUtil.datePicker(context, tvOperateDate, 0, calendar.getTimeInMillis());
                break;
            case R.id.tvDwSbDate:
                DateTimePickerUtil.datePicker(context, tvDwSbDate, 0, calendar.getTimeInMillis());
                break;
        }
    }
}

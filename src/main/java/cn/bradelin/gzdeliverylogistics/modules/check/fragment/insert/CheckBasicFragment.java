/*
 * Collects the basic details of a safety check as the first step of a stepper: the checked
 * company, its business types, the check category, the head count, the inspector, the time and a
 * remark. A company is loaded by id through obtainCompData. The id can come from the fragment
 * argument, from the logged-in user's own company when isGa is false, from SelectCompanyActivity,
 * or from a scanned QR code that checkComp first confirms with a company list query. Each
 * successful load fills the form and shows a summary dialog. verifyStep then copies the loaded
 * company, the form and the login data into the model held by CheckInsertActivity, which later
 * steps fill further.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.event.RefreshEvent;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectCompanyActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.model.CompCheckModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.DateUtil;
import cn.bradelin.gzdeliverylogistics.utils.QRCodeUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CheckBasicFragment extends XFragment implements Step {

    /**
     * Request codes that onActivityResult uses to tell a scan result from a company-selection
     * result, so the two values must stay distinct.
     */
    public static final int REQUEST_SCANQRCODE = 300;
    public static final int REQUEST_SELECTCOMP = 400;
    @BindView(R.id.cb_delivery)
    CheckBox cbDelivery;
    @BindView(R.id.cb_logistics)
    CheckBox cbLogistics;
    @BindView(R.id.tvCheckedUnit)
    TextView tvCheckedUnit;
    @BindView(R.id.rb_regularycheck)
    RadioButton rbRegularycheck;
    @BindView(R.id.rb_randomcheck)
    RadioButton rbRandomcheck;
    @BindView(R.id.etCheckNumber)
    EditText etCheckNumber;
    @BindView(R.id.etCheckPersons)
    EditText etCheckPersons;
    @BindView(R.id.tvCheckTime)
    TextView tvCheckTime;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_select)
    ImageView mBtnSelect;

    /**
     * Host activity, cast in initData; it owns the shared check model that verifyStep writes into,
     * and it holds the first-check flag.
     */
    private CheckInsertActivity mActivity;
    /**
     * Company last loaded by obtainCompData; it stays null until a lookup succeeds, and verifyStep
     * treats null as no company chosen.
     */
    private CompCheckModel compListModel;
    private LoginResult loginResult;
    /**
     * Starts empty so that initData looks up a company only when the argument held a non-empty id.
     */
    private String selectedCompId = "";

    /**
     * Stores the company id under the "params1" key that initData reads back; a null or empty id
     * leaves the form waiting for a selection or a scan.
     */
    public static CheckBasicFragment newInstance(String compId) {
        Bundle args = new Bundle();
        args.putString("params1", compId);
        CheckBasicFragment fragment = new CheckBasicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CheckBasicFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_basic_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast is unchecked, so this fragment works only inside CheckInsertActivity.
        mActivity = (CheckInsertActivity) getActivity();
        if (getArguments() != null && getArguments().containsKey("params1")) {
            selectedCompId = getArguments().getString("params1");
        }
        // Kept so each successful lookup can default the inspector to the logged-in user's real
        // name.
        loginResult = LoginSp.getLoginData(context);

        if (!TextUtils.isEmpty(selectedCompId)) {
            obtainCompData(selectedCompId);
        }
        // isGa 为 false 时检查本单位
        if (!loginResult.isGa()) {
            obtainCompData(loginResult.getCompId());
        }
        // The business-type boxes only mirror the loaded company's isJd and isWl flags; the user
        // cannot toggle them.
        cbDelivery.setClickable(false);
        cbLogistics.setClickable(false);
    }

    /**
     * Fetches the check summary for one company id and, on success, overwrites every form field,
     * so choosing another company resets the head count, inspector and time to their defaults.
     */
    private void obtainCompData(String selectedCompId) {
        // 获取检查单位
        BusProvider.getBus().post(new RefreshEvent(true));
        // A RefreshEvent(true) is posted on the shared bus before every lookup, whether or not the
        // lookup later succeeds.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", selectedCompId);
        // The RxKit load scheduler is applied before the subscriber is attached; the response is
        // handled in success below.
        Api.getInstance().getCbswService().getCompCheckInfo(params)
                .a((RxKit.<ReturnModel<CompCheckModel>>getLoadScheduler(this)))
                .a(new MySubscriber<ReturnModel<CompCheckModel>>() {
                    @Override
                    public void success(ReturnModel<CompCheckModel> result) {
                        compListModel = result.getData();
                        tvCheckedUnit.setText(compListModel.getZtName());
                        // Defaults after a load: head count 1, the logged-in user's real name as
                        // inspector, and the current time.
                        etCheckNumber.setText("1");
                        etCheckPersons.setText(loginResult.getRealName());
                        tvCheckTime.setText(DateUtil.getCurrentTime());
                        // 默认都不选
                        cbDelivery.setChecked(false);
                        cbLogistics.setChecked(false);
                        // A box is checked only when its flag is exactly the string "1"; any other
                        // value, including null, leaves it cleared.
                        if ("1".equals(compListModel.getIsJd())) cbDelivery.setChecked(true);
                        if ("1".equals(compListModel.getIsWl())) cbLogistics.setChecked(true);
                        // 如果是第一次检查，提示信息
                        if (compListModel.getAqjcCount() == 0) {
                            // A check count of zero marks this as a first check on the host
                            // activity and shows a short hint; otherwise a scrollable summary is
                            // built.
                            mActivity.setFirstCheck(true);
                            CustomDialog.showHintDialog(getActivity(), "安全检查概况", "这是您第一次对此单位进行检查");
                        } else {
                            mActivity.setFirstCheck(false);
                            // For example, a count of 3, a last date D and problems A and B give
                            // three header lines showing 3, D and 2, then a blank line, the
                            // problems heading, "1.A" and "2.B". The unpassed-item count is the
                            // size of getProNameList.
                            String message = String.format(Locale.getDefault(), "检查次数： %d\n上次检查时间：%s\n上次检查未通项数： %d",
                                    compListModel.getAqjcCount(),
                                    compListModel.getReqDate(),
                                    compListModel.getProNameList().size());
                            if (compListModel.getProNameList().size() > 0) {
                                message += "\n\n上次检查问题：";
                                for (int i = 0; i < compListModel.getProNameList().size(); i++) {
                                    message += String.format(Locale.getDefault(), "\n%d.%s", (i + 1), compListModel.getProNameList().get(i));
                                }
                            }
                            CustomDialog.showHintWithScrollViewDialog(getActivity(), "安全检查概况", message);
                        }
                    }
                });
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    /**
     * Shows the message of the VerificationError returned by verifyStep through the view delegate.
     */
    @Override
    public void onError(@NonNull VerificationError error) {
        // 当VerificationError为null时，不会调用该方法。
        getvDelegate().showError(error.getErrorMessage());
    }

    /**
     * Returns null to let the stepper move on, or the first failed rule as a VerificationError.
     * Rules are checked in order while the model is written, so any field set before a failing
     * rule is already stored.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        if (!cbDelivery.isChecked() && !cbLogistics.isChecked()) {
            return new VerificationError("请选择业务类型");
        }
        // The business-type flags are stored as 1 or 0 before the company check, so they are
        // written even when no company is loaded.
        mActivity.getModel().setIsJd(cbDelivery.isChecked() ? 1 : 0);
        mActivity.getModel().setIsWl(cbLogistics.isChecked() ? 1 : 0);
        if (compListModel == null) {
            return new VerificationError("请选择受检单位");
        }
        mActivity.getModel().setZtId(compListModel.getZtId());
        // The company type is stored as text by concatenating it with an empty string.
        mActivity.getModel().setZtLx(compListModel.getZtLx() + "");
        mActivity.getModel().setZtAreaCode(compListModel.getAreaCode());
        mActivity.getModel().setZtCode(compListModel.getDwCode());
        mActivity.getModel().setZtName(compListModel.getZtName());
        mActivity.getModel().setManagerId(compListModel.getManagerId());
        mActivity.getModel().setManagerName(compListModel.getManagerName());
        mActivity.getModel().setManagerCode(compListModel.getManagerCode());
        mActivity.getModel().setZtDianhua(compListModel.getFrShoujihao());
        mActivity.getModel().setZtDizhi(compListModel.getDizhi());
        mActivity.getModel().setZtFzrXingming(compListModel.getFzrXingming());
        mActivity.getModel().setZtFzrDianhua(compListModel.getFzrShoujihao());

        // Regular check gives category 1; otherwise, with the random-check button chosen, it gives
        // 2.
        mActivity.getModel().setJcFenlei(rbRegularycheck.isChecked() ? 1 : 2);

        // Head count: empty text passes, "abc" fails as badly formatted, "20000" fails as over the
        // 10000 cap, and "5" passes.
        if (!TextUtils.isEmpty(etCheckNumber.getText().toString().trim())) {
            try {
                if (Integer.parseInt(etCheckNumber.getText().toString().trim()) > 10000) {
                    return showError(etCheckNumber, "人次最大为10000，请重新输入");
                }
            } catch (Exception e) {
                return showError(etCheckNumber, "人次数量格式不正确");
            }
        }

        // Reads the login data again rather than using the field; the checking company and its
        // type (1 when isGa, otherwise 2) come from it.
        LoginResult loginResult = LoginSp.getLoginData(context);
        mActivity.getModel().setJcCompId(loginResult.getCompId());
        mActivity.getModel().setJcCompName(loginResult.getCompName());
        mActivity.getModel().setJcCompCode(loginResult.getCompCode());
        mActivity.getModel().setJcLeixing(loginResult.isGa() ? 1 : 2);

        mActivity.getModel().setJcrXingming(etCheckPersons.getText().toString().trim());
        // The head count is stored untrimmed, unlike the other text fields.
        mActivity.getModel().setJinglirenci(etCheckNumber.getText().toString());
        mActivity.getModel().setJcBeizhu(etRemark.getText().toString().trim());
        mActivity.getModel().setJcDate(tvCheckTime.getText().toString());
        // The inspector and time are checked after being stored, so an empty value is already
        // written into the model when the error is returned.
        if (TextUtils.isEmpty(mActivity.getModel().getJcrXingming())) {
            return showError(etCheckPersons, "检查人姓名不能为空");
        }
        if (TextUtils.isEmpty(mActivity.getModel().getJcDate())) {
            return new VerificationError("检查时间不能为空");
        }
        return null;
    }

    /**
     * Focuses the field and shows the message inline, then returns the same message as a
     * VerificationError so callers can return it directly.
     */
    private static VerificationError showError(@NonNull TextView target, @Nullable String errorMsg) {
        target.requestFocus();
        target.setError(errorMsg);
        return new VerificationError(errorMsg);
    }

    /**
     * Shared handler for the four clickable views wired in CheckBasicFragment_ViewBinding; a tap
     * on the company name does nothing.
     */
    @OnClick({R.id.tvCheckedUnit, R.id.tvCheckTime, R.id.btn_select, R.id.btn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheckedUnit:
                break;
            case R.id.tvCheckTime:
                Calendar currentDate = Calendar.getInstance();
                Calendar date = Calendar.getInstance();
                // Seeds the picker with the shown time when it parses as yyyyMMdd HH:mm, and
                // otherwise with the current time.
                Date itemDate = DateUtil.getDate(tvCheckTime.getText().toString(), "yyyyMMdd HH:mm");
                if (itemDate != null) {
                    date.setTime(itemDate);
                }
                DateTimePickerUtil.dateTimePicker(context, tvCheckTime, date, null, currentDate);
                break;
            case R.id.btn_select:
                // The chosen company comes back to onActivityResult with REQUEST_SELECTCOMP.
                SelectCompanyActivity.launch(this, "1", REQUEST_SELECTCOMP);
                break;
            case R.id.btn_scan:
                // The scan result comes back to onActivityResult with REQUEST_SCANQRCODE.
                PermissionUtils.requestScan(this, REQUEST_SCANQRCODE);
                break;
        }
    }

    /**
     * Handles only RESULT_OK results for the two request codes and ignores all others. A selected
     * company is loaded directly, while a scanned id is first confirmed by checkComp.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECTCOMP) {
            // Reads the CompanyResult stored under "key_result"; an empty company id shows a retry
            // hint instead of starting a lookup.
            CompanyResult companyResult = (CompanyResult) data.getSerializableExtra("key_result");
            if (TextUtils.isEmpty(companyResult.getDwId())) {
                CustomDialog.showHintDialog(getActivity(), "提示", "未获取到单位信息，请重试");
            } else {
                obtainCompData(companyResult.getDwId());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCANQRCODE) {
            // QRCodeUtil.isComp turns the scanned text into a company id, and an empty result
            // shows the same retry hint.
            String compId = QRCodeUtil.isComp(getActivity(), CaptureActivity.obtainResult(data));
            if (TextUtils.isEmpty(compId)) {
                CustomDialog.showHintDialog(getActivity(), "提示", "未获取到单位信息，请重试");
            } else {
                checkComp(compId);
            }
        }
    }

    /**
     * Confirms that a scanned company may be checked by this user. It queries the company list
     * filtered by that id with aqjcState "1", and loads the company only when the reply has code 1
     * and a non-empty list; otherwise it shows an error.
     */
    private void checkComp(final String compId) {
        CompanyListModel listModel = new CompanyListModel("1", "20");
        listModel.setCompId(compId);
        listModel.setAqjcState("1");
        Api.getInstance().getCbswService().companyList(listModel)
                .a((RxKit.<ReturnModel<List<CompanyResult>>>getLoadScheduler(this)))
                .a(new MySubscriber<ReturnModel<List<CompanyResult>>>() {
                    @Override
                    public void onNext(ReturnModel<List<CompanyResult>> result) {
                        if (result.getCode() == 1) {
                            if (result.getData() != null && result.getData().size() != 0) {
                                obtainCompData(compId);
                            } else {
                                getvDelegate().showError("该单位不能作为本单位的受检单位，请重试");
                            }
                        } else {
                            getvDelegate().showError("该单位不能作为本单位的受检单位，请重试");
                        }
                    }

                });
    }

}

/*
 * Runs the first step of a re-check wizard: it shows the earlier check's unit and business types
 * read-only and collects who checked, how many, the time and a remark. The earlier check arrives
 * as a serialized CheckDetailModel in the arguments. On verification, unit data, form input and
 * logged-in company data are copied into the host CheckReviewInsertActivity's model.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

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

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckReviewInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.DateUtil;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.Calendar;
import java.util.Date;

/**
 * 动态检查复查单
 */

public class CheckReviewBasicFragment extends XFragment implements Step {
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
     * The earlier check this re-check is based on, taken from the "key_item" argument.
     */
    private CheckDetailModel model;
    private CheckReviewInsertActivity mActivity;

    public CheckReviewBasicFragment() {
    }

    /**
     * Stores the model under "key_item", the key initData reads back.
     */
    public static CheckReviewBasicFragment newInstance(CheckDetailModel model) {
        Bundle args = new Bundle();
        args.putSerializable("key_item", model);
        CheckReviewBasicFragment basicFragment = new CheckReviewBasicFragment();
        basicFragment.setArguments(args);
        return basicFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_basic_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments nothing is filled in and model and mActivity stay unset.
        if (getArguments() != null) {
            model = (CheckDetailModel) getArguments().getSerializable("key_item");
            mActivity = (CheckReviewInsertActivity) getActivity();
            LoginSp.getLoginData(context);

            // Clears the compound drawables on the unit text so it does not look selectable, since
            // the unit cannot be changed here.
            tvCheckedUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // The business-type boxes are disabled and set from the earlier check's "1" flags, so
            // the user cannot change them.
            cbDelivery.setEnabled(false);
            cbLogistics.setEnabled(false);
            cbDelivery.setChecked(model.getIsJd().equals("1"));
            cbLogistics.setChecked(model.getIsWl().equals("1"));
            tvCheckedUnit.setText(model.getZtName());
            // The headcount defaults to "1" when the earlier check has none.
            if (model.getJinglirenci() == null) {
                etCheckNumber.setText("1");
            } else {
                etCheckNumber.setText(model.getJinglirenci());
            }
            if (model.getJcrXingming() != null) {
                etCheckPersons.setText(model.getJcrXingming());
            }
            // The check time starts as the current time in "yyyyMMdd HH:mm", the same pattern
            // onViewClicked parses.
            tvCheckTime.setText(DateUtil
                    .getCurrentTime("yyyyMMdd HH:mm"));
            disabledView(tvCheckedUnit);
            mBtnScan.setVisibility(View.GONE);
            mBtnSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Disables each view passed in; with no arguments it does nothing.
     */
    public void disabledView(View... views) {
        for (View v : views) {
            v.setEnabled(false);
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError verificationError) {
        getvDelegate().showError(verificationError.getErrorMessage());

    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        VerificationError error;
        // Because both boxes are disabled, this error occurs only when the earlier check had
        // neither flag set to "1".
        if (!cbDelivery.isChecked()
                && !cbLogistics.isChecked()) {
            error = new VerificationError("请选择业务类型");
            return error;
        } else {
            // These unit fields are written before the headcount, name and date checks below. A
            // later failure still leaves them in the activity model.
            mActivity.getModel().setIsJd(cbDelivery.isChecked() ? 1 : 0);
            mActivity.getModel().setIsWl(cbLogistics.isChecked() ? 1 : 0);
            mActivity.getModel().setZtId(model.getZtId());
            mActivity.getModel().setZtLx(model.getZtLx() + "");
            mActivity.getModel().setZtAreaCode(model.getZtAreaCode());
            mActivity.getModel().setZtCode(model.getZtCode());
            mActivity.getModel().setZtName(model.getZtName());
            mActivity.getModel().setZtDianhua(model.getZtDianhua());
            mActivity.getModel().setZtDizhi(model.getZtDizhi());
            mActivity.getModel().setZtFzrXingming(model.getZtFzrXingming());
            mActivity.getModel().setZtFzrDianhua(model.getZtFzrDianhua());
            // Check type 1 when the regular-check button is checked, otherwise 2.
            mActivity.getModel().setJcFenlei(rbRegularycheck.isChecked() ? 1 : 2);

            // An empty headcount is allowed; only non-numeric text is rejected. The text is stored
            // trimmed, so " 3 " passes and is saved as "3".
            if (!TextUtils.isEmpty(etCheckNumber.getText()
                    .toString().trim())) {
                try {
                    Integer.parseInt(etCheckNumber.getText().toString()
                            .trim());
                } catch (Exception e) {
                    return showError(etCheckNumber, "人次数量格式不正确");
                }
            }
            // Checker company fields come from the stored login data rather than from the form.
            LoginResult data = LoginSp.getLoginData(context);
            mActivity.getModel().setJcCompId(data.getCompId());
            mActivity.getModel().setJcCompName(data.getCompName());
            mActivity.getModel().setJcCompCode(data.getCompCode());
            // Checker type is 1 when the login data's isGa is true, else 2.
            mActivity.getModel().setJcLeixing(data.isGa() ? 1 : 2);
            mActivity.getModel().setJcrXingming(etCheckPersons.getText()
                    .toString().trim());
            mActivity.getModel().setJinglirenci(etCheckNumber.getText().toString().trim());
            mActivity.getModel().setJcBeizhu(etRemark.getText().toString().trim());
            mActivity.getModel().setJcDate(tvCheckTime.getText().toString());
            // The name is checked after it has been written trimmed to the model, so input of only
            // spaces fails here.
            if (TextUtils.isEmpty(mActivity.getModel().getJcrXingming())) {
                return showError(etCheckPersons, "检查人姓名不能为空");
            }
            if (TextUtils.isEmpty(mActivity.getModel().getJcDate())) {
                error = new VerificationError("检查时间不能为空");
                return error;
            }
        }
        return null;
    }

    /**
     * Focuses the field and shows the message on it, then returns a VerificationError with the
     * same text for the stepper.
     */
    private static VerificationError showError(
            TextView etDeliveryCompanyName, String errorInfo) {
        etDeliveryCompanyName.requestFocus();
        etDeliveryCompanyName.setError(errorInfo);
        return new VerificationError(errorInfo);
    }

    @OnClick({R.id.tvCheckTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheckTime:
                // The picker's upper bound is the present moment. Its lower bound is the time
                // currently shown, or also the present moment when the text does not parse.
                Calendar maxTime = Calendar.getInstance();
                Calendar minTime = Calendar.getInstance();
                Date temp = DateUtil.getDate(
                        tvCheckTime.getText().toString(),
                        "yyyyMMdd HH:mm");
                if (temp != null) {
                    minTime.setTime(temp);
                }
                // The picker receives tvCheckTime, and its value is later read back from that
                // view's text by verifyStep.
                DateTimePickerUtil.dateTimePicker(context,
                        tvCheckTime, minTime, null, maxTime);
                break;
        }
    }
}

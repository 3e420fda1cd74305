/*
 * Runs the registration-record step of a stepper flow. initData takes the registration id from the
 * hosting activity, then fetches the stored record to prefill three text fields and four yes/no
 * radio pairs. When Complete is pressed, it checks that the text fields are filled and saves the
 * form with register(7, …). On success it asks for final submission. Confirming sends register(8,
 * …) with only the id, finishes the stepper and shows a dialog whose button closes the activity.
 * mZcId is the shared state that links the load, save and submit requests.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

/**
 * 登记表信息
 */
public class RegisterRecordInfoFragment extends XLazyFragment implements BlockingStep {

    @BindView(R.id.et_inspect_machine_count)
    EditText etInspectMachineCount;
    @BindView(R.id.et_car_count)
    EditText etCarCount;
    @BindView(R.id.rb_site_monitor_yes)
    RadioButton rbSiteMonitorYes;
    @BindView(R.id.rb_site_monitor_no)
    RadioButton rbSiteMonitorNo;
    @BindView(R.id.rg_site_monitor)
    RadioGroup rgSiteMonitor;
    @BindView(R.id.rb_inspect_monitor_yes)
    RadioButton rbInspectMonitorYes;
    @BindView(R.id.rb_inspect_monitor_no)
    RadioButton rbInspectMonitorNo;
    @BindView(R.id.rg_inspect_monitor)
    RadioGroup rgInspectMonitor;
    @BindView(R.id.rb_fire_prevention_yes)
    RadioButton rbFirePreventionYes;
    @BindView(R.id.rb_fire_prevention_no)
    RadioButton rbFirePreventionNo;
    @BindView(R.id.rg_fire_prevention)
    RadioGroup rgFirePrevention;
    @BindView(R.id.rb_foreign_business_yes)
    RadioButton rbForeignBusinessYes;
    @BindView(R.id.rb_foreign_business_no)
    RadioButton rbForeignBusinessNo;
    @BindView(R.id.rg_foreign_business)
    RadioGroup rgForeignBusiness;
    @BindView(R.id.et_roads)
    EditText etRoads;

    /**
     * Registration id read from the hosting activity in initData. It stays null when the host is
     * neither RegisterActivity nor RegisterCompleteActivity; then loadDetail does nothing and the
     * save and submit requests carry no zcId.
     */
    private String mZcId;

    /**
     * Holds the record returned by registerDetail. It is written only in the success callback,
     * where it is read straight away to fill the form.
     */
    private RegisterModel mDetailResult;

    public static RegisterRecordInfoFragment newInstance() {
        return new RegisterRecordInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_record_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id must be read before loadDetail is called, because loadDetail skips the request
        // when the id is empty.
        if (context instanceof RegisterActivity) {
            mZcId = ((RegisterActivity) context).getZcId();
        } else if (context instanceof RegisterCompleteActivity) {
            mZcId = ((RegisterCompleteActivity) context).getZcId();
        }

        initView();
        loadDetail();
    }

    private void initView() {

    }

    private void loadDetail() {
        // An empty or null id means there is no stored record to show, so the form stays as the
        // layout defines it.
        if (!TextUtils.isEmpty(mZcId)) {
            Api.getInstance().getCbswService()
                    .registerDetail(new RegisterDetailModel(mZcId))
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<RegisterModel>>() {
                        @Override
                        public void success(ReturnModel<RegisterModel> result) {
                            mDetailResult = result.getData();

                            etInspectMachineCount.setText(mDetailResult.getAnjianjishu());
                            etCarCount.setText(mDetailResult.getYunshucheliang());
                            etRoads.setText(mDetailResult.getYewufanwei());

                            // Each flag maps onto its radio pair: exactly 1 checks the yes button,
                            // and any other value, such as 0 or 2, checks the no button. Checking
                            // one button in a RadioGroup unchecks its sibling.
                            if (mDetailResult.getHasChangsuoJk() == 1) {
                                rbSiteMonitorYes.setChecked(true);
                            } else {
                                rbSiteMonitorNo.setChecked(true);
                            }
                            if (mDetailResult.getHasYangshiJk() == 1) {
                                rbInspectMonitorYes.setChecked(true);
                            } else {
                                rbInspectMonitorNo.setChecked(true);
                            }
                            if (mDetailResult.getXiaofangyanshou() == 1) {
                                rbFirePreventionYes.setChecked(true);
                            } else {
                                rbFirePreventionNo.setChecked(true);
                            }
                            if (mDetailResult.getHasGuowaizizhi() == 1) {
                                rbForeignBusinessYes.setChecked(true);
                            } else {
                                rbForeignBusinessNo.setChecked(true);
                            }
                        }
                    });
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Returning null tells the stepper that this step passes verification with no error.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

    }

    /**
     * Saves this step, then asks for final submission. Each radio pair becomes 1 when its yes
     * button is checked and 0 otherwise, so a pair the user never set is sent as 0.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        String inspectMachineCount = etInspectMachineCount.getText().toString();
        String carCount = etCarCount.getText().toString();
        String roads = etRoads.getText().toString();
        int siteMonitor = rbSiteMonitorYes.isChecked() ? 1 : 0;
        int inspectMonitor = rbInspectMonitorYes.isChecked() ? 1 : 0;
        int firePrevention = rbFirePreventionYes.isChecked() ? 1 : 0;
        int foreignBusiness = rbForeignBusinessYes.isChecked() ? 1 : 0;

        // Only the first empty text field, in the order inspect machine count, car count, roads,
        // gets focus and an error, and no request is sent until all three hold text. For example,
        // if car count and roads are both empty, only etCarCount is marked.
        if (TextUtils.isEmpty(inspectMachineCount)) {
            etInspectMachineCount.requestFocus();
            etInspectMachineCount.setError("请输入");
        } else if (TextUtils.isEmpty(carCount)) {
            etCarCount.requestFocus();
            etCarCount.setError("请输入");
        } else if (TextUtils.isEmpty(roads)) {
            etRoads.requestFocus();
            etRoads.setError("请输入");
        } else {
            RegisterModel params = new RegisterModel();
            // zcId is set on the request only when an id is known.
            if (!TextUtils.isEmpty(mZcId)) {
                params.setZcId(mZcId);
            }
            params.setAnjianjishu(inspectMachineCount);
            params.setYunshucheliang(carCount);
            params.setYewufanwei(roads);
            params.setHasChangsuoJk(siteMonitor);
            params.setHasYangshiJk(inspectMonitor);
            params.setXiaofangyanshou(firePrevention);
            params.setHasGuowaizizhi(foreignBusiness);

            // Saves with the value 7. The confirmation dialog opens only from the success
            // callback, so if the save fails the user stays on this step with no prompt.
            Api.getInstance().getCbswService()
                    .register(7, params)
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> result) {
                            showCommit(callback);
                        }
                    });
        }
    }

    /**
     * Asks whether to submit. Confirming sends register with 8 and a RegisterModel that holds at
     * most the zcId; only after that succeeds does it complete the stepper and show the final
     * dialog. Cancel closes the dialog without sending anything.
     */
    private void showCommit(StepperLayout.OnCompleteClickedCallback callback) {
        new IosDialog(context).builder()
                .setTitle("保存成功！")
                .setMessage("提交之后不可再次修改，是否提交注册信息？")
                .setPositiveButton("确定", v -> {
                    RegisterModel params = new RegisterModel();
                    if (!TextUtils.isEmpty(mZcId)) {
                        params.setZcId(mZcId);
                    }

                    // Inside the lambda, this still refers to the fragment, so the load scheduler
                    // is tied to the fragment and not to the click listener.
                    Api.getInstance().getCbswService()
                            .register(8, params)
                            .compose(RxKit.getLoadScheduler(this))
                            .subscribe(new MySubscriber<ReturnModel<String>>() {
                                @Override
                                public void success(ReturnModel<String> result) {
                                    // The stepper is told that the flow is complete before the
                                    // completion dialog is built and shown.
                                    callback.complete();
                                    showComplete();
                                }
                            });
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Inflates the completion layout and shows it in an AlertDialog. Its confirm button calls
     * finish on the hosting activity held in context.
     */
    private void showComplete() {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_register_complete, null);
        ((Button) dialogView.findViewById(R.id.btn_confirm))
                .setOnClickListener(v -> {
                    context.finish();
                });
        new AlertDialog.Builder(context)
                .setView(dialogView)
                .show();
    }

    /**
     * Back moves straight to the previous step without validating or saving this one.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }
}

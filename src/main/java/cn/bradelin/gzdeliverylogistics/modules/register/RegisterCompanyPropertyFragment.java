/*
 * Registration step where the user picks one ownership option, one business-mode option and a
 * yes/no legal-person answer, then saves them. On init it takes the registration id from whichever
 * registration activity hosts it. If there is an id, it loads the saved registration to preselect
 * the matching buttons. On Next it reads the button states back into label strings and rejects the
 * step if either button group has nothing selected. Otherwise it posts a sticky
 * RegisterLegalPersonEvent with the yes/no answer and sends the model to the register call, moving
 * to the next step only when that call succeeds.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.register.event.RegisterLegalPersonEvent;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.ViewUtil;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

/**
 * 注册:企业性质
 */

public class RegisterCompanyPropertyFragment extends XLazyFragment implements BlockingStep {
    @BindView(R.id.btn_private_holding)
    Button btnPrivateHolding;
    @BindView(R.id.btn_foreign_holding)
    Button btnForeignHolding;
    @BindView(R.id.btn_foreign_investment)
    Button btnForeignInvestment;
    @BindView(R.id.btn_state_owned_holding)
    Button btnStateOwnedHolding;
    @BindView(R.id.btn_personal_holding)
    Button btnPersonalHolding;
    @BindView(R.id.rb_legal_person_yes)
    RadioButton rbLegalPersonYes;
    @BindView(R.id.rb_legal_person_no)
    RadioButton rbLegalPersonNo;
    @BindView(R.id.rg_legal_person)
    RadioGroup rgLegalPerson;
    @BindView(R.id.btn_business_mode_direct)
    Button btnBusinessModeDirect;
    @BindView(R.id.btn_business_mode_join)
    Button btnBusinessModeJoin;
    @BindView(R.id.btn_business_mode_agency)
    Button btnBusinessModeAgency;
    @BindView(R.id.btn_business_mode_single)
    Button btnBusinessModeSingle;

    /**
     * Registration id read from the host activity in initData. It stays null when the host is
     * neither registration activity; then no detail is loaded and the saved model carries no id.
     */
    private String mZcId;

    public static RegisterCompanyPropertyFragment newInstance() {
        return new RegisterCompanyPropertyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_company_property;
    }

    @Override
    public void initData(Bundle state) {
        // Both host activities expose getZcId, so the id is taken from whichever one this step is
        // attached to.
        if (context instanceof RegisterActivity) {
            mZcId = ((RegisterActivity) context).getZcId();
        } else if (context instanceof RegisterCompleteActivity) {
            mZcId = ((RegisterCompleteActivity) context).getZcId();
        }
        // Each call wires one button group through ViewUtil. The choice is read back in
        // onNextClicked only from each button's isSelected state.
        ViewUtil.setSelectedViewListener(btnPrivateHolding, btnForeignHolding, btnForeignInvestment, btnStateOwnedHolding, btnPersonalHolding);
        ViewUtil.setSelectedViewListener(btnBusinessModeDirect, btnBusinessModeJoin, btnBusinessModeAgency, btnBusinessModeSingle);
        loadDetail();
    }

    private void loadDetail() {
        // Only an existing registration has saved values to show; with no id the buttons keep
        // their layout defaults.
        if (!TextUtils.isEmpty(mZcId)) {
            Api.getInstance().getCbswService().registerDetail(new RegisterDetailModel(mZcId))
                    .compose(RxKit.<ReturnModel<RegisterModel>>getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<RegisterModel>>() {
                        @Override
                        public void success(ReturnModel<RegisterModel> returnModel) {
                            RegisterModel registerModel = returnModel.getData();
                            String jingjileixing = registerModel.getJingjileixing();
                            String jingyinmoshi = registerModel.getJingyinmoshi();
                            // Any value other than 1, including 0, checks the no button, so a
                            // loaded record always leaves one legal-person answer checked.
                            if (registerModel.getIsFanrenjigou() == 1) {
                                rbLegalPersonYes.setChecked(true);
                            } else {
                                rbLegalPersonNo.setChecked(true);
                            }
                            // An empty saved label leaves the buttons as they are. A non-empty one
                            // first clears the whole group, so a label matching no case leaves
                            // nothing selected, and onNextClicked will then report the group as
                            // unchosen.
                            if (!TextUtils.isEmpty(jingjileixing)) {
                                ViewUtil.setViewNotSelected(btnPrivateHolding, btnForeignHolding,
                                        btnForeignInvestment, btnStateOwnedHolding, btnPersonalHolding);
                                // These labels must match the strings written in onNextClicked
                                // exactly, since the same text is what gets saved and reloaded.
                                switch (jingjileixing) {
                                    case "民营控股":
                                        btnPrivateHolding.setSelected(true);
                                        break;
                                    case "外资控股":
                                        btnForeignHolding.setSelected(true);
                                        break;
                                    case "外商投资":
                                        btnForeignInvestment.setSelected(true);
                                        break;
                                    case "国企控股":
                                        btnStateOwnedHolding.setSelected(true);
                                        break;
                                    case "个体经营":
                                        btnPersonalHolding.setSelected(true);
                                        break;
                                }
                            }
                            // Same clear-then-select handling as the ownership group, applied to
                            // the business mode.
                            if (!TextUtils.isEmpty(jingyinmoshi)) {
                                ViewUtil.setViewNotSelected(btnBusinessModeDirect, btnBusinessModeJoin, btnBusinessModeAgency, btnBusinessModeSingle);
                                switch (jingyinmoshi) {
                                    case "直营":
                                        btnBusinessModeDirect.setSelected(true);
                                        break;
                                    case "加盟":
                                        btnBusinessModeJoin.setSelected(true);
                                        break;
                                    case "代理":
                                        btnBusinessModeAgency.setSelected(true);
                                        break;
                                    case "独立经营":
                                        btnBusinessModeSingle.setSelected(true);
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public Object newP() {
        return null;
    }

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
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        // A new model is built on each click, so only the id and the three fields below are sent
        // for this step.
        RegisterModel registerModel = new RegisterModel();
        if (!TextUtils.isEmpty(mZcId)) {
            registerModel.setZcId(mZcId);
        }
        String jingjileixing = "", jingyinmoshi = "";
        // Defaults to 0, so with neither radio checked the step saves and posts the no answer.
        int isFanrenjigou = 0;
        if (rbLegalPersonYes.isChecked()) {
            isFanrenjigou = 1;
        } else if (rbLegalPersonNo.isChecked()) {
            isFanrenjigou = 0;
        }
        // The chain takes the first selected button in this order. When exactly one button in the
        // group is selected, the order does not matter.
        if (btnPrivateHolding.isSelected()) {
            jingjileixing = "民营控股";
        } else if (btnForeignHolding.isSelected()) {
            jingjileixing = "外资控股";
        } else if (btnForeignInvestment.isSelected()) {
            jingjileixing = "外商投资";
        } else if (btnStateOwnedHolding.isSelected()) {
            jingjileixing = "国企控股";
        } else if (btnPersonalHolding.isSelected()) {
            jingjileixing = "个体经营";
        }

        if (btnBusinessModeDirect.isSelected()) {
            jingyinmoshi = "直营";
        } else if (btnBusinessModeJoin.isSelected()) {
            jingyinmoshi = "加盟";
        } else if (btnBusinessModeAgency.isSelected()) {
            jingyinmoshi = "代理";
        } else if (btnBusinessModeSingle.isSelected()) {
            jingyinmoshi = "独立经营";
        }

        // Ownership is checked before business mode, so with both groups empty only the ownership
        // message is shown. Either failure leaves the step in place because the callback is not
        // called.
        if (TextUtils.isEmpty(jingjileixing)) {
            getvDelegate().showError("请选择企业性质");
        } else if (TextUtils.isEmpty(jingyinmoshi)) {
            getvDelegate().showError("请选择经营模式");
        } else {
            registerModel.setIsFanrenjigou(isFanrenjigou);
            registerModel.setJingjileixing(jingjileixing);
            registerModel.setJingyinmoshi(jingyinmoshi);
            // The sticky event is posted before the request, so later steps receive the
            // legal-person answer even if the save then fails. For example, a checked yes gives
            // isFanrenjigou 1, and the event carries true.
            BusProvider.getBus().postSticky(new RegisterLegalPersonEvent(isFanrenjigou == 1));
            Api.getInstance().getCbswService().register(4, registerModel)
                    .compose(RxKit.<ReturnModel<String>>getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> returnModel) {
                            // Advancing only here means a failed save keeps the user on this step.
                            callback.goToNextStep();
                        }
                    });
        }
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back saves nothing; unsaved selections exist only in this fragment's views.
        callback.goToPrevStep();
    }
}

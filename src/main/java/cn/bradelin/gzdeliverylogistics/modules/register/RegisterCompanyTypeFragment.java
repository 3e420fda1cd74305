/*
 * Registration step where the user picks one company type from a radio group. Which options are
 * visible depends on the business type chosen in an earlier step. When the host activity supplies
 * a registration id, it subscribes to the sticky RegisterBusinessTypeEvent to show or hide
 * options, and it loads the saved registration to recheck the stored type. On Next it maps the
 * checked, visible radio to a Constants.CompType number and rejects 0 as no choice. Otherwise it
 * posts a sticky RegisterCompanyTypeEvent and saves the model, advancing only when the save
 * succeeds.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.register.event.RegisterBusinessTypeEvent;
import cn.bradelin.gzdeliverylogistics.modules.register.event.RegisterCompanyTypeEvent;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.blankj.rxbus.RxBus;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

/**
 * 注册:企业类型
 */
public class RegisterCompanyTypeFragment extends XLazyFragment implements BlockingStep {
    @BindView(R.id.rb_zgs)
    RadioButton rbZgs;
    @BindView(R.id.rb_fgs)
    RadioButton rbFgs;
    @BindView(R.id.rb_yyb)
    RadioButton rbYyb;
    @BindView(R.id.rb_fjzx)
    RadioButton rbFjzx;
    @BindView(R.id.rb_ccjd)
    RadioButton rbCcjd;
    @BindView(R.id.rb_mdwd)
    RadioButton rbMdwd;
    @BindView(R.id.rb_wldd)
    RadioButton rbWldd;
    @BindView(R.id.rb_wlyq)
    RadioButton rbWlyq;
    @BindView(R.id.rg_company_type)
    RadioGroup rgCompanyType;

    /**
     * Registration id from the host activity. When it is empty, neither the business-type
     * subscription nor the detail load happens, so all options keep their layout visibility.
     */
    private String mZcId;

    public static RegisterCompanyTypeFragment newInstance() {
        return new RegisterCompanyTypeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_company_type;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle state) {
        if (context instanceof RegisterActivity) {
            mZcId = ((RegisterActivity) context).getZcId();
        } else if (context instanceof RegisterCompleteActivity) {
            mZcId = ((RegisterCompleteActivity) context).getZcId();
        }
        // Because the subscription is sticky, a business-type event posted by an earlier step is
        // delivered here even though it was sent before this fragment subscribed.
        if (!TextUtils.isEmpty(mZcId)) {
            //设置经营类型
            BusProvider.getBus().subscribeSticky(this, new RxBus.Callback<RegisterBusinessTypeEvent>() {
                @Override
                public void onEvent(RegisterBusinessTypeEvent event) {
                    // Each case shows one subset of radios and hides the rest; a business type
                    // matching no case leaves the current visibility unchanged. For example, the
                    // second case shows rbFgs, rbYyb, rbFjzx, rbCcjd and rbMdwd and hides rbZgs,
                    // rbWldd and rbWlyq.
                    switch (event.getBusinessType()) {
                        case "物流":
                            rbZgs.setVisibility(View.VISIBLE);
                            rbFgs.setVisibility(View.GONE);
                            rbYyb.setVisibility(View.GONE);
                            rbFjzx.setVisibility(View.GONE);
                            rbCcjd.setVisibility(View.VISIBLE);
                            rbMdwd.setVisibility(View.GONE);
                            rbWldd.setVisibility(View.VISIBLE);
                            rbWlyq.setVisibility(View.VISIBLE);
                            break;
                        case "寄递":
                            rbZgs.setVisibility(View.GONE);
                            rbFgs.setVisibility(View.VISIBLE);
                            rbYyb.setVisibility(View.VISIBLE);
                            rbFjzx.setVisibility(View.VISIBLE);
                            rbCcjd.setVisibility(View.VISIBLE);
                            rbMdwd.setVisibility(View.VISIBLE);
                            rbWldd.setVisibility(View.GONE);
                            rbWlyq.setVisibility(View.GONE);
                            break;
                        case "寄递物流":
                            rbZgs.setVisibility(View.VISIBLE);
                            rbFgs.setVisibility(View.VISIBLE);
                            rbYyb.setVisibility(View.VISIBLE);
                            rbFjzx.setVisibility(View.VISIBLE);
                            rbCcjd.setVisibility(View.VISIBLE);
                            rbMdwd.setVisibility(View.VISIBLE);
                            rbWldd.setVisibility(View.GONE);
                            rbWlyq.setVisibility(View.GONE);
                            break;
                    }
                }
            });
            // Checking a radio from saved data does not change its visibility, so a stored type
            // can end up checked but hidden by the business-type handler.
            Api.getInstance().getCbswService().registerDetail(new RegisterDetailModel(mZcId))
                    .compose(RxKit.<ReturnModel<RegisterModel>>getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<RegisterModel>>() {
                        @Override
                        public void success(ReturnModel<RegisterModel> returnModel) {
                            RegisterModel registerModel = returnModel.getData();
                            int ztLx = registerModel.getZtLx();
                            // 0 means no saved type. Any other number is looked up in
                            // Constants.CompType, and the value is ignored when the lookup returns
                            // null.
                            if (ztLx != 0) {
                                Constants.CompType compType = Constants.CompType.getCompType(ztLx);
                                if (compType != null) {
                                    // Each enum constant maps back to the same radio that
                                    // onNextClicked reads it from.
                                    switch (compType) {
                                        case ZGS:
                                            rbZgs.setChecked(true);
                                            break;
                                        case FGS:
                                            rbFgs.setChecked(true);
                                            break;
                                        case YYB:
                                            rbYyb.setChecked(true);
                                            break;
                                        case FJZX:
                                            rbFjzx.setChecked(true);
                                            break;
                                        case CCJD:
                                            rbCcjd.setChecked(true);
                                            break;
                                        case MDWD:
                                            rbMdwd.setChecked(true);
                                            break;
                                        case WLDD:
                                            rbWldd.setChecked(true);
                                            break;
                                        case WLYQ:
                                            rbWlyq.setChecked(true);
                                            break;
                                    }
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
        RegisterModel registerModel = new RegisterModel();
        if (!TextUtils.isEmpty(mZcId)) {
            registerModel.setZcId(mZcId);
        }
        // 0 serves as the no-choice value, matching the check used when loading.
        int ztLx = 0;
        // A radio counts only if it is both visible and checked, so a hidden option checked from
        // saved data is ignored. For example, a stored WLDD type followed by the second
        // business-type case hides rbWldd, leaves ztLx at 0 and shows the error.
        if (rbZgs.getVisibility() == View.VISIBLE && rbZgs.isChecked()) {
            ztLx = Constants.CompType.ZGS.getType();
        } else if (rbFgs.getVisibility() == View.VISIBLE && rbFgs.isChecked()) {
            ztLx = Constants.CompType.FGS.getType();
        } else if (rbYyb.getVisibility() == View.VISIBLE && rbYyb.isChecked()) {
            ztLx = Constants.CompType.YYB.getType();
        } else if (rbFjzx.getVisibility() == View.VISIBLE && rbFjzx.isChecked()) {
            ztLx = Constants.CompType.FJZX.getType();
        } else if (rbCcjd.getVisibility() == View.VISIBLE && rbCcjd.isChecked()) {
            ztLx = Constants.CompType.CCJD.getType();
        } else if (rbMdwd.getVisibility() == View.VISIBLE && rbMdwd.isChecked()) {
            ztLx = Constants.CompType.MDWD.getType();
        } else if (rbWldd.getVisibility() == View.VISIBLE && rbWldd.isChecked()) {
            ztLx = Constants.CompType.WLDD.getType();
        } else if (rbWlyq.getVisibility() == View.VISIBLE && rbWlyq.isChecked()) {
            ztLx = Constants.CompType.WLYQ.getType();
        }
        // ztLx is set on the model before the check, but the model is sent only when the value is
        // non-zero.
        registerModel.setZtLx(ztLx);
        if (ztLx == 0) {
            getvDelegate().showError("请选择企业类型");
        } else {
            // The event is posted sticky before the request, so following steps get the chosen
            // type even if the save fails.
            BusProvider.getBus().postSticky(new RegisterCompanyTypeEvent(ztLx));
            Api.getInstance().getCbswService().register(3, registerModel)
                    .compose(RxKit.<ReturnModel<String>>getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> returnModel) {
                            // The step advances only after a successful save; on failure or a 0
                            // type the user stays here.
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
        // Moving back sends nothing, so the current choice is not saved.
        callback.goToPrevStep();
    }
}

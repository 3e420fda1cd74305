/*
 * One wizard step in which the user picks exactly one of three business types. On start it takes
 * the registration id from whichever of two host activities it sits in. If an id exists, it loads
 * the saved registration and checks the matching radio button. Pressing next sends the choice
 * together with the id to the server and moves on only when the call succeeds. The choice is also
 * posted on the event bus so other parts can read it. Going back needs no check and saves nothing.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.register.event.RegisterBusinessTypeEvent;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

/**
 * 所属行业类型
 */
public class RegisterBusinessTypeFragment extends XLazyFragment implements BlockingStep {

    @BindView(R.id.rb_delivery)
    RadioButton rbDelivery;
    @BindView(R.id.rb_logistics)
    RadioButton rbLogistics;
    @BindView(R.id.rb_delivery_logistics)
    RadioButton rbDeliveryLogistics;
    @BindView(R.id.rg_business_type)
    RadioGroup rgBusinessType;
    /**
     * Read once in initData. It stays null if the host is neither activity or has no id yet; then
     * nothing is prefilled and the save goes out without an id.
     */
    private String mZcId;

    /**
     * 创建一个新的实例
     */
    public static RegisterBusinessTypeFragment newInstance() {
        return new RegisterBusinessTypeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_business_type;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (context instanceof RegisterActivity) {
            mZcId = ((RegisterActivity) context).getZcId();
        } else if (context instanceof RegisterCompleteActivity) {
            mZcId = ((RegisterCompleteActivity) context).getZcId();
        }

        // A new registration has no saved data, so the lookup is skipped.
        if (!TextUtils.isEmpty(mZcId)) {

            Api.getInstance().getCbswService()
                    .registerDetail(new RegisterDetailModel(mZcId))
                    .compose(RxKit.getLoadScheduler(RegisterBusinessTypeFragment.this))
                    .subscribe(new MySubscriber<ReturnModel<RegisterModel>>() {
                        @Override
                        public void success(ReturnModel<RegisterModel> arg) {
                            String ywLx = arg.getData().getYwLx();
                            if (!TextUtils.isEmpty(ywLx)) {
                                // Only these three exact strings select a button. Any other value
                                // leaves all three unchecked, so the user must choose again.
                                switch (ywLx) {
                                    case "寄递":
                                        rbDelivery.setChecked(true);
                                        break;
                                    case "物流":
                                        rbLogistics.setChecked(true);
                                        break;
                                    case "寄递物流":
                                        rbDeliveryLogistics.setChecked(true);
                                        break;
                                }
                            }
                        }
                    });

        }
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
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Without a checked button the step stays put and an error is shown in the else branch.
        if (rbDelivery.isChecked() || rbLogistics.isChecked() || rbDeliveryLogistics.isChecked()) {
            RegisterModel model = new RegisterModel();
            if (!TextUtils.isEmpty(mZcId)) {
                model.setZcId(mZcId);
            }
            // The chain checks the buttons in a fixed order and one of them is known to be
            // checked, so ywLx is never left empty. For example, with rbLogistics checked it
            // becomes 物流.
            String ywLx = "";
            if (rbDelivery.isChecked()) {
                ywLx = "寄递";
            } else if (rbLogistics.isChecked()) {
                ywLx = "物流";
            } else if (rbDeliveryLogistics.isChecked()) {
                ywLx = "寄递物流";
            }
            model.setYwLx(ywLx);

            // Posted as sticky and before the request, so the event carries the choice even if the
            // save below fails.
            BusProvider.getBus().postSticky(new RegisterBusinessTypeEvent(ywLx));

            // callback.goToNextStep runs only in success, so on any failed call the wizard stays
            // on this step.
            Api.getInstance().getCbswService()
                    .register(2, model)
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> result) {
                            callback.goToNextStep();
                        }
                    });
        } else {
            getvDelegate().showError("请选择所属行业类型");
        }
    }


    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Moves back without saving or checking the current choice.
        callback.goToPrevStep();
    }
}

/*
 * Runs the staff-information step of a stepper flow. initData takes the registration id from the
 * hosting activity, subscribes to RegisterLegalPersonEvent to show or hide the legal-person
 * section, and fetches the stored record to prefill eight text fields. When Next is pressed, it
 * checks the required fields; the legal-person fields are checked only while their section is
 * visible. The phone numbers are read without spaces, the form is saved with register(6, …), and
 * the stepper advances only after that succeeds. The section's visibility, set by the event, is
 * the state that links the subscription to validation.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.widget.ContentWithSpaceEditText;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.register.event.RegisterLegalPersonEvent;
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
 * 从业人员信息
 */
public class RegisterStaffInfoFragment extends XLazyFragment implements BlockingStep {

    /**
     * Container for the legal-person name and phone fields. Its visibility, driven by the event,
     * decides whether those fields must be filled before moving on.
     */
    @BindView(R.id.ll_legal_person)
    LinearLayout llLegalPerson;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    /**
     * The three phone fields are ContentWithSpaceEditText. Saving reads them through
     * getTextWithoutSpace, while prefill writes the stored value with plain setText.
     */
    @BindView(R.id.et_legal_person_phone)
    ContentWithSpaceEditText etLegalPersonPhone;
    @BindView(R.id.et_safe_manager)
    EditText etSafeManager;
    @BindView(R.id.et_safe_manager_phone)
    ContentWithSpaceEditText etSafeManagerPhone;
    @BindView(R.id.et_safe_manager_work)
    EditText etSafeManagerWork;
    @BindView(R.id.et_safe_person)
    EditText etSafePerson;
    @BindView(R.id.et_safe_person_phone)
    ContentWithSpaceEditText etSafePersonPhone;
    @BindView(R.id.et_staff_count)
    EditText etStaffCount;

    /**
     * Registration id from the hosting activity. When the host is neither registration activity it
     * stays null, no detail is loaded and the save request carries no zcId.
     */
    private String mZcId;

    private RegisterModel mDetailResult;

    public static RegisterStaffInfoFragment newInstance() {
        return new RegisterStaffInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_staff_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (context instanceof RegisterActivity) {
            mZcId = ((RegisterActivity) context).getZcId();
        } else if (context instanceof RegisterCompleteActivity) {
            mZcId = ((RegisterCompleteActivity) context).getZcId();
        }

        initView();
        loadDetail();
    }

    private void initView() {
        // A sticky subscription also receives the most recent RegisterLegalPersonEvent posted
        // before this fragment subscribed. If no event has been posted, llLegalPerson keeps the
        // visibility set in the layout.
        BusProvider.getBus().subscribeSticky(this, new RxBus.Callback<RegisterLegalPersonEvent>() {
            @Override
            public void onEvent(RegisterLegalPersonEvent event) {
                if (event.isLegalPerson()) {
                    llLegalPerson.setVisibility(View.VISIBLE);
                } else {
                    llLegalPerson.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Does nothing when there is no id. Otherwise the form is filled only when the request
     * succeeds.
     */
    private void loadDetail() {
        if (!TextUtils.isEmpty(mZcId)) {
            Api.getInstance().getCbswService()
                    .registerDetail(new RegisterDetailModel(mZcId))
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<RegisterModel>>() {
                        @Override
                        public void success(ReturnModel<RegisterModel> result) {
                            // All eight fields are filled, including the legal-person pair even
                            // when its section is hidden.
                            mDetailResult = result.getData();

                            etLegalPerson.setText(mDetailResult.getFrXingming());
                            etLegalPersonPhone.setText(mDetailResult.getFrShoujihao());
                            etSafeManager.setText(mDetailResult.getFzrXingming());
                            etSafeManagerPhone.setText(mDetailResult.getFzrShoujihao());
                            etSafeManagerWork.setText(mDetailResult.getFzrZhiwu());
                            etSafePerson.setText(mDetailResult.getAqyXingming());
                            etSafePersonPhone.setText(mDetailResult.getAqyShoujihao());
                            etStaffCount.setText(mDetailResult.getCongyerenshu());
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

    /**
     * Checks the fields and saves. As a blocking step, the stepper stays here until goToNextStep
     * runs in the success callback. Each failed check focuses the first empty field, shows its
     * message and returns without sending anything.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        String legalPerson = etLegalPerson.getText().toString();
        String legalPersonPhone = etLegalPersonPhone.getTextWithoutSpace();
        String safeManager = etSafeManager.getText().toString();
        String safeManagerPhone = etSafeManagerPhone.getTextWithoutSpace();
        String safeManagerWork = etSafeManagerWork.getText().toString();
        String safePerson = etSafePerson.getText().toString();
        String safePersonPhone = etSafePersonPhone.getTextWithoutSpace();
        String staffCount = etStaffCount.getText().toString();

        // The legal-person name and phone are required only while the section is VISIBLE. When it
        // is GONE they are skipped, but any text they hold is still put into params and sent.
        if (llLegalPerson.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(legalPerson)) {
                etLegalPerson.requestFocus();
                etLegalPerson.setError("请输入法人姓名");
                return;
            } else if (TextUtils.isEmpty(legalPersonPhone)) {
                etLegalPersonPhone.requestFocus();
                etLegalPersonPhone.setError("请输入法人联系电话");
                return;
            }
        }
        // The remaining checks run in this order: manager name, manager phone, manager work,
        // safety person, safety person phone, staff count. For example, if only staffCount is
        // empty, every earlier check passes and etStaffCount alone gets the error.
        if (TextUtils.isEmpty(safeManager)) {
            etSafeManager.requestFocus();
            etSafeManager.setError("请输入安全负责人姓名");
            return;
        } else if (TextUtils.isEmpty(safeManagerPhone)) {
            etSafeManagerPhone.requestFocus();
            etSafeManagerPhone.setError("请输入安全负责人联系电话");
            return;
        } else if (TextUtils.isEmpty(safeManagerWork)) {
            etSafeManagerWork.requestFocus();
            etSafeManagerWork.setError("请输入安全负责人职务");
            return;
        } else if (TextUtils.isEmpty(safePerson)) {
            etSafePerson.requestFocus();
            etSafePerson.setError("请输入安全员姓名");
            return;
        } else if (TextUtils.isEmpty(safePersonPhone)) {
            etSafePersonPhone.requestFocus();
            etSafePersonPhone.setError("请输入安全员联系电话");
            return;
        } else if (TextUtils.isEmpty(staffCount)) {
            etStaffCount.requestFocus();
            etStaffCount.setError("请输入从业人数");
            return;
        } else {
            RegisterModel params = new RegisterModel();
            if (!TextUtils.isEmpty(mZcId)) {
                params.setZcId(mZcId);
            }
            params.setFrXingming(legalPerson);
            params.setFrShoujihao(legalPersonPhone);
            params.setFzrXingming(safeManager);
            params.setFzrShoujihao(safeManagerPhone);
            params.setFzrZhiwu(safeManagerWork);
            params.setAqyXingming(safePerson);
            params.setAqyShoujihao(safePersonPhone);
            params.setCongyerenshu(staffCount);

            // Saves with the value 6. Only the success callback advances the step, so if the save
            // fails the user stays on this step.
            Api.getInstance().getCbswService()
                    .register(6, params)
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> result) {
                            callback.goToNextStep();
                        }
                    });
        }
    }

    /**
     * Nothing happens here; this step moves forward only through onNextClicked.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    /**
     * Back goes to the previous step without validating or saving what has been typed here.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}

/*
 * Hosts a five-step safety-check registration wizard on a StepperLayout and submits the collected
 * CheckInsertModel when the last step completes. initData reads the optional params1 id before
 * initStepView builds the steps, so a non-empty id swaps in a basic-info fragment created from it.
 * On completion the user confirms, the model is posted, and for check type 1 with returned data a
 * QR code dialog is shown. After a successful submit the activity finishes with RESULT_OK. Leaving
 * by the back key or the toolbar arrow asks for confirmation first.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.CommonStepperAdapter;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert.CheckBasicFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert.CheckFastOrderFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert.CheckItemFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert.CheckMailFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert.CheckPersonFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckInsertModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DensityUtil;
import cn.bradelin.gzdeliverylogistics.utils.QRCodeUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;
import cn.bradelin.gzdeliverylogistics.zxing.encode.QRCodeEncoder;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class CheckInsertActivity extends XActivity implements StepperLayout.StepperListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stepperLayout)
    StepperLayout stepperLayout;

    private CheckBasicFragment basicFragment = new CheckBasicFragment();
    private CheckItemFragment itemFragment = new CheckItemFragment();
    private CheckPersonFragment personFragment = new CheckPersonFragment();
    private CheckMailFragment mailFragment = new CheckMailFragment();

    /**
     * Single record shared across the wizard; Lombok getters and setters let other code read or
     * replace it, and onCompleted posts whatever it holds at that moment.
     */
    @Getter @Setter
    private CheckInsertModel model = new CheckInsertModel();

    @Getter @Setter private boolean isFirstCheck = true;

    /**
     * Stays empty unless the launching intent carries params1; an empty value keeps the default
     * basic-info fragment.
     */
    private String id = "";

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The id travels as the params1 extra, and the request code lets the caller receive the
     * RESULT_OK that a successful submit sets.
     */
    public static void launch(Activity act, String id, int requestCode) {
        Router.newIntent(act)
                .to(CheckInsertActivity.class)
                .putString("params1", id)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_insert;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent().hasExtra("params1")) {
            id = getIntent().getStringExtra("params1");
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("安全检查登记");
        // Routed through onBackPressed so the toolbar arrow gets the same discard confirmation as
        // the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initStepView();
    }

    private void initStepView() {
        // Must run before the steps list is built, because the list captures whichever
        // basicFragment instance is current.
        if (!TextUtils.isEmpty(id)) {
            basicFragment = CheckBasicFragment.newInstance(id);
        }
        List<Step> steps = Arrays.asList(
                basicFragment,
                itemFragment,
                personFragment,
                mailFragment,
                CheckFastOrderFragment.getInstance()
        );
        // The five titles pair by index with the five steps above, so adding or reordering a step
        // means changing both lists.
        CommonStepperAdapter adapter = new CommonStepperAdapter(
                getSupportFragmentManager(), this,
                steps,
                Arrays.asList("基本信息", "检查内容",  "抽查人员", "抽查运单",  "快件信息")
        );
        stepperLayout.setAdapter(adapter);
        // Keeping as many offscreen pages as there are steps (five) leaves every step page alive,
        // so entries made on earlier steps are not lost when the user moves ahead.
        stepperLayout.setOffscreenPageLimit(steps.size());
        stepperLayout.setListener(this);
    }

    @Override
    public void onCompleted(View completeButton) {
        // Nothing is sent until the user confirms; the complete button alone only opens this
        // dialog.
        CustomDialog.confirmDialog(this, "是否提交此信息？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.getInstance().getCbswService().insertcheck(model)
                        .a(RxKit.postScheduler(CheckInsertActivity.this))
                        .a(new MySubscriber<ReturnModel<String>>() {
                            @Override
                            public void success(ReturnModel<String> t) {
                                super.success(t);
                                getvDelegate().showSuccess("提交成功");
                                // A QR code is shown only for jcLeixing 1 with non-empty response
                                // data; every other case finishes straight away with RESULT_OK.
                                if (CheckInsertActivity.this.model.getJcLeixing() == 1 && !TextUtils.isEmpty(t.getData())) {
                                    try {
                                        // The code is drawn 200 dp wide, converted to pixels for
                                        // the current screen.
                                        int width = DensityUtil.dip2px(CheckInsertActivity.this.context, 200);
                                        Bitmap qrcode = QRCodeEncoder
                                                .encodeAsBitmap(QRCodeUtil.generateCheckQrcode(t.getData()), width);
                                        CustomDialog.showImageDialog(CheckInsertActivity.this, "安全检查",
                                                qrcode, (dialog, which) -> {
                                                    dialog.dismiss();
                                                    setResult(RESULT_OK);
                                                    finish();
                                                });
                                    } catch (Exception e) {
                                        getvDelegate().showError("生成二维码失败");
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    @Override
    public void onStepSelected(int newStepPosition) {

    }

    @Override
    public void onReturn() {

    }

    @Override
    public void onBackPressed() {
        // The real back action runs only from the dialog's confirm callback, so cancelling keeps
        // the wizard and its entries.
        CustomDialog.confirmDialog(this, "返回将丢失已填写的信息,是否返回？", view -> CheckInsertActivity.super.onBackPressed());
    }
}

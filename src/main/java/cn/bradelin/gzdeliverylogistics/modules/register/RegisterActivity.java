/*
 * Hosts the registration wizard: a StepperLayout driven by an adapter over seven step fragments,
 * with one title per step. It also holds the registration id, which a step hands in through
 * setZcId and other steps read back with getZcId when they build their pages. Leaving the screen,
 * by the system back key or by the toolbar arrow, first asks for confirmation in a dialog.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.CommonStepperAdapter;
import cn.bradelin.gzdeliverylogistics.modules.register.listener.IIDListener;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 注册界面
 */
public class RegisterActivity extends XActivity implements IIDListener, StepperLayout.StepperListener {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stepperLayout)
    StepperLayout stepperLayout;
    /**
     * Null until a step calls setZcId; readers treat null or empty as no registration yet.
     */
    private String mZcId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setNavigationBarColor exists only from API 21, so older devices keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        }

        toolbarTitle.setText("注册");
        // Routes the toolbar arrow through onBackPressed so that it gets the same exit
        // confirmation as the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        List<Step> steps = new ArrayList<>();
        steps.add(RegisterCreateAccountFragment.newInstance());
        steps.add(RegisterBusinessTypeFragment.newInstance());
        steps.add(RegisterCompanyTypeFragment.newInstance());
        steps.add(RegisterCompanyPropertyFragment.newInstance());
        steps.add(RegisterCompanyInfoFragment.newInstance());
        steps.add(RegisterStaffInfoFragment.newInstance());
        steps.add(RegisterRecordInfoFragment.newInstance());

        // Seven titles in the same order as the seven steps above; adding, removing or moving a
        // step needs the same change here.
        List<String> titles = Arrays.asList("创建账户", "所属行业类型", "企业类型", "企业属性", "企业信息", "人员信息", "备案信息");
        CommonStepperAdapter adapter = new CommonStepperAdapter(getSupportFragmentManager(),
                context, steps, titles);

        stepperLayout.setAdapter(adapter);
        // The activity is the listener, but the four callbacks below are empty, so finishing,
        // errors and step changes cause no extra action here.
        stepperLayout.setListener(this);
    }

    @Override
    public Object newP() {
        // No presenter is used for this screen.
        return null;
    }

    @Override
    public void onCompleted(View completeButton) {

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

    /**
     * Only the positive button calls super.onBackPressed. The negative button has no handler, so
     * it just closes the dialog and the wizard stays open.
     */
    @Override
    public void onBackPressed() {
        new IosDialog(context).builder().setMessage("是否退出注册？")
                .setPositiveButton("确定", v -> {
                    super.onBackPressed();
                })
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void setZcId(String mZcId) {
        this.mZcId = mZcId;
    }

    public String getZcId() {
        return mZcId;
    }
}

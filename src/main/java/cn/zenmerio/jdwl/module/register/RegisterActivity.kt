/*
 * Hosts a seven-step registration flow in a StepperLayout. onCreate creates the view model, then
 * initData sets up the toolbar, builds the step fragments and their titles, and passes them to a
 * CommonStepperAdapter. The layout becomes the content view only when mBinding is first read, and
 * that first read happens inside initData.
 */
package cn.zenmerio.jdwl.module.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.stepstone.stepper.Step
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.CommonStepperAdapter
import cn.zenmerio.jdwl.databinding.ActivityRegisterBinding
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterActivity  : Hilt_RegisterActivity() , StepperLayout.StepperListener {

    // Inflates the layout through the binding's static inflate method and sets it as content view
    val mBinding: ActivityRegisterBinding by lazy {
        val binding = ActivityRegisterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRegisterBinding
        // This runs inside lazy, so the content view is set once, on the first read of mBinding,
        // before any bound view is used.
        setContentView(binding.root)
        binding
    }
    private val viewModel: RegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegate creates the RegisterViewModel here rather than on a later first
        // use.
        viewModel
        initData()
    }

    fun initData() {
        window.setNavigationBarColor(resources.getColor(R.color.colorPrimary))
        mBinding.includeToolbar.initToolbar(this,"注册")

        // The stepper shows steps in this list order, and titleList must give each step's title at
        // the same index, seven entries each.
        val mFragmentList = ArrayList<Step>()
        mFragmentList.add(RegisterCreateAccountFragment.newInstance())
        mFragmentList.add(RegisterBusinessTypeFragment.newInstance())
        mFragmentList.add(RegisterCompanyTypeFragment.newInstance())
        mFragmentList.add(RegisterCompanyPropertyFragment.newInstance())
        mFragmentList.add(RegisterCompanyInfoFragment.newInstance())
        mFragmentList.add(RegisterStaffInfoFragment.newInstance())
        mFragmentList.add(RegisterRecordInfoFragment.newInstance())

        val titleList : List<String> = listOf("创建账户", "所属行业类型","企业类型","企业属性","企业信息","人员信息","备案信息")
        val mAdapter = CommonStepperAdapter(supportFragmentManager, context, mFragmentList, titleList)

        mBinding.stepperLayout.adapter = mAdapter
        // The listener callbacks below receive this stepper's events.
        mBinding.stepperLayout.setListener(this)
    }

    /**
     * The default back action runs only from the dialog's positive button.
     */
    override fun onBackPressed() {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否退出注册？")
            .setPositiveButton("确定") { _ ->
                super.onBackPressed()
            }.setNegativeButton("取消",null).create()
    }

    override fun onStepSelected(newStepPosition: Int) {
    }

    override fun onReturn() {
    }

    override fun onError(verificationError: VerificationError) {
    }

    override fun onCompleted(completeButton: View) {
    }
}

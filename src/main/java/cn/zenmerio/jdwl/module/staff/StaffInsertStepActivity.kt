/*
 * Hosts a two-step staff registration flow in a stepper layout: the first step verifies a phone
 * number and the second fills in staff details. onCreate creates the activity-scoped
 * StaffViewModel, then initData sets up the toolbar and builds the step adapter from matching
 * fragment and title lists. The activity registers itself as the stepper listener, and pressing
 * back asks for confirmation before leaving.
 */
package cn.zenmerio.jdwl.module.staff

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.stepstone.stepper.Step
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.CommonStepperAdapter
import cn.zenmerio.jdwl.databinding.AllStepperBinding
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

class StaffInsertStepActivity : BaseActivity(), StepperLayout.StepperListener {
    /**
     * The first access both inflates the layout and calls setContentView, so views only appear
     * once something reads binding; initData does this first when setting up the toolbar.
     */
    val binding by lazy {
        AllStepperBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel by viewModels<StaffViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the view model before the steps are set up
        viewModel
        initData()

    }

    fun initData(){
        window.navigationBarColor = resources.getColor(R.color.colorPrimary)
        //初始化toolbar
        binding.includeToolbar.initToolbar(this,"人员信息备案")

        //初始化步骤适配器
        val fragments = ArrayList<Step>()
        fragments.add(StaffInsertAccountFragment.newInstance())
        fragments.add(StaffInsertInfoFragment.newInstance())
        // Titles pair with fragments by index, so both lists must keep the same order and length.
        val titles = listOf("验证人员手机","填写人员信息")
        val adapter = CommonStepperAdapter(
            supportFragmentManager,
            context,
            fragments,
            titles
        )
        with(binding.stepperLayout){
            this.adapter = adapter
            setListener(this@StaffInsertStepActivity)
        }
    }

    override fun onBackPressed() {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否退出人员信息备案？")
            .setPositiveButton("确定") {
                // The default back behaviour runs only after the user confirms; choosing cancel
                // just closes the dialog.
                super.onBackPressed()
            }
            .setNegativeButton("取消", null)
            .create()
    }

    /**
     * The stepper callbacks do nothing, so finishing, changing step, failing verification or going
     * back from the first step has no activity-level effect.
     */
    override fun onCompleted(completeButton: View) {
    }

    override fun onStepSelected(newStepPosition: Int) {
    }

    override fun onError(verificationError: VerificationError) {
    }

    override fun onReturn() {
    }
}

/*
 * Runs a seven-step registration flow on one screen. start() opens it with a phone number under
 * "key1"; onCreate creates the view model, then initData passes that number to the first step and
 * pairs each step with a title for the stepper adapter. The activity listens to the stepper, and
 * pressing back asks for confirmation before leaving.
 */
package cn.zenmerio.jdwl.module.register

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.stepstone.stepper.Step
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.CommonStepperAdapter
import cn.zenmerio.jdwl.databinding.ActivityRegisterBinding
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterCompleteActivity : Hilt_RegisterCompleteActivity(), StepperLayout.StepperListener {


    companion object {
        /**
         * The phone may be null; it travels as the "key1" extra, which initData reads back by the
         * same key.
         */
        fun start(activity: Activity, phone: String?) {
            Router.fromActivity(activity).to(RegisterCompleteActivity::class.java)
                .withString("key1", phone)
                .start()
        }
    }

    /**
     * The first access inflates the layout and sets it as the content view, so the first use of
     * binding in initData is what puts the layout on screen.
     */
    val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val viewModel: RegisterViewModel by viewModels()

    fun initData() {
        val loginName = intent.getStringExtra("key1")
        window.setNavigationBarColor(resources.getColor(R.color.colorPrimary));
        //给返回按钮设置返回事件
        binding.includeToolbar.initToolbar(
            this, "注册", false
        )

        val fragmentList = object : ArrayList<Step>() {
            init{
                add(RegisterLoginFragment.newInstance(loginName))
                add(RegisterBusinessTypeFragment.newInstance())
                add(RegisterCompanyTypeFragment.newInstance())
                add(RegisterCompanyPropertyFragment.newInstance())
                add(RegisterCompanyInfoFragment.newInstance())
                add(RegisterStaffInfoFragment.newInstance())
                add(RegisterRecordInfoFragment.newInstance())
            }
        }
        // Titles follow the order of fragmentList, one per step, seven in each.
        val titleList = listOf(
            "登录账户",
            "所属行业类型",
            "企业类型",
            "企业属性",
            "企业信息",
            "人员信息",
            "备案信息"
        )


        val adapter = CommonStepperAdapter(
            supportFragmentManager, context, fragmentList, titleList
        )
        binding.stepperLayout.adapter = adapter
        binding.stepperLayout.setListener(this)
    }


    override fun onCompleted(completeButton: View) {

    }


    override fun onError(verificationError: VerificationError) {

    }

    override fun onStepSelected(newStepPosition: Int) {

    }

    override fun onReturn() {

    }

    override fun onBackPressed() {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否退出完善注册？")
            .setPositiveButton("确定") {
                // Only the confirm button leaves; cancel closes the dialog and keeps the activity
                // open.
                super.onBackPressed()
            }
            .setNegativeButton("取消", null)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the delegated property creates the view model now rather than on later first
        // use.
        viewModel
        initData()
        
    }


}

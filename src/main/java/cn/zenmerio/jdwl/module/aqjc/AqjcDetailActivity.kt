/*
 * Shows a safety check's detail screen and, when asked, lets the user confirm that check. Callers
 * open it through start or startFromFragment, which pass the id and two flags as intent extras;
 * onCreate reads them back in initData. initData then loads the detail, keeps it in detailResult
 * and the view model, and only then builds the six tabs. The confirm menu item appears only when
 * needConfirm is set, and it opens a dialog whose submit posts the confirmation and finishes with
 * RESULT_OK.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcConfirmModel
import cn.zenmerio.jdwl.bean.remote.AqjcDetailResult
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.item.ViewType

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AqjcDetailActivity : Hilt_AqjcDetailActivity() {
    /**
     * First access inflates the layout and calls setContentView, so the content view is set only
     * when binding is first read, which initData does through the toolbar.
     */
    private val binding by lazy {
        AllTabLayout2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val viewModel by viewModels<AqjcViewModel>()
    /**
     * Stays null until the detail request succeeds, and the confirm action checks it before
     * opening the dialog.
     */
    private var detailResult: AqjcDetailResult? = null
    private var aqjcId: String? = null
    private var needConfirm: Boolean = false
    private var isReviewCheck: Boolean = false

    @Inject
    lateinit var apiService: ApiService


    private val tabLayout by lazy { binding.tabLayout }
    private val viewPager by lazy { binding.viewPager }

    companion object {

        /**
         * Extras use fixed keys: param1 is the id, param2 is isNeedConfirm and param3 is
         * isReviewCheck, so param2 and param3 are in the reverse order of the parameters. initData
         * must read the same keys.
         */
        fun start(
            activity: Activity,
            aqjcId: String?,
            isReviewCheck: Boolean = false,
            isNeedConfirm: Boolean = false,
            reqCode: Int = 0
        ) {
            Router.fromActivity(activity).to(AqjcDetailActivity::class.java)
                .withString("param1", aqjcId)
                .withBoolean("param2", isNeedConfirm)
                .withBoolean("param3", isReviewCheck)
                .withRequestCode(reqCode)
                .start()
        }

        /**
         * Matches start but launches from a fragment, and every argument must be given here.
         */
        fun startFromFragment(
            activity: Fragment,
            aqjcId: String?,
            isReviewCheck: Boolean,
            isNeedConfirm: Boolean,
            reqCode: Int
        ) {
            Router.fromFragment(activity).to(AqjcDetailActivity::class.java)
                .withString("param1", aqjcId)
                .withBoolean("param2", isNeedConfirm)
                .withBoolean("param3", isReviewCheck)
                .withRequestCode(reqCode)
                .start()
        }
    }


    /**
     * Called only after the detail has loaded, so the tabs never show before the data exists.
     */
    private fun setupTabs() {
        val list = listOf(
            AqjcDetailBasicFragment(),
            AqjcPersonFragment(),
            AqjcMailFragment(),
            AqjcItemFragment(),
            AqjcAjjFragment(),
            AqjcChahuoFragment(),
        )


        // Titles pair with the fragment list by index, so both lists must keep the same order and
        // length (six each), or the mediator lookup tabTitles[position] fails.
        val tabTitles = listOf(
            "基本信息",
            "抽查人员",
            "抽查货物",
            "检查内容",
            "X光机检查",
            "查获物品",
        )
        // 设置ViewPager2适配器
        viewPager.adapter = BaseFragmentStateAdapter(this, list)

        // 使用TabLayoutMediator关联TabLayout和ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position] // 根据position设置Tab的文本
        }.attach()
        // Scrollable mode lets six titles fit without squeezing.
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }


    private fun showConfirmDialog(data: AqjcDetailResult) {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_activity_check_confirm, null)

        val personNameEt: EditText = dialogView.findViewById(R.id.etConfirmPersonName)
        val dateTv: TextView = dialogView.findViewById(R.id.tvConfirmDate)
        val msgEt: EditText = dialogView.findViewById(R.id.etConfirmMsg)
        val cancelBtn: Button = dialogView.findViewById(R.id.closeButton)
        val sureBtn: Button = dialogView.findViewById(R.id.confirmButton)

        dateTv.setOnClickListener { DateTimePickerUtils.showDateTimePicker(this, dateTv) }
        // Defaults to the current time in yyyyMMdd HH:mm; the picker can replace it.
        dateTv.text = DateUtils.formatNow("yyyyMMdd HH:mm")

        // Not cancelable, and touch-outside cancel is also turned off below, so only the two
        // buttons close the dialog.
        val alertDialog = MaterialAlertDialogBuilder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        sureBtn.setOnClickListener {
            val msg = msgEt.text.toString()
            val personName = personNameEt.text.toString()
            val confirmDate = dateTv.text.toString()
            // All three fields must be non-empty before anything is sent; otherwise an error shows
            // and the dialog stays open.
            if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(personName) || TextUtils.isEmpty(
                    confirmDate
                )
            ) {
                viewDelegate.showError("信息填写不完整")
            } else {
                // A null aqjcId becomes an empty string, both in the path argument and in the
                // model id.
                requestWithLoading(viewDelegate,
                    api = {
                        val aqjcId = data.aqjcId.orEmpty()
                        val confirmModel = AqjcConfirmModel(
                            id = data.aqjcId.orEmpty(),
                            qrrXingming = personName,
                            qrDate = confirmDate,
                            qrYijian = msg
                        )
                        apiService.confirmCheck(aqjcId, confirmModel)
                    },
                    success = {
                        viewDelegate.showSuccessToast("确认成功")
                        alertDialog.dismiss()
                        setResult(RESULT_OK)
                        finish()
                    })
            }
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    fun initData(){
        // Missing flags default to false: no confirm menu and the normal check title.
        aqjcId = intent.getStringExtra("param1")
        needConfirm = intent.getBooleanExtra("param2", false)
        isReviewCheck = intent.getBooleanExtra("param3", false)
        binding.includeToolbar.initToolbar(this, if(!isReviewCheck) "检查详情" else "复查详情")
        // The review flag and detail view type are set on the view model before the request, ahead
        // of any tab being built.
        viewModel.reCheck = isReviewCheck

        /**
         * 设置为详情模式
         */
        viewModel.viewType = ViewType.DETAIL
        // If this request fails, setupTabs never runs and the screen stays without tabs.
        requestWithLoading(viewDelegate,
            api = { apiService.detailCheck(aqjcId.orEmpty()) },
            success = {
                detailResult = it.data
                viewModel.detailResult = it.data
                setupTabs()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without needConfirm no menu is inflated; for review checks the same item is relabelled.
        if (needConfirm) {
            menuInflater.inflate(R.menu.menu_confirm, menu)
            if(isReviewCheck) menu.findItem(R.id.action_confirm).title = "复查确认"
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the confirm item whether or not the detail has loaded, so the event is
        // always consumed.
        if (item.itemId == R.id.action_confirm) {
            when (detailResult) {
                null -> {
                    viewDelegate.showError("没有获取到详情");
                }

                else -> showConfirmDialog(detailResult!!)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Runs a screen that compares a company's identification code with the one recorded on a waybill,
 * and lets the user write the waybill's code onto the company when the two differ. The company
 * side is filled by the selection screen (request code 105), by a QR scan, or from the login
 * entity; each path sets companyCode and dwId. The waybill side is filled by a scan or by typed
 * text (debounced), and sets tvSbmOrder and sourceId. Both sides end in updateMatchResult, which
 * decides whether the commit button shows. Commit passes checks and a confirmation dialog, then
 * posts the update and reloads the company.
 */
package cn.zenmerio.jdwl.module.sbm

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.databinding.ActivitySbmUpdateBinding
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.requestScanCode
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SbmUpdateActivity : Hilt_SbmUpdateActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so any early use of
     * binding, such as in onCreate, installs the layout.
     */
    private val binding: ActivitySbmUpdateBinding by lazy {
        ActivitySbmUpdateBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    @Inject
    lateinit var apiService: ApiService

    /**
     * Stays empty until a company is loaded or selected; showCommitDialog refuses to submit while
     * it is blank.
     */
    private var dwId = "" //单位id
    /**
     * Taken from the chosen waybill record's lyBiaoshi and sent back as lyBiaoshi on commit;
     * cleared to "" when a lookup finds nothing.
     */
    private var sourceId: String? = "" //数据来源
    /**
     * The company's current dwBianhao, compared in updateMatchResult against the waybill's code.
     */
    private var companyCode: String? = "" //单位识别码

    private val multiplePermissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private val permissionLauncher = RequestPermissionLauncher(this)

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onSelectCompanyClick(v: View) {
        SelectCompanyActivity.start(context, true, 105)
    }

    private fun onScanCompanyClick(v: View) {
        scanCompany()
    }

    private fun onScanOrderClick(v: View) {
        scanOrder()
    }

    private fun onCommitClick(v: View) {
        showCommitDialog()
    }

    private fun loadCompanyDetail(compId: String) {
        requestWithLoading(
            delegate = viewDelegate,
            api = {
                apiService.companyDetail(compId)
            }, success = {
            binding.run {
                // The code and id are stored before updateMatchResult runs, so the comparison uses
                // the freshly loaded company.
                this@SbmUpdateActivity.companyCode = it.data?.dwBianhao
                tvCompName.text = it.data?.dwName
                tvSbmCompany.text = it.data?.dwBianhao
                this@SbmUpdateActivity.dwId = compId
                updateMatchResult()
            }
        })
    }

    private fun loadOrderByNumber(yundanNumber: String) {

        // Only danhao is filled in; the two constructor arguments are passed empty.
        val param = SmsjListModel("", "").apply {
            danhao = yundanNumber
        }
        requestWithLoading(
            delegate = viewDelegate,
            api = {
                apiService.smsjList(param)
            },
            isLoading = false, success = {

            val list = it.data?.list
            if (list.isNotNullOrEmpty()) {
                // A single match is taken directly. Several matches make the user pick one, so
                // sourceId always belongs to the record whose code is displayed.
                if (list!!.size == 1) {
                    val data = list[0]
                    binding.tvSbmOrder.text = data.dwBianhao
                    sourceId = data.lyBiaoshi
                    updateMatchResult()
                } else {
                    val items = list.map { item ->
                        item.danhao
                    }.toTypedArray()

                    val builder = MaterialAlertDialogBuilder(context).apply {
                        // A checked index of -1 means no entry is preselected. The tapped index
                        // maps straight back into list because items was built from it in the same
                        // order.
                        setSingleChoiceItems(
                            items, -1
                        ) { dialog, index ->
                            val data = list[index]
                            binding.tvSbmOrder.text = data.dwBianhao
                            sourceId = data.lyBiaoshi
                            dialog.dismiss()
                            updateMatchResult()
                        }
                    }
                    builder.show()

                }
            } else {
                // With no match, the old code and source are cleared so a stale record cannot be
                // committed.
                binding.tvSbmOrder.text = ""
                sourceId = ""
                updateMatchResult()
            }
        })
    }

    private fun updateMatchResult() {
        // Nothing is judged until a waybill number exists, so loading a company alone shows no
        // result.
        if (binding.tvOrderNumber.text.isNullOrBlank()) {
            return
        }
        binding.run {
            val sbm = binding.tvSbmOrder.text.toString()
            // Example: companyCode "A1" and waybill code "A1" gives success and hides commit;
            // waybill code "B2" gives a mismatch and shows commit so B2 can be written to the
            // company.
            if (sbm.isNotBlank()){

              if(companyCode == sbm){
                  tvResult.text = "已成功匹配"
                  tvResult.setTextColor(resources.getColor(R.color.green_custom))
                  btnCommit.visibility = View.GONE
              }else{
                  tvResult.text = "单位识别码和运单识别码不一致"
                  tvResult.setTextColor(resources.getColor(R.color.red_custom))
                  btnCommit.visibility = View.VISIBLE
              }
            }else{
                // This branch leaves the commit button's visibility as it was.
                tvResult.text = "匹配失败，无运单识别码"
                tvResult.setTextColor(resources.getColor(R.color.red_custom))
            }
        }
    }

    private fun showCommitDialog() {
        binding.run {
            val sbm = tvSbmOrder.text.toString()
            // The checks run in order (waybill code, company id, data source), and the first
            // failure shows its toast and stops.
            if (sbm.isBlank()) {
                viewDelegate.showToast("请先扫描单号")
                return
            }

            if (dwId.isBlank()) {
                viewDelegate.showToast("获取单位id失败，请重试")
                return
            }

            if (sourceId.isNullOrBlank()) {
                viewDelegate.showToast("获取数据来源标识失败，请重试")
                return
            }

            IosDialog.Builder(context).run {
                setTitle("请注意")
                setMessage("提交数据前请确保数据正确，是否提交数据？")
                setPositiveButton("是") {
                    // The confirmed code is passed in, so commitData sends exactly what was on
                    // screen when the user confirmed.
                    commitData(sbm,it)
                }
                setNegativeButton("否", null)
                create()
            }
        }
    }

    private fun commitData(sbm: String, view: View){

        // The key names are the fields sent to updateDwBianhao; dwId is a non-null String, so
        // orEmpty does not change it.
        val param = mapOf(
            "dwBianhao" to sbm,
            "dwId" to dwId.orEmpty(),
            "lyBiaoshi" to sourceId.orEmpty()
        )
        requestWithLoading(
            delegate = viewDelegate,
            api = {
                apiService.updateDwBianhao(param)
            }, success = {
            loadCompanyDetail(dwId)
            //提交成功
            IosDialog.Builder(context).run {
                setTitle("温馨提示")
                setMessage("数据更新成功")
                setPositiveButton("查看单位详情"){
                    CompanyDetailActivity.start(context, dwId)
                }
                setNegativeButton("退出"){
                    finish()
                }
                create()
            }
        })

    }

    /**
     * 扫描单位
     */
    private fun scanCompany() {
        requestScanCode(permissionLauncher, this, viewDelegate) {
            // A scan with no company id extracted stops here with a toast, so no lookup runs.
            val compId = QrCodeUtil.extractDwId(it.content)
            if (compId.isNullOrBlank()) {
                viewDelegate.showToast("未获取到单位信息，请重试")
                return@requestScanCode
            }
            loadCompanyDetail(compId)
        }
    }

    /**
     * 扫描运单
     */
    private fun scanOrder() {
        requestScanCode(permissionLauncher, this, viewDelegate, true) {
            // The cleaned number is shown and looked up right away; a null result is shown as-is
            // and looked up as "".
            val danhao = QrCodeUtil.checkAlphanumericCode(it.content)
            binding.tvOrderNumber.setText(danhao)
            loadOrderByNumber(danhao.orEmpty())
        }
    }

    fun initData() {
        //加载标题
        binding.includeToolbar.run {
            toolbarTitle.text = "内部识别码更新"
            toolbar.setNavigationOnClickListener {
                onBackClick(it)
            }
        }

        val loginEntity = App.getOrCreateLoginEntity()
        // Enterprise users may pick or scan any company. Other users are tied to their own compId
        // and get no scan icon or click-to-select.
        if (isEnterpriseNature(loginEntity)) {
            binding.run {
                tvCompName.setOnClickListener { onSelectCompanyClick(it) }
                ivScanCompany.setOnClickListener { onScanCompanyClick(it) }
            }
        } else {
            binding.ivScanCompany.visibility = View.GONE
            loadCompanyDetail(loginEntity.compId.orEmpty())
        }

        binding.ivScanOrder.setOnClickListener { onScanOrderClick(it) }


        val tvOrderNumber = binding.tvOrderNumber
        // Turns text changes in the waybill field into a flow. trySend does not suspend, and the
        // isClosedForSend guard skips sends after the collector has gone.
        callbackFlow<Editable?> {
            val textChangedListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (!isClosedForSend) {
                        try {
                            trySend(s)
                        } catch (e: CancellationException) {
                            // channel already closed, ignore
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            tvOrderNumber.addTextChangedListener(textChangedListener)
            // Removes the watcher when lifecycleScope cancels the collection, so the listener does
            // not outlive the screen.
            awaitClose { tvOrderNumber.removeTextChangedListener(textChangedListener) }
        }.debounce(500L).onEach {
            val param = it.toString()
            if (param.isNotBlank()) {
                loadOrderByNumber(param)
            }
        }.launchIn(lifecycleScope)


        binding.btnCommit.setOnClickListener {
            onCommitClick(it)
        }
        // Commit starts hidden, and only a mismatch in updateMatchResult reveals it.
        binding.btnCommit.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 105 matches the request code given to SelectCompanyActivity.start; a null data intent
        // leaves the current company unchanged.
        if (requestCode == 105 && data != null) {
            val entity = SelectCompanyActivity.parseResult(data)
            binding.run {
                tvCompName.text = entity?.dwName
                tvSbmCompany.text = entity?.dwBianhao
                companyCode = entity?.dwBianhao
                // A missing id becomes "", which showCommitDialog then rejects.
                dwId = entity?.dwId.orEmpty()

                updateMatchResult()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
    }

}

/*
 * Android form for filing a new star-rating record for a company, or editing an existing one. The
 * rows live in one list that backs a MultiTypeAdapter, and each row item holds what the user
 * entered until submit reads it back. In edit mode the view model's detail state pre-fills the
 * rows. The commit menu action checks the required rows, uploads any new local attachment files,
 * then merges the result into the submit params. After confirmation it calls insert or update on
 * the view model. A successful insertResult shows a toast, sets result code 300 and finishes.
 */
package cn.zenmerio.jdwl.module.companystar

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CompanyStarInsertParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarResult
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.multitype.binder.AnnexGroupInsertViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.multitype.item.AnnexGroupItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.GetContentLauncher
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class CompanyStarInsertActivity : Hilt_CompanyStarInsertActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and calls setContentView. That first access is
     * initToolbar in onCreate, so the content view is in place before the list is set up.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val viewModel by viewModels<CompanyStarViewModel>()
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * This same list instance is handed to the adapter, so rows are added to it in place. The
     * listeners use indexOf on it to find the position they must refresh.
     */
    private val items = mutableListOf<Any>()

    /**
     * Only a key_type extra of 2 turns this on; a missing extra defaults to 1, which means a new
     * record.
     */
    private var editMode = false
    private var recordId = ""
    /**
     * Set from the company picker, from the login entity or from the loaded detail, and sent as
     * compId on submit.
     */
    private var companyId = ""

    private lateinit var companyNameItem: KeyValueItem
    private lateinit var starLevelItem: KeyValueItem
    private lateinit var remarkItem: KeyValueItem
    private lateinit var annexGroupItem: AnnexGroupItem

    private val loginData by lazy { App.getOrCreateLoginEntity() }
    /**
     * Created as a field, so it exists at construction time, before onCreate runs.
     */
    private val selectCompanyLauncher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordId = intent.getStringExtra("key_id").orEmpty()
        editMode = intent.getIntExtra("key_type", 1) == 2
        binding.includeToolbar.initToolbar(this, if (editMode) "评级信息修改" else "评级信息申报")
        // initRecyclerView must run before initItems, because initItems uses the lateinit
        // mAdapter. initItems must run before loadDetail, because fillDetail writes into the row
        // items.
        initRecyclerView()
        initObservers()
        initItems()
        if (editMode) loadDetail()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = mAdapter
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
        mAdapter.register(AnnexGroupItem::class.java, AnnexGroupInsertViewBinder(this, apiService, 3, GetContentLauncher(this)))
    }

    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.detailState.collect { state ->
                state.handleUiState(viewDelegate, true) { detail -> detail?.let { fillDetail(it) } }
            }
        }
        lifecycleScope.launch {
            viewModel.insertResult.collect { state ->
                state.handleUiState(viewDelegate, true) {
                    viewDelegate.showSuccessToast("提交成功")
                    // Result code 300 tells the calling screen that a record was saved.
                    setResult(300)
                    finish()
                }
            }
        }
    }

    private fun initItems() {
        items.clear()
        // 评级信息（3字段）
        items.add(HeaderItem("评级信息"))
        // For an enterprise-nature login the company is picked through SelectCompanyActivity.
        // Otherwise the row is disabled and fixed to the login entity's company name and id.
        companyNameItem = KeyValueItem("评级单位", itemType = KeyValueItem.TYPE_SELECT, isRequired = true).apply {
            if (isEnterpriseNature(App.loginEntity)) {
                listener = { _, _, _ ->
                    selectCompanyLauncher.launch(
                        SelectCompanyActivity::class.java,
                        bundleOf()
                    ) { resultCode, data ->
                        if (resultCode == RESULT_OK) {
                            val result = SelectCompanyActivity.parseResult(data)
                            value = result?.dwName
                            companyId = result?.dwId.orEmpty()
                            // Here this is the KeyValueItem from apply, so its index in items is
                            // the row to redraw.
                            mAdapter.notifyItemChanged(items.indexOf(this))
                        }
                    }
                }
            } else {
                isEnable = false
                value = loginData.compName
                companyId = loginData.compId.orEmpty()
            }
        }
        items.add(companyNameItem)
        starLevelItem = KeyValueItem("星级网点级别", itemType = KeyValueItem.TYPE_SELECT, isRequired = true).apply {
            listener = { _, _, _ ->
                IosSheetDialog.Builder(context).addListItems(MapConstant.starRatings) { _, _, str ->
                    value = str
                    mAdapter.notifyItemChanged(items.indexOf(this))
                }.show()
            }
        }
        items.add(starLevelItem)
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE, isRequired = true)
        items.add(remarkItem)
        // 附件信息
        items.add(HeaderItem("附件信息"))
        annexGroupItem = AnnexGroupItem("评级附件")
        items.add(annexGroupItem)
        // Redraws every row built above in one pass.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun loadDetail() { viewModel.loadDetail(recordId) }

    private fun fillDetail(detail: CompanyStarResult) {
        // Once a record is loaded, its company cannot be changed.
        companyNameItem.isEnable = false
        companyNameItem.value = detail.compName
        companyId = detail.compId.orEmpty()
        starLevelItem.value = detail.pjStarLevel
        remarkItem.value = detail.beizhu
        // Server annexes are appended to whatever the group already holds. validateAndSubmit later
        // sends the ones with a non-empty fjPath and no fjId to uploadAnnexes, and fillAndConfirm
        // re-adds the ones with an fjId.
        annexGroupItem.annexList.addAll(detail.pjFj ?: emptyList())
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun uploadAnnexes(uploadFiles: List<Annex>) {
        val parts = mutableListOf<MultipartBody.Part>()
        val pendingAnnexNames = mutableListOf<String>()
        for (item in uploadFiles) {
            val file = File(item.fjPath.orEmpty())
            // Local file names are kept in upload order so the server's reply can be paired with
            // them by index.
            pendingAnnexNames.add(file.name)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            parts.add(MultipartBody.Part.createFormData("file", file.name, requestBody))
        }
        // The server's comma-separated info is split and matched by position. Uploading a.jpg and
        // b.pdf with a reply of "p1,p2" gives Annex(p1, a.jpg) and Annex(p2, b.pdf). If the reply
        // has more entries than were uploaded, the extra ones get a null fjName.
        requestWithLoading(
            viewDelegate,
            api = { apiService.uploadMulti(parts) },
            success = { data ->
                val names = data.info.orEmpty().split(",").toTypedArray()
                val annexes = names.mapIndexed { index, s ->
                    Annex(fjPath = s, fjName = pendingAnnexNames.getOrNull(index), fjLeixingName = "星级网点申报")
                }
                fillAndConfirm(CompanyStarInsertParams(pjFj = annexes))
            }
        )
    }

    private fun validateAndSubmit() {
        // Rows are checked in list order: 评级单位, then 星级网点级别, then 备注. If only the remark is blank,
        // the toast names 备注. Only the first missing row is reported per attempt.
        val missing = items.filterIsInstance<KeyValueItem>()
            .filter { it.isRequired }
            .firstOrNull { it.value.isNullOrBlank() }
        if (missing != null) {
            viewDelegate.showErrorToast("请完成必填项：${missing.key}")
            return
        }
        // Only annexes with a non-empty fjPath and no fjId are uploaded. With none, the form is
        // confirmed directly without an upload request.
        val uploadFiles = annexGroupItem.annexList.filter { it.fjPath.isNotNullOrEmpty() && it.fjId.isNullOrEmpty() }
        if (uploadFiles.isEmpty()) {
            fillAndConfirm(CompanyStarInsertParams())
        } else {
            uploadAnnexes(uploadFiles)
        }
    }

    private fun fillAndConfirm(params: CompanyStarInsertParams) {
        // Form values are read from the row items at this moment, after any upload, so edits made
        // during the upload are included.
        params.compId = companyId
        params.compName = companyNameItem.value
        params.pjStarLevel = starLevelItem.value
        params.beizhu = remarkItem.value
        // In edit mode the attachments already saved on the server, those with an fjId, are added
        // after the ones just uploaded. With one new file and two saved ones, pjFj becomes new,
        // saved1, saved2. In insert mode pjFj holds only the uploaded ones, or stays unset when
        // nothing was uploaded.
        if (editMode) {
            val originalAnnex = (params.pjFj ?: emptyList()).toMutableList()
            val validAnnex = annexGroupItem.annexList.filter { it.fjId.isNotNullOrEmpty() }
            originalAnnex.addAll(validAnnex)
            params.pjFj = originalAnnex
        }
        // The view model is called only from the positive button. Cancelling leaves the form as it
        // is, and any files already uploaded are not re-sent until commit is pressed again.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton { _ ->
                if (editMode) viewModel.update(recordId, params) else viewModel.insert(params)
            }
            .setNegativeButton()
            .create()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        // Adds the commit action to the toolbar; its selection is handled in
        // onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Commit starts validation and submit; every item, including commit, is still passed on to
        // the superclass, whose return value is used.
        if (item.itemId == R.id.action_commit) validateAndSubmit()
        return super.onOptionsItemSelected(item)
    }
}

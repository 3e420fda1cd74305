/*
 * Shows one company star-rating record as a list and, when opened with a task key, adds a review
 * form that uploads attachments and then submits the decision. onCreate reads the intent extras,
 * builds the adapter, starts collecting the view model's three flows and then requests the detail.
 * A successful detail rebuilds the list and triggers loading of the approval history. When that
 * history arrives or fails, the form is appended after a 2-second delay. The form fields live both
 * in items and in lateinit properties, so confirmSubmit only works after addApproveItems has run.
 * Submission uploads the files first, then sends the returned paths with the approve call.
 */
package cn.zenmerio.jdwl.module.companystar

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.base.viewmodel.Errors
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.ApproveContent
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.CompanyStarApproveParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarResult
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.multitype.binder.AnnexGroupInsertViewBinder
import cn.zenmerio.jdwl.multitype.binder.AnnexGroupViewBinder
import cn.zenmerio.jdwl.multitype.binder.ApproveItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.multitype.item.AnnexGroupItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.GetContentLauncher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt injects fields during super.onCreate, so apiService is ready before initViews builds the
 * attachment binders that need it.
 */
@AndroidEntryPoint
class CompanyStarDetailActivity : Hilt_CompanyStarDetailActivity() {

    /**
     * The first access, the toolbar setup in onCreate, inflates the layout and calls
     * setContentView, so no view work may come before it.
     */
    private val mBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val viewModel: CompanyStarViewModel by viewModels()
    /**
     * Assigned in initViews, which must run before any collector notifies it.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * The single list backing the adapter. Every insert or remove here is paired with a notify
     * call whose positions are computed from this list, so the two must change together.
     */
    private val items = mutableListOf<Any>()

    @Inject
    lateinit var apiService: ApiService

    // 从Intent获取的参数
    private var keyId: String = ""

    /**
     * A non-empty value is what makes the review form appear; it is also sent in the submit
     * parameters.
     */
    private var taskKey: String = ""
    private var flowNext: String = ""

    // 审核参数
    private lateinit var starLevelItem: KeyValueItem   // 星级（审核时选择）
    /**
     * Its value, either "通过" or "不通过", decides both the submit path and whether reviseItems are
     * shown.
     */
    private lateinit var passItem: KeyValueItem        // 意见（通过/不通过）
    /**
     * Held outside items until "不通过" is picked, then inserted directly below passItem.
     */
    private val reviseItems = mutableListOf<KeyValueItem>()  // 不通过重整项
    private lateinit var zgTimeItem: KeyValueItem      // 整改截止时间
    private lateinit var questionItem: KeyValueItem    // 存在问题
    private lateinit var suggestionItem: KeyValueItem  // 整改意见
    private lateinit var contentItem: KeyValueItem     // 审核信息
    private lateinit var annexGroupItem: AnnexGroupItem // 附件

    // 存储接口返回的数据
    private var starResult: CompanyStarResult? = null

    /**
     * Order matters: the adapter and collectors must exist before loadDetail emits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, and an empty keyId is still passed to loadDetail.
        keyId = intent.getStringExtra("key_id").orEmpty()
        taskKey = intent.getStringExtra("taskKey").orEmpty()
        flowNext = intent.getStringExtra("flowNext").orEmpty()

        mBinding.includeToolbar.initToolbar(this, "评级信息详情")

        initViews()
        setObservers()
        loadDetail()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter

        // Vertical items win regardless of type; otherwise TYPE_DETAIL gets the plain row and
        // every other type gets the edit binder. For example, the TYPE_SELECT star item and
        // TYPE_DATE deadline both use KeyValueEditViewBinder.
        mAdapter.register(KeyValueItem::class)
            .to(
                KeyValueViewBinder(),
                KeyValueVerticalViewBinder(),
                KeyValueEditViewBinder(this)
            ).withKotlinClassLinker { _, item ->
                if (item.isVertical) KeyValueVerticalViewBinder::class
                else if (item.itemType == KeyValueItem.TYPE_DETAIL) KeyValueViewBinder::class
                else KeyValueEditViewBinder::class
            }
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
        mAdapter.register(ApproveInfo::class.java, ApproveItemViewBinder())
        // ViewType.DETAIL groups get the read-only binder; any other type, such as the INSERT
        // group in the review form, gets the binder that can add files through GetContentLauncher.
        mAdapter.register(AnnexGroupItem::class)
            .to(
                AnnexGroupViewBinder(this, apiService, "sh_danwei_pingji_fj"),
                AnnexGroupInsertViewBinder(this, apiService, 3, GetContentLauncher(this))
            )
            .withKotlinClassLinker { _, item ->
                if (item.itemType == ViewType.DETAIL) AnnexGroupViewBinder::class
                else AnnexGroupInsertViewBinder::class
            }

        mAdapter.register(ButtonItem::class.java, ButtonItemViewBinder())
    }

    /**
     * 加载详情数据
     */
    private fun loadDetail() {
        viewModel.loadDetail(keyId)
    }

    /**
     * 设置状态监听
     */
    private fun setObservers() {
        // 观察详情状态
        lifecycleScope.launch {
            // On success the list is rebuilt first, then the approval history is requested with
            // the same result; its items are appended later, after the "审核信息" header.
            viewModel.detailState.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true) {
                    fillDetail(it)
                    viewModel.loadSpData(it!!)
                }
            }
        }

        // 审核列表
        lifecycleScope.launch {
            // Only network errors are reported; other errors are silent. Either way, the form is
            // still appended when a task key is present, so a failed history does not block the
            // review.
            viewModel.approveList.collect { state ->
                if (state is BaseUiState.Error) {
                    if (state.error is Errors.NetworkError) {
                        viewDelegate.handleError(state.error)
                    }

                    // Runs as a child of the collecting coroutine and adds the form after 2000 ms.
                    if (taskKey.isNotNullOrEmpty())
                        launch {
                            delay(2000)
                            withContext(Dispatchers.Main) {
                                addApproveItems()
                            }
                        }
                } else if (state is BaseUiState.Success) {
                    //加载审核列表
                    if (state.data.isNotNullOrEmpty()) {
                        // 填充数据
                        state.data!!.forEachIndexed { position, item ->
                            item.realPosition = position
                            // Each record learns its index and the total, for example 0, 1 and 2
                            // with size 3 for three records.
                            item.realSize = state.data!!.size
                            // spContent arrives as JSON. It is parsed into ApproveContent, the
                            // visible text is swapped for its content field, and the full object
                            // is kept in moreContent.
                            val approveContent: ApproveContent =
                                Gson().fromJson(item.spContent, object : TypeToken<ApproveContent>() {}.type)
                            item.spContent = approveContent.content //显示审核信息

                            item.moreContent = approveContent
                        }
                        // Appended at the end of the list, so the insert starts at the old size.
                        // For example, with 15 items and 3 records the insert runs at positions 15
                        // to 17.
                        items.addAll(state.data!!)
                        mAdapter.notifyItemRangeInserted(
                            items.size - state.data!!.size,
                            state.data!!.size
                        )
                    }

                    if (taskKey.isNotNullOrEmpty())
                        launch {
                            // The loading prompt shown here is dismissed at the end of
                            // addApproveItems.
                            viewDelegate.showLoading()
                            delay(2000)
                            withContext(Dispatchers.Main) {
                                addApproveItems()
                            }
                        }
                }
            }
        }

        // 观察提交结果
        lifecycleScope.launch {
            // A successful submit reports RESULT_OK to the caller and closes the screen.
            viewModel.submitResult.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true) {
                    viewDelegate.showToast("提交审核成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * 填充详情数据
     */
    private fun fillDetail(detail: CompanyStarResult?) {
        // A null detail leaves the current list untouched.
        if (detail == null) {
            return
        }
        starResult = detail // 保存返回的参数

        // The whole list is rebuilt, which is why a full notifyDataSetChanged follows instead of
        // ranged calls.
        items.clear()
        // 1. 单位评级信息基本信息
        items.add(HeaderItem(header = "单位评级信息"))
        items.add(KeyValueItem(key = "属地公安机关", value = detail.managerName))
        items.add(KeyValueItem(key = "所属单位", value = detail.compName))
        items.add(KeyValueItem(key = "星级网点级别", value = detail.pjStarLevel))
        items.add(KeyValueItem(key = "申报人姓名", value = detail.createUserName))
        items.add(KeyValueItem(key = "申报单位名称", value = detail.createCompName))
        items.add(KeyValueItem(key = "备注", value = detail.beizhu.orEmpty()))
        // 2. 其他信息
        items.add(HeaderItem(header = "其他信息"))
        items.add(KeyValueItem(key = "状态", value = detail.flowNext))
        items.add(KeyValueItem(key = "创建时间", value = detail.reqDate))
        items.add(KeyValueItem(key = "修改时间", value = detail.updateDate))
        // 3. 附件信息
        items.add(HeaderItem(header = "附件信息"))
        // Attachments are grouped by type name, giving one group per distinct name in first-seen
        // order; a null name becomes an empty title.
        if (detail.pjFj.isNotNullOrEmpty()) {
            detail.pjFj?.groupBy { it.fjLeixingName }
                ?.forEach { (fjName, annexList) ->
                    items.add(
                        AnnexGroupItem(
                            title = fjName.orEmpty(),
                            annexList = annexList.toMutableList()
                        )
                    )
                }
        }
        // 4. 审核信息
        items.add(HeaderItem(header = "审核信息"))

        mAdapter.notifyDataSetChanged()
    }

    /**
     * 添加审核操作项
     */
    private fun addApproveItems() {
        // Supplies the reviewing unit and reviewer name shown in the form.
        val loginEntity = App.getOrCreateLoginEntity()
        val list = mutableListOf<Any>()

        val headerItem = HeaderItem("审核")
        list.add(headerItem)

        //审核单位
        list.add(KeyValueItem(key = "审核单位", value = loginEntity.compName))
        //审核人
        list.add(KeyValueItem(key = "审核人", value = loginEntity.realName))
        //审核时间
        list.add(KeyValueItem(key = "审核时间", value = DateUtils.formatNow()))

        // 星级评级（必填）
        val starLevelItem = KeyValueItem(
            key = "星级网点级别",
            value = starResult?.pjStarLevel.orEmpty(),
            itemType = KeyValueItem.TYPE_SELECT,
            isRequired = true,
            listener = { _, _, _ ->
                IosSheetDialog.Builder(context)
                    .addListItems(MapConstant.starRatings) { _, _, str ->
                        this.starLevelItem.value = str
                        // Writes to the property rather than the local, and looks up the row's
                        // current index in items because rows above it may have shifted.
                        mAdapter.notifyItemChanged(items.indexOf(this.starLevelItem))
                    }.show()
            }
        )
        list.add(starLevelItem)
        // The local shadows the property, so the qualified this is needed to store it for
        // confirmSubmit.
        this@CompanyStarDetailActivity.starLevelItem = starLevelItem

        // 通过/不通过（必填）
        val passItem = KeyValueItem(
            key = "意见",
            itemType = KeyValueItem.TYPE_SELECT,
            isRequired = true,
            listener = { _, _, _ ->
                val position = items.indexOf(this.passItem)
                IosSheetDialog.Builder(context)
                    .addItem("通过") {
                        // The position was captured when the sheet opened; reviseItems always sit
                        // at position + 1 onward.
                        this.passItem.value = "通过"
                        mAdapter.notifyItemChanged(position)
                        // Guards against removing twice; the removed range matches the one
                        // inserted for "不通过".
                        if (items.containsAll(reviseItems)) {
                            items.removeAll(reviseItems)
                            mAdapter.notifyItemRangeRemoved(position + 1, reviseItems.size)
                        }
                    }
                    .addItem("不通过", IosSheetDialog.SheetItemColor.Red) {
                        this.passItem.value = "不通过"
                        mAdapter.notifyItemChanged(position)
                        // Inserts only if absent, so choosing "不通过" repeatedly does not duplicate
                        // the rows.
                        if (!items.containsAll(reviseItems)) {
                            items.addAll(position + 1, reviseItems)
                            mAdapter.notifyItemRangeInserted(position + 1, reviseItems.size)
                        }
                    }.show()
            }
        )
        list.add(passItem)
        this@CompanyStarDetailActivity.passItem = passItem

        // 不通过时才显示的整改项
        reviseItems.clear()

        // 整改截止时间
        val zgTimeItem = KeyValueItem(key = "整改截止时间", itemType = KeyValueItem.TYPE_DATE)
        // Only collected here; reviseItems is cleared first so a second call cannot accumulate old
        // rows.
        reviseItems.add(zgTimeItem)
        this@CompanyStarDetailActivity.zgTimeItem = zgTimeItem

        // 存在问题
        val questionItem = KeyValueItem(key = "存在问题", itemType = KeyValueItem.TYPE_EDIT)
        reviseItems.add(questionItem)
        this@CompanyStarDetailActivity.questionItem = questionItem

        // 整改意见
        val suggestionItem = KeyValueItem(key = "整改意见", itemType = KeyValueItem.TYPE_EDIT)
        reviseItems.add(suggestionItem)
        this@CompanyStarDetailActivity.suggestionItem = suggestionItem

        // 审核信息
        val contentItem = KeyValueItem(
            key = "审核信息",
            itemType = KeyValueItem.TYPE_EDIT,
            isRequired = true,
        )
        list.add(contentItem)
        this@CompanyStarDetailActivity.contentItem = contentItem

        // 审核附件
        val annexGroupItem = AnnexGroupItem("审核附件", itemType = ViewType.INSERT)
        list.add(annexGroupItem)
        this@CompanyStarDetailActivity.annexGroupItem = annexGroupItem

        // 提交
        list.add(ButtonItem("提交", listener = { confirmSubmit() }))

        // The form goes at the end, so the index of headerItem equals the old list size and is the
        // start of the inserted range.
        items.addAll(list)
        mAdapter.notifyItemRangeInserted(items.indexOf(headerItem), list.size)

        viewDelegate.dismissPrompt()
    }

    /**
     * 确认提交
     */
    private fun confirmSubmit() {
        // Checks run in display order and stop at the first failure. The revise fields are not
        // checked even for "不通过".
        if (starLevelItem.value.isNullOrBlank()) {
            viewDelegate.showToast("请选择星级")
            return
        }
        if (passItem.value.isNullOrBlank()) {
            viewDelegate.showToast("请选择意见")
            return
        }
        if (contentItem.value.isNullOrBlank()) {
            viewDelegate.showToast("请输入审批信息")
            return
        }
        // At least one review attachment is required, since it is uploaded before the approval.
        if (annexGroupItem.annexList.isEmpty()) {
            viewDelegate.showToast("请上传审核附件")
            return
        }

        val path: String
        val moreContent: ApproveContent
        // Path "1" sends only the review text; path "2" also sends the deadline, problem and
        // suggestion fields.
        if (passItem.value == "通过") {
            moreContent = ApproveContent(
                content = contentItem.value.orEmpty(),
            )
            path = "1"
        } else {
            moreContent = ApproveContent(
                zgTimeItem.value.orEmpty(), questionItem.value.orEmpty(), suggestionItem.value.orEmpty(),
                contentItem.value.orEmpty(),
            )
            path = "2"
        }
        // The attachment field is left null here and filled by uploadFile once the server returns
        // paths.
        val submitParams =
            CompanyStarApproveParams(path, taskKey, moreContent, null, starLevelItem.value.orEmpty())

        // Nothing is uploaded or submitted unless the positive button is chosen.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton { uploadFile(annexGroupItem.annexList, submitParams) }
            .setNegativeButton()
            .create()
    }

    /**
     * 提交审核
     */
    private fun submitApprove(params: CompanyStarApproveParams) {
        // The result arrives through submitResult, collected in setObservers.
        viewModel.approve(keyId, params)
    }

    /**
     * 上传文件
     */
    private fun uploadFile(annexList: List<Annex>, params: CompanyStarApproveParams) {
        // Each attachment's local path becomes a File sent as a part named "file"; a null path
        // becomes an empty path.
        val uploadFileParts = mutableListOf<MultipartBody.Part>()
        val fileNames = mutableListOf<String>()
        for (annex in annexList) {
            val f = File(annex.fjPath.orEmpty())
            fileNames.add(f.name)
            val body = f.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            uploadFileParts.add(MultipartBody.Part.createFormData("file", f.name, body))
        }

        // 调用上传文件接口
        requestWithLoading(viewDelegate,
            api = { apiService.uploadMulti(uploadFileParts) },
            success = { result ->
                // 处理文件上传成功后的逻辑
                val arr = result.info.orEmpty().split(",")
                val annexList = arr.mapIndexed { index, item ->
                    Annex(
                        fjPath = item,
                        fjName = fileNames.getOrNull(index)
                    )
                }
                params.pjFj = annexList
                submitApprove(params)
            }
        )
    }
}

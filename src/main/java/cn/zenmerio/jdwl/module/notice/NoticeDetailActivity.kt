/*
 * Shows one notice fetched by its id, with its text, its attachment list, its publishing details
 * and a signing area, and lets the user sign it when it is opened in signing mode. onCreate calls
 * initData, which reads the id and launch type from the intent, sets up the toolbar, wires the
 * list and button in initView, then requests the detail. A successful response is kept in notice
 * and drawn by showDetail, and commitReceipt later reads notice to sign its first sign entry.
 * Tapping an attachment either opens an image viewer by URL or downloads the file into the app's
 * external files directory, with the path checked by resolveAnnexFile, and then opens it.
 */
package cn.zenmerio.jdwl.module.notice

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.NoticeResult
import cn.zenmerio.jdwl.bean.remote.NoticeSign
import cn.zenmerio.jdwl.constant.enums.NoticeGrade
import cn.zenmerio.jdwl.constant.enums.NoticeReceiveState
import cn.zenmerio.jdwl.databinding.ActivityNoticeDetailBinding
import cn.zenmerio.jdwl.event.NoticeEvent
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.CommonUtil
import cn.zenmerio.jdwl.util.OpenFileUtil
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileIOUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * 通知通告详情
 */
@AndroidEntryPoint
class NoticeDetailActivity : Hilt_NoticeDetailActivity() {

    // 首次访问时加载布局并设置为内容视图
    private val mBinding: ActivityNoticeDetailBinding by lazy {
        // setContentView runs on the first read of mBinding, which happens in initData through
        // includeToolbar, so every lazy view property below depends on that first access having
        // put the layout on screen.
        ActivityNoticeDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private var noticeId: String? = null
    /**
     * Defaults to 3 when the extra is absent; only 4 is handled specially, as signing mode with a
     * changed title, a visible button and the current user shown as signer.
     */
    private var launchType = 0

    /**
     * Assigned only from a successful detail response; commitReceipt refuses to sign while it is
     * null or has an empty sign list.
     */
    private var notice: NoticeResult? = null
    // 附件列表
    private lateinit var mAdapter: ContentAdapter

    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        noticeId = intent.getStringExtra("key_id")
        // These keys must match the ones written by launch and launchFromFragment in the companion
        // object.
        launchType = intent.getIntExtra("key_type", 3)
        mBinding.includeToolbar.run {
            initToolbar(this@NoticeDetailActivity, "通知通告详情")
            if (launchType == 4) {
                toolbarTitle.text = "通知通告签收"
            }
        }

        initView()

        loadData()
    }


    private val tvTitle: TextView by lazy { mBinding.tvTitle }
    private val tvContent: TextView by lazy { mBinding.tvContent }
    private val recyclerView: RecyclerView by lazy { mBinding.recyclerView }

    // 底部信息
    private val tvPublishUnit: TextView by lazy { mBinding.tvPublishUnit }
    private val tvPublishPerson: TextView by lazy { mBinding.tvPublishPerson }
    private val tvPublishDate: TextView by lazy { mBinding.tvPublishDate }
    private val tvImportance: TextView by lazy { mBinding.tvImportance }
    private val tvPublishGroup: TextView by lazy { mBinding.tvPublishGroup }
    private val tvReceivePerson: TextView by lazy { mBinding.tvReceivePerson }
    private val etSuggestion: EditText by lazy { mBinding.etSuggestion }
    private val btnReceive: Button by lazy { mBinding.btnReceive }

    private val viewReceive: LinearLayout by lazy { mBinding.viewReceive }

    /**
     * 初始化视图
     */
    private fun initView() {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(getContext())
            // The list does not take part in nested scrolling and moves with its enclosing layout.
            isNestedScrollingEnabled = false
            // The adapter starts with no data and is filled by setNewData in showDetail.
            mAdapter = ContentAdapter(null)
            adapter = mAdapter
        }

        btnReceive.setOnClickListener(this::onConfirmClick)
    }

    /**
     * 确定按钮点击
     *
     * @param v View
     */
    private fun onConfirmClick(v: View) {
        commitReceipt()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        requestWithLoading(
                viewDelegate,
                api = { apiService.noticeDetail(noticeId.orEmpty()) },
                success = { rsp -> notice = rsp.data; showDetail(rsp.data!!) }
        )
    }

    /**
     * 展示通知详情
     *
     * @param rspData 通知详情
     */
    private fun showDetail(rspData: NoticeResult) {
        with(rspData) {
            tvTitle.text = messTitle

            @Suppress("DEPRECATION")
            tvContent.text = Html.fromHtml(Html.fromHtml(messContent).toString())
            mAdapter.setNewData(fj)

            tvPublishUnit.text = compName
            tvPublishPerson.text = userName
            // A null or empty spDate is shown as "未发布".
            tvPublishDate.text = if (TextUtils.isEmpty(spDate)) "未发布" else spDate

            // 通知等级
            val type = NoticeGrade.findByType(messGrade)
            // When the grade is not matched, the text and colour from the layout stay unchanged.
            type?.let {
                val color = when (it) {
                    NoticeGrade.NOMAL -> resources.getColor(R.color.selector_table_value_text)
                    NoticeGrade.IMPORTANT -> resources.getColor(R.color.orange_normal)
                    NoticeGrade.URGENCY -> resources.getColor(R.color.red_normal)
                }
                tvImportance.text = it.typeName
                tvImportance.setTextColor(color)
            }

            tvPublishGroup.text = groupTypeStr

            // Mode 4 leaves the button and the editable suggestion field in place; every other
            // mode is read-only.
            if (launchType == 4) {
                // 签收人显示为当前登录用户
                tvReceivePerson.text = App.getOrCreateLoginEntity().realName
            } else {
                // 隐藏确认按钮
                btnReceive.visibility = View.GONE

                val signList = rspData.sign
                if (signList != null && signList.isNotEmpty()) {
                    // Only the first sign entry decides what is shown, the same entry that
                    // commitReceipt signs.
                    val sign = signList[0]
                    // 是否已经签收
                    if (sign.state == NoticeReceiveState.已签收.type) {
                        sign.run {
                            // 已签收，统一显示签收接收人与签收情况
                            tvReceivePerson.text = signUserName
                            etSuggestion.setText(signContent)
                            // The field is locked and its hint cleared, so an existing signature
                            // can be read but not edited.
                            etSuggestion.isEnabled = false
                            etSuggestion.hint = ""
                        }
                    } else {
                        // 不是已签收状态则隐藏签收区域
                        viewReceive.visibility = View.GONE
                    }
                } else {
                    viewReceive.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 提交签收内容
     */
    private fun commitReceipt() {
        val strSuggestion = etSuggestion.text.toString()

        // An empty suggestion stops the submission before any request is sent.
        if (TextUtils.isEmpty(strSuggestion)) {
            viewDelegate.showToast("请输入签收意见")
            return
        }

        if (notice == null || CollectionUtils.isEmpty(notice!!.sign)) {
            viewDelegate.showToast("获取不到签收列表，请重试")
            return
        }

        // 只对当前列表的第一条进行签收
        val noticeSign = notice!!.sign!![0]
        // signId is used both in the request path and in the body; a null id becomes an empty path
        // segment.
        val signParams = NoticeSign(noticeSign.signId, strSuggestion)
        requestWithLoading(
                viewDelegate,
                api = { apiService.noticeSign(signParams.signId.orEmpty(), signParams) },
                success = { rsp ->
                    viewDelegate.showSuccessToast("签收成功")
                    // 通知外部界面刷新
                    val o = NoticeEvent(true)
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(NoticeEvent::class.java.name, o, 0)
                    setResult(RESULT_OK)
                    finish()
                }
        )
    }

    /**
     * 通知内容附件适配器
     */
    private inner class ContentAdapter(
            attachments: MutableList<Annex>?) : BaseQuickAdapter<Annex, BaseViewHolder>(R.layout.item_annex_file, attachments) {

        override fun convert(helper: BaseViewHolder, item: Annex) {
            // Each row hides the size and shows the view action, so the only interaction is the
            // view tap.
            helper.setGone(R.id.tv_annex_size, false)
            helper.setVisible(R.id.tv_annex_view, true)
            helper.setText(R.id.tv_annex_name, item.fjName)

            helper.getView<View>(R.id.tv_annex_view).setOnClickListener { v -> onAnnexItemClick(item, v) }
        }

        private fun onAnnexItemClick(annex: Annex, v: View) {
            // The suffix comes from the displayed name and becomes an empty string when there is
            // none; non-image suffixes fall through to download.
            val suffix = CommonUtil.getFileExtension(annex.fjName).orEmpty()
            if (CommonUtil.isImageSuffix(suffix)) {
                // 点击查看图片
                PictureViewActivity.launch(context, NetUtils.getFujianDetailUrl(annex.fjId.orEmpty()))
            } else {
                // 下载并打开附件
                downloadAnnex(annex)
            }
        }


    }

    /**
     * 下载附件并打开
     *
     * @param annex 标准附件数据结构
     */
    private fun downloadAnnex(annex: Annex) {
        requestWithLoading(
                viewDelegate,
                api = { apiService.getFujianDetail(annex.fjId.orEmpty(), "ShFujian") },
                success = { body ->
                    try {
                        val inputStream = body.byteStream()
                        // resolveAnnexFile throws for names that escape the directory, and the
                        // catch below turns that into an error dialog.
                        val saveFile = resolveAnnexFile(context.getExternalFilesDir(""), annex.fjName.orEmpty())
                        // On a failed write the partial file is removed and the lambda returns
                        // before any attempt to open it.
                        if (!FileIOUtils.writeFileFromIS(saveFile, inputStream)) {
                            saveFile.delete()
                            viewDelegate.showConfirm("下载附件失败")
                            return@requestWithLoading
                        }
                        // The intent is built from the saved path, so the file opens only after a
                        // complete write.
                        startActivity(OpenFileUtil.getOpenFileIntent(saveFile.path))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        viewDelegate.showConfirm("下载附件失败：" + NetErrorUtils.toErrorMessage(e))
                    }
                }
        )
    }

    /**
     * 在附件目录下定位附件文件，文件必须位于该目录之内
     */
    private fun resolveAnnexFile(baseDir: File?, name: String): File {
        val file = File(baseDir, name)
        // A null baseDir makes the check use the canonical current directory. The name goes to
        // File(baseDir, name) without a check of its own.
        val basePath = (baseDir ?: File("")).canonicalFile.path
        // The separator is appended so that a sibling such as "files2" cannot match the "files"
        // prefix. An empty name resolves to the base directory itself and is rejected. For
        // example, with base "/data/x/files", "a.pdf" passes, while "../a.pdf" resolves to
        // "/data/x/a.pdf" and throws.
        if (!file.canonicalFile.path.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("附件名称无效：$name")
        }
        return file
    }

    /**
     * 启动通知通告详情
     *
     * @param activity Activity
     * @param noticeId 通知通告id
     */
    companion object {
        /**
         * Starts the screen through Router with the id, launch type and request code, so the
         * caller receives the RESULT_OK set after signing.
         */
        fun launch(activity: Activity, noticeId: String?, launchType: Int, requestCode: Int) {
            Router.fromActivity(activity)
                    .to(NoticeDetailActivity::class.java)
                    .withString("key_id", noticeId)
                    .withInt("key_type", launchType)
                    .withRequestCode(requestCode)
                    .start()
        }

        /**
         * Same extras and request code as launch, but started from a fragment so that the fragment
         * receives the result.
         */
        fun launchFromFragment(fragment: Fragment, noticeId: String?, launchType: Int, requestCode: Int) {
            Router.fromFragment(fragment)
                    .to(NoticeDetailActivity::class.java)
                    .withString("key_id", noticeId)
                    .withInt("key_type", launchType)
                    .withRequestCode(requestCode)
                    .start()
        }
    }
}

/*
 * Runs the screen for creating a notice with a title, content, grade, send group, optional area
 * and attached files. Files come in through the system picker, are resolved to a local path,
 * checked for extension, passed through Luban and size-checked, then held in the list adapter. On
 * save, saveNotice checks the form and builds a NoticeResult. uploadFiles then sends every
 * attached file in one multipart call and maps the returned server names onto the model.
 * insertNotice then posts the notice and closes the screen with RESULT_OK.
 */
package cn.zenmerio.jdwl.module.notice

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AreaBean
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.NoticeResult
import cn.zenmerio.jdwl.constant.enums.NoticeGrade
import cn.zenmerio.jdwl.databinding.ActivityNoticeInsertBinding
import cn.zenmerio.jdwl.module.common.SelectArea3Activity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.CommonUtil
import cn.zenmerio.jdwl.util.FileUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 通知通告新增
 */
@AndroidEntryPoint
class NoticeInsertActivity : Hilt_NoticeInsertActivity() {

    /**
     * Inflating the binding also calls setContentView, so the first access to any view field, here
     * in initData, is what puts the layout on screen.
     */
    private val binding by lazy { ActivityNoticeInsertBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val etTitle by lazy { binding.etTitle }
    private val etContent by lazy { binding.etContent }
    private val rvAnnex by lazy { binding.rvAnnex }
    private val tvSelectGroup by lazy { binding.tvSelectGroup }
    private val rbNormal by lazy { binding.rbNormal }
    private val rbImportant by lazy { binding.rbImportant }
    private val rbUrgency by lazy { binding.rbUrgency }
    private val cbSendPolice by lazy { binding.cbSendPolice }
    private val cbSendCompany by lazy { binding.cbSendCompany }
    private val tvSelectArea by lazy { binding.tvSelectArea }
    private val viewCompanyType by lazy { binding.viewCompanyType }
    private val ivAddAnnex by lazy { binding.ivAddAnnex}

    /**
     * Set in initData; saveNotice and compressAndAddFile read it, so both rely on onCreate having
     * run first.
     */
    private lateinit var adapter: ContentAdapter
    private var selectedArea: AreaBean? = null
    /**
     * Stays null until a choice is made in the group sheet: 1 means everyone and 2 means unit
     * type, which also shows the company-type checkboxes.
     */
    private var groupType: Int? = null

    @Inject
    lateinit var apiService: ApiService

    private fun onAddAnnexClick(view: View) {
        openFilePicker()
    }

    private inner class ContentAdapter(data: List<File>?) :
        BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_annex_file, data) {
        override fun convert(helper: BaseViewHolder, item: File) {
            helper.setText(R.id.tv_annex_name, item.name)
                .setText(R.id.tv_annex_size,
                    String.format(Locale.getDefault(), "%.2fMB", FileUtil.FileSize.getFileSize(item.path, 3)))
        }
    }

    /**
     * Must differ from REQUEST_CODE_AREA so onActivityResult can tell the two results apart.
     */
    private val REQUEST_CODE_SELECT_FILE = 101
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            startActivityForResult(Intent.createChooser(intent, "选择文件上传"), REQUEST_CODE_SELECT_FILE)
        }catch (e:ActivityNotFoundException){
            e.printStackTrace()
            viewDelegate.showToast("请安装一个文件管理器")
        }
    }

    /**
     * Each file becomes a "file" form part. The returned comma-separated info is paired by index
     * with the local names, so server name i goes with file i. For example, info "a,b" for files
     * x.pdf and y.doc gives two Annex entries, a/x.pdf and b/y.doc.
     */
    private fun uploadFiles(annexData: List<File>, model: NoticeResult) {
        launch {
            try {
                viewDelegate.showLoading("上传图片中")
                val parts = mutableListOf<MultipartBody.Part>()
                val fileName = mutableListOf<String>()
                annexData.forEach { file ->
                    fileName.add(file.name)
                    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    parts.add(MultipartBody.Part.createFormData("file", file.name, requestFile))
                }
                // The multipart call runs on the IO dispatcher; the rest of the block continues on
                // the launching context.
                val responseBody = withContext(Dispatchers.IO) {
                    apiService.uploadMulti(parts)
                }
                val annexList = mutableListOf<Annex>()
                responseBody.run {
                    // When success is not "true", the upload is reported as failed and no notice
                    // is inserted.
                    if ("true"!=success) {
                        viewDelegate.showConfirm("附件上传失败，请重试", "上传图片失败")
                        return@launch
                    }
                    if ("true"==success) {
                       // Splitting "a,b" gives ["a","b"], so the loop reads fileName[0] and
                       // fileName[1].
                       info.orEmpty().split(",").run{
                            if (isNotEmpty()){
                                for (i in this.indices){
                                    val annex=Annex()
                                    annex.serverFileName=this[i]
                                    annex.fjName=fileName[i]
                                    annexList.add(annex)
                                }
                            }
                        }
                    }
                }
                // The notice is only inserted after a successful upload, with the attachment list
                // set from the server reply.
                model.fj=annexList
                insertNotice(model)
            } catch (e: Exception) {
                // Any exception thrown by the upload or the insert call is shown as a dialog
                // through NetErrorUtils.
                viewDelegate.showConfirm(NetErrorUtils.toErrorMessage(e), "上传图片失败")
            } finally {
                // Runs on success, failure and the early return, so the upload prompt is always
                // closed.
                viewDelegate.dismissPrompt()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_AREA = 200
    }

    private fun saveNotice() {
        val title = etTitle.text.toString()
        val content = etContent.text.toString()
        // The first checked radio button wins; with none checked, grade is null and saving stops
        // below.
        val grade = when {
            rbNormal.isChecked -> NoticeGrade.NOMAL
            rbImportant.isChecked -> NoticeGrade.IMPORTANT
            rbUrgency.isChecked -> NoticeGrade.URGENCY
            else -> null
        }
        // Checks run in this order: title, content, grade, group, attachments. The first failure
        // shows its message and returns, so the later checks are skipped.
        val fjData = adapter.data.toMutableList()
        if (TextUtils.isEmpty(title)) {
            etTitle.requestFocus()
            etTitle.error = "必填项"
            return
        }
        if (TextUtils.isEmpty(content)) {
            etContent.requestFocus()
            etContent.error = "必填项"
            return
        }
        if (grade == null) {
            viewDelegate.showToast("请选择通知类型")
            return
        }
        if (groupType == null) {
            viewDelegate.showToast("请选择发送组别")
            return
        }
        if (fjData.isEmpty()) {
            viewDelegate.showToast("请上传附件")
            return
        }
        val model = NoticeResult().apply {
            messTitle = title
            messContent = content
            messGrade = grade.type
            this.groupType = this@NoticeInsertActivity.groupType
            // The area is optional; without a selection messAreaCode is left unset.
            selectedArea?.let {
                messAreaCode = it.getAreaId()
            }
            // Nature codes are sent only for group 2. With only the company box checked, dwNatures
            // becomes "10,20,30,31,32,40,15,45"; with both boxes checked, the police codes are
            // appended after them.
            if (this@NoticeInsertActivity.groupType == 2) {
                val naturesList = mutableListOf<String>()
                val companyTypeArray = arrayOf("10", "20", "30", "31", "32", "40", "15", "45")
                val policeArray = arrayOf("SQ", "PS", "FJ", "SJ", "ST", "KF", "JD")
                if (cbSendCompany.isChecked) naturesList.addAll(companyTypeArray)
                if (cbSendPolice.isChecked) naturesList.addAll(policeArray)
                this.dwNatures = TextUtils.join(",", naturesList)
            }
        }

        // The model is finished apart from its attachments, which uploadFiles fills in before the
        // insert.
        uploadFiles(fjData, model)
    }

    /**
     * On success the caller receives RESULT_OK and this screen finishes.
     */
    private fun insertNotice(model: NoticeResult) {
        requestWithLoading(viewDelegate, api = {
            apiService.noticeInsert(model)
        }, success = {
            viewDelegate.showSuccessToast("保存成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "通知通告新增")
        rvAnnex.layoutManager = LinearLayoutManager(context)
        rvAnnex.isNestedScrollingEnabled = false
        // The adapter starts with no data; compressAndAddFile adds a row for each accepted file.
        adapter = ContentAdapter(null).also { rvAnnex.adapter = it }
        ivAddAnnex.setOnClickListener { onAddAnnexClick(it) }
        // Opens the area picker; its result comes back through onActivityResult under
        // REQUEST_CODE_AREA.
        tvSelectArea.clickTrigger((lifecycleScope)) {//选择区域
            SelectArea3Activity.start(this, REQUEST_CODE_AREA)
        }
        tvSelectGroup.clickTrigger((lifecycleScope)) {//选择发送组别
            IosSheetDialog.Builder(context).setTitle("选择发送组别")
                .addItem("所有人", IosSheetDialog.SheetItemColor.Blue){
                    groupType=1
                    tvSelectGroup.text="所有人"
                    viewCompanyType.visibility=View.GONE
                }.addItem("单位类型", IosSheetDialog.SheetItemColor.Blue){
                    groupType=2
                    tvSelectGroup.text="单位类型"
                    viewCompanyType.visibility=View.VISIBLE
                }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_FILE -> {
                    val fileUri = data?.data
                    if (fileUri != null) {
                        var fullFilePath = FileUtil.getFilePath(context,fileUri)
                        // If no direct path can be resolved from the Uri, the content is copied
                        // into the app's files directory and that copy's path is used.
                        fullFilePath=if (TextUtils.isEmpty(fullFilePath)) FileUtil.copyFileToFilesDir(context,fileUri)else{
                            fullFilePath
                        }
                        if (TextUtils.isEmpty(fullFilePath)){
                            viewDelegate.showToast("获取不到文件")
                            return
                        }
                        // The extension is taken from the resolved path's file name and checked
                        // with CommonUtil before any compression.
                        val suffixName=File(fullFilePath.orEmpty()).name.run {
                            CommonUtil.getFileExtension(this)
                        }
                        if (!CommonUtil.isSupportedFileSuffix(suffixName.orEmpty())){
                            viewDelegate.showToast("所选文件格式不支持，请重选")
                            return
                        }


                        compressAndAddFile(fullFilePath.orEmpty())
                    }
                }
                REQUEST_CODE_AREA -> {
                    // parseResult receives the raw Intent; the label shows the parsed area's name.
                    selectedArea = SelectArea3Activity.parseResult(data)
                    tvSelectArea.text = selectedArea?.getAreaName()
                }
            }
        }
    }
    /**
     * Luban works asynchronously, and the outcome is reported only through the listener callbacks
     * below.
     */
    private fun compressAndAddFile(filePath: String) {
        Luban.with(context).load(File(filePath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    val sizeMB = FileUtil.FileSize.getFileSize(file.path, 3)
                    // The size is measured the same way the list row does and compared against 3,
                    // the figure the row labels as MB. Larger results are refused and not added.
                    if (sizeMB > 3) {
                        viewDelegate.showToast("所选文件大小过大，请重选")
                        return
                    }
                    adapter.addData(file)
                }

                // On a compression error nothing is added and a message is shown.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    viewDelegate.showToast("文件处理失败，请重选")
                }
            }).launch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData sets up the content view, the adapter and the click handlers before the menu
        // can trigger saveNotice.
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save runs saveNotice, but the method still returns the superclass result rather than
        // marking the item as handled.
        if (item.itemId == R.id.action_save) saveNotice()
        return super.onOptionsItemSelected(item)
    }
}

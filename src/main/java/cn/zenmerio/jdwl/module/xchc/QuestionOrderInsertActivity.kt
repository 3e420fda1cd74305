/*
 * Screen that submits an on-site check question record for one tracking number and company,
 * optionally with one photo. The launch helper passes number, company name and company id as
 * string extras, which initData reads and shows. A photo is requested with request code 400;
 * onActivityResult takes the first returned path, compressImage shrinks it with Luban, and
 * uploadPhoto sends it to the server, keeping the file and returned name only if the upload
 * succeeds. attemptCommit builds the insert model from the extras and any stored photo, posts it,
 * then sets RESULT_OK and finishes.
 */
package cn.zenmerio.jdwl.module.xchc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckInsertModel
import cn.zenmerio.jdwl.databinding.ActivityQuestionOrderInsertBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.hi.dhl.ktkit.ui.lastMillis
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class QuestionOrderInsertActivity : Hilt_QuestionOrderInsertActivity() {
    // Inflated on first access; also sets the content view
    private val binding: ActivityQuestionOrderInsertBinding by lazy {
        ActivityQuestionOrderInsertBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Each view field reads through binding, so touching any of them first also inflates the
     * layout and sets the content view.
     */
    private val tvNumber by lazy { binding.tvNumber }
    private val tvCompany by lazy { binding.tvCompany }
    private val ivCamera by lazy { binding.ivCamera }
    private val tvHintPhoto by lazy { binding.tvHintPhoto }
    private val ivPhoto by lazy { binding.ivPhoto }
    private val rlPhoto by lazy { binding.rlPhoto }
    private val btnCommit by lazy { binding.btnCommit }

    /**
     * Created as fields, so both launchers exist before onCreate runs.
     */
    private val requestMultiplePermissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private val requestPermissionLauncher = RequestPermissionLauncher(this)
    @Inject lateinit var apiService: ApiService

    /**
     * Non-null only after a successful upload; together with serverFileName it describes the
     * attachment sent on commit.
     */
    private var photoFile: File? = null
    /**
     * The server's info string from the last successful upload; empty until then.
     */
    private var serverFileName = ""
    private var companyId: String? = null
    private var number: String? = null
    private var companyName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "问题单提交")
        // Keys match those written by launch; a missing extra gives null, which leaves the text
        // view empty.
        number = intent.getStringExtra("key1")
        companyName = intent.getStringExtra("key2")
        companyId = intent.getStringExtra("key3")
        tvCompany.text = companyName
        tvNumber.text = number
        rlPhoto.setOnClickListener { onPhotoClick(it) }
        ivPhoto.setOnClickListener { onPhotoImageClick(it) }
        val button = btnCommit
        // Commit clicks are delivered through a flow bound to the lifecycle scope
        run {
            callbackFlow<View> {
                button.setOnClickListener { view ->
                    if (!isClosedForSend) {
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                            // channel already cancelled; the click is dropped
                        }
                    }
                }
                // Runs when the lifecycle scope cancels the collection, detaching the listener so
                // the closed channel is no longer fed.
                awaitClose { button.setOnClickListener(null) }
            }.onEach {
                // Clicks within 500 ms of the last accepted one are ignored
                val currentTimeMillis = System.currentTimeMillis()
                // Example: a click accepted at 1000 ms sets lastMillis to 1000; a click at 1300 ms
                // is dropped (300 < 500), and one at 1600 ms is accepted.
                if (currentTimeMillis - lastMillis >= 500L) {
                    lastMillis = currentTimeMillis
                    attemptCommit()
                }
            }.launchIn(lifecycleScope)
        }
    }

    private fun onPhotoClick(v: View) {
        requestPhotoPermissions(requestMultiplePermissionsLauncher, viewDelegate, 400)
    }

    /**
     * With an uploaded photo, a sheet offers viewing it or taking a new one; without one, this
     * behaves like tapping the photo area.
     */
    private fun onPhotoImageClick(v: View){
        if (photoFile != null) {
            IosSheetDialog.Builder(context).apply {
                addItem("查看图片", IosSheetDialog.SheetItemColor.Blue) {
                    PictureViewActivity.launch(context, photoFile?.path.orEmpty())
                }
                addItem("重新拍照", IosSheetDialog.SheetItemColor.Blue) {
                    this@QuestionOrderInsertActivity.requestPhotoPermissions(requestMultiplePermissionsLauncher, viewDelegate, 400)
                }
                show()
            }
        } else {
            requestPhotoPermissions(requestMultiplePermissionsLauncher, viewDelegate, 400)
        }
    }

    //图片
    private fun uploadPhoto(file: File) {
        // On failure, the previous photoFile and serverFileName stay unchanged, so an earlier
        // upload remains the attachment.
        requestWithLoading(viewDelegate, api = {
            apiService.upload(arrayOf(file.toMultipartPart()))
        }, success = {
            if ("true" == it.success) {
                photoFile = file
                serverFileName = it.info.orEmpty()
                ivPhoto.isVisible = true
                Glide.with(context).load(file).into(ivPhoto)
            } else {
                viewDelegate.showConfirm(it.info)
            }
        })
    }

    private fun attemptCommit(){
        val requestData = OnSiteCheckInsertModel()
        requestData.danhao = number
        requestData.hcCompId = companyId
        // The attachment list is set only when a photo was uploaded; otherwise xchcFj keeps the
        // model's default.
        photoFile?.let {
            requestData.xchcFj = mutableListOf(Annex().apply {
                fjName = it.name
                // The qualified this reads the activity's field, because inside apply the Annex's
                // own serverFileName property would shadow it.
                serverFileName = this@QuestionOrderInsertActivity.serverFileName
            })
        }

        requestWithLoading(viewDelegate, api = {
            apiService.xchcInsert(requestData)
        }, success = {
            viewDelegate.showToast("问题单提交成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and only the first returned path is used; an empty result
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                400 ->{
                    val result =  Matisse.obtainPathResult(data)
                    if (CollectionUtils.isNotEmpty(result)) {
                        compressImage(result[0])
                    }
                }
            }
        }
    }

    private fun compressImage(filePath: String) {
        // Compression runs asynchronously; the listener either uploads the compressed file or
        // shows a failure toast.
        Luban.with(context)
            .load(File(filePath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    // Stored only once the upload succeeds, so the attachment always matches the
                    // uploaded server file name.
                    uploadPhoto(file)
                }
                override fun onError(e: Throwable) {
                    viewDelegate.showToast("图片压缩失败")
                }
            }).launch()
    }

    companion object{
        /**
         * The extra keys must match those read in initData; null values are passed through and
         * read back as null.
         */
        fun launch(activity: Activity,number: String?,companyName: String?,companyId: String?){
            Router.fromActivity(activity).to(QuestionOrderInsertActivity::class.java)
                .withString("key1",number)
                .withString("key2",companyName)
                .withString("key3",companyId)
                .start()
        }
    }
}

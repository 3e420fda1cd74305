/*
 * Collects a sensitive-goods report: a delivery and/or logistics flag, a waybill number (typed or
 * scanned), the reporter, a description and an optional photo, and posts it after the user
 * confirms. The photo goes through a pipeline in onActivityResult: request code 200 is passed to
 * requestPhotoPermissions, the 200 result is read as a picker selection and cropped under code
 * 300, and the crop is compressed and then uploaded. Only a successful upload sets photoFile and
 * serverFileName, which submitForm later copies into the attachment.
 */
package cn.zenmerio.jdwl.module.kyj

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.KyjInsertModel
import cn.zenmerio.jdwl.databinding.ActivitySuspiciousInsertBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.zxing.CaptureActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.hi.dhl.ktkit.ui.clickTrigger
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class KyjInsertActivity : Hilt_KyjInsertActivity() {
    /**
     * Injected by Hilt during super.onCreate, so it is not usable before that call.
     */
    @Inject
    lateinit var apiService: ApiService

    /** Inflates the layout binding reflectively and sets it as the content view on first access */
    private val binding by lazy {
        (ActivitySuspiciousInsertBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySuspiciousInsertBinding).also { setContentView(it.root) }
    }

    /** 快递 勾选框 */
    private val deliveryCheckBox by lazy { binding.cbDelivery }

    /** 物流 勾选框 */
    private val logisticsCheckBox by lazy { binding.cbLogistics }

    /** 单号 输入框 */
    private val mailNumberEdit by lazy { binding.tvMailNumber }

    /** 上报人 输入框 */
    private val applyManEdit by lazy { binding.etApplyMan }

    /** 描述 输入框 */
    private val descEdit by lazy { binding.etDesc }

    /** 登记 按钮 */
    private val commitButton by lazy { binding.commitButton }

    /** 上传照片 按钮 */
    private val uploadPhotoButton by lazy { binding.btnUploadPhoto }

    /** 上传照片 展示图 */
    private val uploadPhotoView by lazy { binding.ivUploadPhoto }

    /**
     * Both launchers are built as field initializers, before onCreate runs.
     */
    private val multiplePermissionsLauncher = RequestMultiplePermissionsLauncher(this)

    private val permissionLauncher = RequestPermissionLauncher(this)

    /**
     * Both stay null until the first successful upload.
     */
    private var photoFile: File? = null
    private var serverFileName: String? = null

    private fun uploadPhoto(file: File) {
        // Caches are skipped so a new image written to a path that was already shown is read again
        // from disk. The preview is loaded before the upload result is known.
        Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(uploadPhotoView)
        requestWithLoading(viewDelegate, api = {
            apiService.upload(arrayOf(file.toMultipartPart()))
        }, success = {
            if ("true" == it.success) {
                // The server-side name is kept for the attachment sent in submitForm. The
                // compressed file, not the cropped original, backs the full-screen viewer and the
                // attachment name; both change together, only when an upload succeeds.
                serverFileName = it.info
                photoFile = file
                uploadPhotoView.visibility = View.VISIBLE
            } else {
                // On failure the preview already shows the new image, but photoFile and
                // serverFileName keep their earlier values.
                viewDelegate.showConfirm(it.info)
            }
        })
    }

    /**
     * Wires every click handler. It is called once from onCreate, and its first access to binding
     * inflates the layout and sets the content view.
     */
    fun initData() {
        binding.includeToolbar.initToolbar(this, "敏感物资登记")

        binding.scanView.clickTrigger(lifecycleScope) {
            // The scanned text replaces whatever waybill number was typed.
            requestScanCode(permissionLauncher, this, viewDelegate) {
                mailNumberEdit.setText(it.content)
            }
        }

        uploadPhotoButton.clickTrigger(lifecycleScope) {
            requestPhotoPermissions(multiplePermissionsLauncher, viewDelegate, 200)
        }

        uploadPhotoView.clickTrigger(lifecycleScope) {
            // Opens the compressed file from the last successful upload, not the cropped original.
            PictureViewActivity.launch(context, photoFile?.path.orEmpty(), true)
        }

        commitButton.clickTrigger(lifecycleScope) {
            submitForm()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // Waybill from a scan that was returned through request code 100.
                    mailNumberEdit.setText(CaptureActivity.obtainResult(data))
                }
                200 -> {
                    // Only the first selected image is used.
                    val imageUri: Uri = Matisse.obtainResult(data)[0]
                    // The crop writes to a fresh file from createImageFile, and its result comes
                    // back with code 300.
                    val destination: Uri = Uri.fromFile(createImageFile(context))
                    UCrop.of(imageUri, destination).start(this, 300)
                }
                300 -> {
                    // Resolves the crop output Uri to a file path so it can be given to the
                    // compressor.
                    val imageFile = File(FileUtils.getPath(context, UCrop.getOutput(data!!)))
                    Luban.with(this).load(imageFile).setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(file: File) {
                            // The compressed file, not the crop output, is what gets uploaded and
                            // remembered.
                            uploadPhoto(file)
                        }

                        override fun onError(e: Throwable) {
                            viewDelegate.showError("图片压缩失败")
                        }

                    }).launch()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so apiService is already injected.
        initData()
    }

    fun submitForm() {

        // At least one industry must be ticked, and both may be.
        if (!deliveryCheckBox.isChecked && !logisticsCheckBox.isChecked) {
            viewDelegate.showError("请所属行业")
            return
        }

        // Checks run in form order, and the first empty field stops submission with its own
        // message.
        val mailNumber = mailNumberEdit.text.toString()
        if (TextUtils.isEmpty(mailNumber)) {
            viewDelegate.showError("运单号不能为空")
            return
        }

        val applyMan = applyManEdit.text.toString()
        if (TextUtils.isEmpty(applyMan)) {
            viewDelegate.showError("上报人不能为空")
            return
        }

        val desc = descEdit.text.toString()
        if (TextUtils.isEmpty(desc)) {
            viewDelegate.showError("敏感物资描述不能为空")
            return
        }

        // Each flag is sent as 1 or 0. For example, with only logistics ticked the model starts
        // with (0, 1, mailNumber, …).
        val commitData = KyjInsertModel(
            if (deliveryCheckBox.isChecked) 1 else 0,
            if (logisticsCheckBox.isChecked) 1 else 0,
            mailNumber,
            applyMan,
            desc
        ).apply {
            // Exactly one Annex is always added. Without an uploaded photo, fjName stays unset and
            // serverFileName is null.
            kyjfj = arrayListOf<Annex>().apply {
                add(Annex().apply {
                    serverFileName = this@KyjInsertActivity.serverFileName
                    photoFile?.let {
                        fjName = it.name
                    }
                })
            }
        }

        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("确认要提交此数据？")
            .setPositiveButton("是") {
                // The insert request is sent only from the positive button. On success it reports
                // RESULT_OK to the caller and closes the screen.
                requestWithLoading(viewDelegate, api = {
                    apiService.kyjInsert(commitData)
                }, success = {
                    viewDelegate.showSuccessToast("提交成功")
                    setResult(RESULT_OK)
                    finish()
                })
            }
            .setNegativeButton("否", null)
            .create()

    }

    companion object
}

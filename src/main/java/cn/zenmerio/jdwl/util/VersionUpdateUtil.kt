/*
 * Asks the server for the latest version and, if it is newer than the installed build, shows an
 * update dialog, downloads the APK and hands it to the system installer. Control runs from
 * checkVersion to versionUpdate, then through the confirm button to versionDownload and finally
 * installApk. The singleton keeps the update and progress dialogs in shared fields, so a new check
 * replaces an older dialog and a failed forced download can reopen it. A forced update (avQz "1"
 * or an installed version code below 90) hides the decline button and the download's cancel
 * button.
 */
package cn.zenmerio.jdwl.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import cn.zenmerio.base.base.ViewDelegate
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.net.interceptor.LoggerInterceptor
import cn.zenmerio.base.net.interceptor.ProgressInterceptor
import cn.zenmerio.jdwl.bean.remote.VersionModel
import cn.zenmerio.jdwl.bean.remote.VersionResult
import cn.zenmerio.jdwl.databinding.DialogUpdateBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

object VersionUpdateUtil {

    /**
     * Kept so dismissExistingDialog can close the previous dialog, and so a failed forced download
     * can show it again.
     */
    private var updateDialog: AlertDialog? = null

    /**
     * Assigned by versionDownload; progress callbacks and the error path reach it through this
     * field.
     */
    @SuppressLint("StaticFieldLeak")
    private var progressDialog: MaterialDialog? = null

    /**
     * The dialog is dismissed only while it is showing and the activity is alive, but the
     * reference is cleared whenever it was set.
     */
    private fun dismissExistingDialog(context: Activity) {
        if (updateDialog != null) {
            if (updateDialog!!.isShowing &&
                !context.isFinishing &&
                !context.isDestroyed
            ) {
                updateDialog!!.dismiss()
            }
            updateDialog = null
        }
    }

    /**
     * Any failure is logged and swallowed, so the caller carries on as if the installer was
     * started.
     */
    private fun installApk(response: File, context: Activity) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val data = VersionAdaptUtils.getFileUri(intent, context, response)
            // 默认调用安卓自带的安装器
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
        }

    }

    /**
     * 下载更新文件
     */
    private fun versionDownload(context: Activity, scope: CoroutineScope, viewDelegate: ViewDelegate, data: VersionResult, cancelable: Boolean) {
        // The timestamp makes each download a new file name, e.g. "gzjdwl-2.1-<millis>.apk" for
        // avName "2.1".
        val fileName = "gzjdwl-${data.avName}-${System.currentTimeMillis()}.apk"
        val file = File(context.externalCacheDir, fileName)
        if (file.exists()) {
            file.delete()
        }
        val builder = MaterialDialog.Builder(context)
                .content("app下载中，请稍候")
                .progress(false, 100, true)
                .canceledOnTouchOutside(false)
                .cancelable(false)

        // Only optional updates get a cancel button, and cancelDownload cancels the whole scope
        // passed in by the caller.
        if (cancelable) {
            builder.negativeText("取消")
                    .onNegative { dialog, which -> cancelDownload(scope, dialog, which) }
        }
        progressDialog = builder.show()

        val okHttpClient = OkHttpClient.Builder().connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(200000, TimeUnit.MILLISECONDS)
                .addInterceptor(LoggerInterceptor("HTTP", true))
                .addInterceptor(ProgressInterceptor(object : ProgressInterceptor.ProgressListener {
                    // Callbacks come from the network thread, so every dialog change is launched
                    // on Main through the caller's scope.
                    override fun onProgress(progress: Long, total: Long, done: Boolean) {
                        if (done) {
                            scope.launch(Dispatchers.Main) {
                                progressDialog?.dismiss()
                            }
                        } else {
                            // Converts bytes read to a percent, e.g. 512 of 2048 gives 25.
                            val i = (100 * progress / total).toInt()

                            scope.launch(Dispatchers.Main) {
                                progressDialog?.setProgress(i)
                            }
                        }
                    }
                }))
                .build()
        // Retrofit needs a base URL; the file address is passed to download as avUrl.
        val downloadService = Retrofit.Builder()
                .baseUrl("http://qcloud.com")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)

        // The request and the file write run on IO; the toast and install resume on Main. A false
        // result from writeFileFromIS becomes an IOException, so write failures take the same
        // catch path as network errors.
        scope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO){
                    val responseBody = downloadService.download(data.avUrl.orEmpty())
                    if (!FileIOUtils.writeFileFromIS(file, responseBody.byteStream())) throw IOException("写入失败")
                }
                try {
                    viewDelegate.showToast("下载成功")
                    installApk(file, context)
                } catch (e: Exception) {
                    viewDelegate.showToast("下载失败")
                }
            } catch (e: Exception) {
                // A forced update is offered again, so its download can be retried.
                if (!context.isDestroyed) {
                    progressDialog?.dismiss()
                    if (!cancelable) updateDialog?.show()
                }
                viewDelegate.showToast("下载失败")
            }
        }
    }

    /**
     * 取消下载
     */
    private fun cancelDownload(scope: CoroutineScope, dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        // Cancelling the scope stops the running download, along with every other coroutine in
        // that scope.
        scope.cancel()
    }

    /**
     * 显示更新弹窗
     */
    private fun versionUpdate(context: Activity, scope: CoroutineScope, viewDelegate: ViewDelegate, data: VersionResult) {
        // A failure while closing the old dialog is ignored so the new one is still built.
        try {
            dismissExistingDialog(context)
        } catch (e: Exception) {
        }
        val binding = DialogUpdateBinding.inflate(LayoutInflater.from(context))
        binding.tvVersionCurrent.text = "V${AppUtils.getAppVersionName(context.packageName)}"
        binding.tvVersionLatest.text = "V${data.avName}"
        binding.tvContent.text = data.avDes
        binding.btnYes.text = "立即更新"
        binding.btnNo.text = "下次再说"
        val versionCode = AppUtils.getAppVersionCode(context.packageName)
        var cancelable = true
        // Either condition forces the update: avQz "1", or an installed version code such as 85,
        // which is below 90.
        val qz = "1" == data.avQz
        if (qz || versionCode < 90) {
            binding.btnNo.visibility = View.GONE
            binding.ivLine.visibility = View.GONE
            cancelable = false
        }
        // With setCancelable(false), back presses and outside taps cannot close the dialog, so
        // only its buttons can.
        updateDialog = AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setView(binding.root)
                .setCancelable(false)
                .create()
        // Showing a dialog on a finishing or destroyed activity would fail, so the dialog is
        // created but not shown in that case.
        if (!context.isFinishing && !context.isDestroyed) {
            updateDialog?.show()
        }

        // The dialog closes before downloading; the cancelable flag chosen above decides whether
        // the progress dialog gets a cancel button.
        binding.btnYes.setOnClickListener(object : NoDoubleClickListener() {
            override fun onSafeClick(v: View?) {
                updateDialog?.dismiss()
                versionDownload(context, scope, viewDelegate, data, cancelable)
            }
        })

        binding.btnNo.setOnClickListener { view: View -> dismissUpdateDialog(view) }

    }

    /**
     * Declining only closes the dialog; nothing is downloaded and the next check will offer it
     * again.
     */
    private fun dismissUpdateDialog(view: View) {
        updateDialog?.dismiss()
    }

    /**
     * 检测是否需要版本更新
     */
    fun checkVersion(context: Activity, scope: CoroutineScope, viewDelegate: ViewDelegate, service: ApiService, showMsg: Boolean = false) {
        // The request runs with isLoading and showError both false.
        scope.requestWithLoading(viewDelegate, api = {
            service.version(VersionModel())
        }, success = {
            if (it.data != null) {
                val versionCode = AppUtils.getAppVersionCode(context.packageName)
                // A null avCode counts as 0, so no dialog appears; e.g. avCode 120 against
                // installed 118 opens it.
                if (it.data?.avCode.orZero() > versionCode) {
                    versionUpdate(context, scope, viewDelegate, it.data!!)
                } else if (showMsg) {
                    viewDelegate.showToast("目前已是最新版本")
                }
            }
        }, isLoading = false, showError = false)
    }

}

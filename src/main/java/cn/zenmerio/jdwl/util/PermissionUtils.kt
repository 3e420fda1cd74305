/*
 * Wraps the app's runtime permission requests and the screens they unlock: image picking with
 * camera capture, location, QR or barcode scanning, ID card capture, and single photo take or
 * pick. Each request passes three callbacks to a caller-supplied launcher: the first runs the
 * feature once permission is granted, the second builds an IosDialog whose button opens the app
 * settings through the launcher it receives, and the third shows a toast through the ViewDelegate.
 * The launchers are passed in rather than created here, so callers own them.
 */
package cn.zenmerio.jdwl.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.base.ViewDelegate
import cn.zenmerio.base.widget.IosDialog
import com.blankj.utilcode.util.UriUtils
import com.dylanc.activityresult.launcher.PickContentLauncher
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.activityresult.launcher.TakePictureLauncher
import com.dylanc.activityresult.launcher.context
import com.idcard.RectPhotoActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.R
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File

/**
 * 拍照权限和读取相册权限--带摄像头的选图
 */
fun ComponentActivity.requestPhotoPermissions(
    launcher: RequestMultiplePermissionsLauncher, viewDelegate: ViewDelegate,
    requestCode: Int,
    maxSelect: Int = 1
) {
    // The permission array is handed over as a whole, and chooseImages runs only on the first
    // callback.
    launcher.launch(
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
        {
            // Here `this` is the activity, so the activity overload runs and Matisse returns the
            // selection to that activity under requestCode.
            chooseImages(this, requestCode, maxSelect)
        }, { _, appSettings ->
            IosDialog.Builder(context).setTitle("温馨提示")
                .setMessage("为确保功能正常使用，请授权拍照相关权限")
                .setPositiveButton {
                    appSettings.launch()
                }.create()
        }, {
            viewDelegate.showToast("请授权拍照相关权限")
        }
    )
}

/**
 * This is the same flow for a Fragment; requireContext throws if the fragment is not attached when
 * the dialog is built.
 */
fun Fragment.requestPhotoPermissions(
    launcher: RequestMultiplePermissionsLauncher, viewDelegate: ViewDelegate,
    requestCode: Int,
    maxSelect: Int = 1
) {
    launcher.launch(
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
        {
            // Here `this` is the Fragment, so the fragment overload runs and the result comes back
            // to the fragment rather than its host activity.
            chooseImages(this, requestCode, maxSelect)
        }, { _, appSettings ->
            IosDialog.Builder(requireContext()).setTitle("温馨提示")
                .setMessage("为确保功能正常使用，请授权拍照相关权限")
                .setPositiveButton {
                    appSettings.launch()
                }.create()
        }, {
            viewDelegate.showToast("请授权拍照相关权限")
        }
    )
}

/**
 * The Matisse picker allows in-picker capture, portrait only, numbered selection, and up to
 * maxSelect images; a maxSelect of 3 lets three images be ticked.
 */
fun chooseImages(activity: ComponentActivity, requestCode: Int, maxSelect: Int) {
    // The capture authority is derived from the package name, so for package com.example.app it is
    // com.example.app.fileprovider, and a FileProvider with that authority must be declared for
    // capture to work.
    Matisse.from(activity).choose(MimeType.ofImage())
        .capture(true)
        .captureStrategy(
            CaptureStrategy(
                true,
                "${activity.packageName}.fileprovider"
            )
        )
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 只允许竖屏
        .theme(R.style.Matisse_Dracula)
        .countable(true)
        .maxSelectable(maxSelect)
        .imageEngine(GlideEngine())
        .forResult(requestCode)
}

fun chooseImages(fragment: Fragment, requestCode: Int, maxSelect: Int) {
    // requireActivity supplies the package name and throws IllegalStateException if the fragment
    // is detached.
    Matisse.from(fragment).choose(MimeType.ofImage())
        .capture(true)
        .captureStrategy(
            CaptureStrategy(
                true,
                "${fragment.requireActivity().packageName}.fileprovider"
            )
        )
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 只允许竖屏
        .theme(R.style.Matisse_Dracula)
        .countable(true)
        .maxSelectable(maxSelect)
        .imageEngine(GlideEngine())
        .forResult(requestCode)
}
/**
 * 定位权限
 */
fun requestLocation(
    launcher: RequestMultiplePermissionsLauncher,
    context: Context, viewDelegate: ViewDelegate,
    success: () -> Unit = {}
) {
    // Both fine and coarse location are requested together, and success runs only from the first
    // callback; by default it does nothing.
    launcher.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        { success() }, { _, appSettings ->
            IosDialog.Builder(context).setTitle("温馨提示")
                .setMessage("为确保功能正常使用，请授权定位相关权限")
                .setPositiveButton {
                    appSettings.launch()
                }.create()
        }, {
            viewDelegate.showToast("请授权定位相关权限")
        }
    )
}

/**
 * 扫码
 */
fun requestScanCode(
    launcher: RequestPermissionLauncher,
    activity: ComponentActivity, viewDelegate: ViewDelegate,
    isBarCode: Boolean = false,
    success: (ScanResult) -> Unit = {}
) {
    // This launcher takes a single permission, so its second callback receives only the settings
    // launcher.
    launcher.launch(Manifest.permission.CAMERA, {
        startScan(activity, isBarCode, success)
    }, { settingsLauncher ->
        IosDialog.Builder(activity).setTitle("温馨提示")
            .setMessage("为确保功能正常使用，请授权扫码相关权限")
            .setPositiveButton {
                settingsLauncher.launch()
            }.create()
    }, {
        viewDelegate.showToast("请授权扫码相关权限")
    })
}

/**
 * 通用扫码
 */
fun startScan(activity: Activity, isBarCode: Boolean, success: (ScanResult) -> Unit = {}) {
    // init must come before startScan so that the chosen barcode or QR config applies to this scan
    // on the shared QrManager instance.
    QrManager.getInstance()
        .init(if (isBarCode) QrCodeUtil.createBarcodeConfig() else QrCodeUtil.createQrCodeConfig())
        .startScan(activity) {
            success(it)
        }
}

/**
 * 身份证扫描 权限
 */
fun requestScanIdCard(
    context: Context,
    launcher: RequestPermissionLauncher,
    startActivityLauncher: StartActivityLauncher, viewDelegate: ViewDelegate,
    success: (Int, Intent?) -> Unit
) {
    // RectPhotoActivity starts with an empty bundle, and every result code is forwarded unchanged,
    // so success also sees cancelled results and a possibly null Intent.
    launcher.launch(Manifest.permission.CAMERA, {
        startActivityLauncher.launch(RectPhotoActivity::class.java, bundleOf(), { resultCode, data ->
            success(resultCode, data)
        })
    }, { settingsLauncher ->
        IosDialog.Builder(context).setTitle("温馨提示")
            .setMessage("为确保功能正常使用，请授权身份证识别相关权限")
            .setPositiveButton {
                settingsLauncher.launch()
            }.create()
    }, {
        viewDelegate.showToast("请授权身份证识别相关权限")
    })
}

/**
 * 拍照、相册选图和空操作三个点击事件
 */
fun pickOrTakePhoto(
    context: Context,
    takeLauncher: TakePictureLauncher,
    pickLauncher: PickContentLauncher,
    viewDelegate: ViewDelegate,
    success: (File) -> Unit
): Triple<(View?) -> Unit, (View?) -> Unit, (View?) -> Unit> = Triple(
    { _: View? ->
        takeLauncher.launch { uri ->
            uri?.let { success(UriUtils.uri2File(it)) }
        }
    },
    { _: View? ->
        pickLauncher.launchForImage({
            // Like the take action, which skips a null uri after a cancelled capture, this
            // skips a null uri when the picker is backed out of.
            it?.let { uri -> success(UriUtils.uri2File(uri)) }
        }, { settingsLauncher ->
            IosDialog.Builder(context).setTitle("温馨提示")
                .setMessage("为确保功能正常使用，请授权相册读取权限")
                .setPositiveButton {
                    // The settings screen opens only from the dialog's positive button, not when
                    // the dialog is first built.
                    settingsLauncher.launch()
                }.create()
        }, {
            // This toast belongs to the picker's third callback; the take action in the triple has
            // no denial handling of its own.
            viewDelegate.showToast("请授权相册读取权限")
        })
    },
    { _: View? -> }
)

/*
 * Static helpers that gate camera scanning and image picking on runtime permissions, each with an
 * Activity and a Fragment variant. Manifest permission names are passed to b(...), and the boolean
 * it emits decides the path: true opens CaptureActivity or the Matisse image picker for the
 * caller's requestCode, false shows an error toast. The result later arrives in onActivityResult
 * of whichever component launched the screen.
 */
package cn.bradelin.gzdeliverylogistics.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;

import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.tbruyelle.rxpermissions2.b;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.MyToast;

public class PermissionUtils {
    public static void requestScan(Activity activity, int requestCode) {
        new b(activity).b(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    // The toast text asks the user to retry or to grant the permission in
                    // settings. In that case nothing is launched, so no result ever arrives for
                    // requestCode.
                    if (granted) {
                        Router.newIntent(activity).to(CaptureActivity.class).requestCode(requestCode).launch();
                    } else {
                        // Oups permission denied
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

    public static void requestScan(Fragment fragment, int requestCode) {
        // fragment.getActivity() is used here and again below, so the fragment must be attached
        // when this is called.
        new b(fragment.getActivity()).b(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // The fragment's own startActivityForResult is used so that the scan
                        // result is delivered to the fragment's onActivityResult and not only to
                        // its host activity.
                        fragment.startActivityForResult(new Intent(fragment.getActivity(), CaptureActivity.class), requestCode);
                    } else {
                        // Oups permission denied
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

    public static void requestPhoto(Activity activity, int requestCode) {
        // Single-image shortcut: passes selections = 1, which becomes maxSelectable(1) in the
        // picker.
        requestPhoto(activity, 1, requestCode);
    }

    public static void requestPhoto(Activity activity, int selections, int requestCode) {
        // All three permissions are requested together, and the picker opens only when the single
        // boolean emitted for them is true.
        new b(activity).b(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        .maxSelectable(selections)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            } else {
                MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
            }
        });
    }


    public static void requestPhoto(Fragment fragment, int requestCode) {
        requestPhoto(fragment, 1, requestCode);
    }

    public static void requestPhoto(Fragment fragment, int selections, int requestCode) {
        new b(fragment.getActivity()).b(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // Matisse.from(fragment) sends the picker result to the fragment, while b(...) and
                // the package name still come from the host activity.
                Matisse.from(fragment)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, fragment.getActivity().getPackageName() + ".fileprovider"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        .maxSelectable(selections)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            } else {
                MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
            }
        });
    }
}

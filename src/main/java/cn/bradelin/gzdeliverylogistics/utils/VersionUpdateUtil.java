/*
 * Checks a server for a newer app build, offers it in a dialog, downloads the APK and launches the
 * installer. Control runs from checkPermissionAndVersion through checkVersion, versionCompare,
 * versionUpdate and versionDownload to installApk, each step calling the next. The flow stops when
 * granted is false, when the version payload is null, or when the server code is not higher. The
 * single shared instance holds downloadDialog, which is created when a download starts and used by
 * the later download callbacks.
 */
package cn.bradelin.gzdeliverylogistics.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.FileUtil;
import cn.zenmerio.mvplibrary.kit.Kits;
import cn.zenmerio.mvplibrary.mvp.IView;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.AppKit;
import cn.bradelin.gzdeliverylogistics.modules.main.model.VersionModel;
import cn.bradelin.gzdeliverylogistics.modules.main.model.VersionResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.ISystemManageService;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.b;
import com.zhy.http.okhttp.a_2;

import es.dmoral.toasty.MyToast;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VersionUpdateUtil {
    /**
     * Progress dialog for the current download; it is set in onBefore and read by inProgress,
     * onError and onResponse, so those callbacks depend on onBefore having run first. A second
     * download on the shared instance replaces the reference.
     */
    private MaterialDialog downloadDialog;

    private VersionUpdateUtil() {
    }

    /**
     * The instance is built when Holder is first loaded, which happens on the first call here, and
     * JVM class initialization yields one instance across threads.
     */
    public static VersionUpdateUtil getInstance() {
        return VersionUpdateUtil.Holder.INSTANCE;
    }

    private static class Holder {
        private static final VersionUpdateUtil INSTANCE = new VersionUpdateUtil();
    }

    public void checkPermissionAndVersion(IView iView) {
        FragmentActivity activity;
        // Only XActivity and XFragment views are accepted; a fragment supplies its host activity,
        // and any other IView throws IllegalArgumentException.
        if (iView instanceof XActivity) {
            activity = (XActivity) iView;
        } else if (iView instanceof XFragment) {
            activity = ((XFragment) iView).getActivity();
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        new b(activity)
                .b(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(granted -> {
                    // When granted is false the version check is skipped entirely and only an
                    // error toast is shown.
                    if (granted) {
                        checkVersion(iView);
                    } else {
                        MyToast.errorBig("获取存储权限失败，无法进行版本更新，请重试或在设置中打开授权");
                    }
                });
    }

    /**
     * 检查是否有新版本，如有，则执行弹窗，更新操作
     */
    public void checkVersion(IView iView) {
        // The same VersionModel argument "2" is sent on both the first request and the retry.
        Api.getInstance().getSystemService().version(new VersionModel("2"))
                .a(RxKit.getScheduler(iView))
                .a(new MySubscriber<ReturnModel<VersionResult>>(false) {
                    @Override
                    public void success(ReturnModel<VersionResult> model) {
                        VersionResult result = model.getData();
                        // A response without data ends the flow without any message.
                        if (result != null) {
                            versionCompare(result, iView);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failed first request, a new Retrofit client against
                        // UrlKit.HTTPS_BASE_URL repeats the same call once. This retry's
                        // subscriber overrides only success, so a second failure goes to
                        // MySubscriber's own onError handling.
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(UrlKit.HTTPS_BASE_URL)
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build();

                        retrofit.create(ISystemManageService.class).version(new VersionModel("2"))
                                .a(RxKit.getScheduler(iView))
                                .a(new MySubscriber<ReturnModel<VersionResult>>(false) {
                                    @Override
                                    public void success(ReturnModel<VersionResult> model) {
                                        VersionResult result = model.getData();
                                        if (result != null) {
                                            versionCompare(result, iView);
                                        }
                                    }
                                });
                    }
                });
    }

    private void versionCompare(VersionResult result, IView iView) {
        int versionCode = Kits.Package.getVersionCode(AppKit.getContext());
        // An update is offered only when the server's version code is strictly higher, e.g. server
        // 12 against installed 11; equal or lower codes do nothing.
        if (result.getAvCode() > versionCode) {
            Activity activity;
            if (iView instanceof XActivity) {
                activity = (XActivity) iView;
            } else if (iView instanceof XFragment) {
                activity = ((XFragment) iView).getActivity();
            } else {
                throw new IllegalArgumentException("view isn't activity or fragment");
            }
            versionUpdate(result, activity);
        }
    }

    public void versionUpdate(VersionResult result, Activity context) {
        String msg = String.format("当前版本:V%s\n最新版本:V%s\n更新内容：\n%s\n" +
                        "提示：建议连接WIFI更新",
                Kits.Package.getVersionName(AppKit.getContext()),
                result.getAvName(), result.getAvDes());
        // When getAvQz equals "1", the dialog has no 暂不更新 button and is not cancelable, leaving 更新
        // as the only choice. Any other value adds a 暂不更新 button whose listener is null, so it
        // starts no download.
        if ("1".equals(result.getAvQz())) {
            new IosDialog(context).builder()
                    .setTitle("发现新版本")
                    .setMessage(msg)
                    .setPositiveButton("更新", viewClick ->
                            versionDownload(result, context))
                    .setCancelable(false)
                    .show();
        } else {
            new IosDialog(context).builder()
                    .setTitle("发现新版本")
                    .setMessage(msg)
                    .setPositiveButton("更新", viewClick ->
                            versionDownload(result, context))
                    .setNegativeButton("暂不更新", null)
                    .show();
        }
    }

    /**
     * 版本下载
     */
    private void versionDownload(VersionResult result, Activity context) {
        // The name joins a fixed prefix, the server version name and the current date from
        // DateUtil, ending in .apk, and the file is saved under FileUtil.DOWNLOAD_PATH.
        final String fileName = "广州寄递物流_" + result.getAvName() + "_" + DateUtil.getCurrentDate() + ".apk";
        a_2.d().a(result.getAvUrl()).a().b(new com.zhy.http.okhttp.b.b(FileUtil.DOWNLOAD_PATH, fileName) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Progress is shown on a 0 to 100 scale, matching the scaling in inProgress.
                downloadDialog = new MaterialDialog.Builder(context)
                        .content("下载中，请稍候")
                        .progress(false, 100)
                        .show();
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // The float progress is multiplied by 100 and truncated, e.g. 0.427 becomes 42.
                downloadDialog.setProgress((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                downloadDialog.dismiss();
                MyToast.errorBig(R.string.download_fail);
            }

            @Override
            public void onResponse(File response, int i) {
                downloadDialog.dismiss();
                MyToast.successBig(R.string.download_success);
                // Installation starts only after a successful download, using the downloaded File.
                installApk(response, context);
            }
        });
    }

    private void installApk(File file, Activity context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK MIME type directs the ACTION_VIEW intent to the package installer; the current
        // activity is finished right after.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
        context.finish();
    }
}

/*
 * Lets a user register a suspicious mail item: tick one or both industry boxes, scan or type the
 * waybill number, enter the reporter and a description, and optionally attach a photo. The photo
 * goes through onActivityResult in three steps (pick, crop, compress), and then uploadPhoto sends
 * it to the server and keeps the returned file id. commit validates the fields, wraps that id in
 * an annex and posts the record once the user confirms. mUploadFileId and mPhotoFile are the state
 * shared between the photo steps and commit.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.FileUtil;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.PhotoViewActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspiciousInsertModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SuspiciousInsertActivity extends XActivity {
    /**
     * Opens the screen for a result under the caller's request code. commit sets RESULT_OK before
     * finishing, so the caller can tell that a record was saved.
     */
    public static void launch(Activity activity,int requestCode) {
        Router.newIntent(activity)
                .to(SuspiciousInsertActivity.class)
                .requestCode(requestCode)
                .launch();
    }
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_delivery)
    CheckBox cbDelivery;
    @BindView(R.id.cb_logistics)
    CheckBox cbLogistics;
    @BindView(R.id.tvMailNumber)
    EditText tvMailNumber;
    @BindView(R.id.etApplyMan)
    EditText etApplyMan;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.commitButton)
    Button commitButton;
    @BindView(R.id.btn_upload_photo)
    Button btnUploadPhoto;
    @BindView(R.id.iv_upload_photo)
    ImageView ivUploadPhoto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suspicious_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("可疑件登记");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * No presenter is created; the network calls are made straight from this activity.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * Routes the four bound clicks. The request codes 100 and 200 given to PermissionUtils come
     * back to onActivityResult, so they must match its cases. Tapping the preview does nothing
     * until an upload has succeeded and mPhotoFile is set.
     */
    @OnClick({R.id.scanView, R.id.commitButton, R.id.btn_upload_photo, R.id.iv_upload_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_photo:
                PermissionUtils.requestPhoto(context, 200);
                break;
            case R.id.commitButton:
                commit();
                break;
            case R.id.iv_upload_photo:
                if (mPhotoFile != null) {
                    PhotoViewActivity.launch(context, mPhotoFile.getPath());
                }
                break;
            case R.id.scanView:
                PermissionUtils.requestScan(context, 100);
                break;
        }
    }

    // 100: scanned mail number, 200: picked photo, 300: cropped photo
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so an aborted pick or crop leaves the previous photo and
        // file id in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    String mailNumber = CaptureActivity.obtainResult(data);
                    tvMailNumber.setText(mailNumber);
                    break;
                case 200:
                    // Only the first picked item is used. The crop writes into a new image file,
                    // and its result comes back under request code 300.
                    Uri uri = Matisse.obtainResult(data).get(0);
                    UCrop.of(uri, Uri.fromFile(FileUtil.createImageFile())).start(this, 300);
                    break;
                case 300:
                    final Uri resultUri = UCrop.getOutput(data);
                    // The crop's output Uri is turned back into a file path because Luban loads
                    // from a File. The compressed copy, not the crop output, is what gets
                    // uploaded.
                    final String photoPath = FileUtils.getPath(context, resultUri);
                    Luban.with(this).load(new File(photoPath)).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadPhoto(file);
                            // mPhotoFile and mUploadFileId change together, only when an upload
                            // succeeds.
                        }

                        @Override
                        public void onError(Throwable e) {
                            getvDelegate().showError("图片压缩失败");
                        }
                    }).launch();
                    break;
            }
        }

    }

    private void uploadPhoto(final File file) {
        // The preview is loaded before the upload with both Glide caches off, so it shows the
        // file's current bytes rather than a cached image for the same path. It is filled even
        // when the upload later fails, but only a success makes the view visible.
        Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivUploadPhoto);
        RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partName = MultipartBody.Part.createFormData("file", file.getName(), pic);
        Api.getInstance().getCbswService().upload(partName).compose(RxKit.getLoadScheduler(this)).subscribe(new MySubscriber<ReturnModel<String>>() {
            @Override
            public void onNext(ReturnModel<String> response) {
                // The server reports success as a string. Comparing from the literal treats a null
                // flag as failure, and on failure getInfo carries the error message instead of a
                // file id.
                if ("true".equals(response.getSuccess())) {
                    mUploadFileId = response.getInfo();
                    mPhotoFile = file;
                    ivUploadPhoto.setVisibility(View.VISIBLE);
                }else{
                    getvDelegate().showError(response.getInfo());
                }
            }
        });
    }

    private String mUploadFileId;
    private File mPhotoFile;
    /**
     * Checks run in a fixed order (industry, waybill number, reporter, description), and the first
     * empty one shows its message and stops. Each checkbox becomes 1 or 0, so ticking only
     * logistics sends 0 and 1.
     */
    void commit() {
        if (!cbDelivery.isChecked() && !cbLogistics.isChecked()){
            getvDelegate().showError("请所属行业");
            return;
        }
        String number = tvMailNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)){
            getvDelegate().showError("运单号不能为空");
            return;
        }
        String applyName = etApplyMan.getText().toString().trim();
        if (TextUtils.isEmpty(applyName)){
            getvDelegate().showError("上报人不能为空");
            return;
        }
        String desc = etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(desc)){
            getvDelegate().showError("可疑件描述不能为空");
            return;
        }
        final SuspiciousInsertModel model = new SuspiciousInsertModel(cbDelivery.isChecked()?1:0,cbLogistics.isChecked()?1:0,number,applyName,desc);
        // The list always holds exactly one annex. When no photo has been uploaded, its server
        // file name is null and its name is left unset.
        Annex annex = new Annex();
        annex.setServerFileName(mUploadFileId);
        if (mPhotoFile!=null) {
            annex.setFjName(mPhotoFile.getName());
        }
        List<Annex> fileList = new ArrayList<>();
        fileList.add(annex);
        model.setKyjfj(fileList);

        // Nothing is sent until the user confirms. On success the result is set before finish, so
        // the launching screen receives it.
        CustomDialog.confirmDialog(this, "确认要提交此数据？", v -> {
            Api.getInstance().getCbswService().insertSuspicious(model).compose(RxKit.postScheduler(this)).subscribe(new MySubscriber<ReturnModel<String>>() {
                @Override
                public void success(ReturnModel<String> returnModel) {
                    super.success(returnModel);
                    getvDelegate().showSuccess("提交成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        });
    }
}

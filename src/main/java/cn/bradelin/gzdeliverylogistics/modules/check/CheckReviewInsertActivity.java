/*
 * Screen that records a review of an existing safety check as a multi-step form. launch passes the
 * parent check's id as "param1". initData reads that id into the shared CheckInsertModel and
 * fetches the check's details. The detail flags decide which step fragments the StepperLayout
 * shows. The model is exposed through getModel and setModel. Finishing the last step asks for
 * confirmation and posts the model. For check type 1 with non-empty returned data, a QR code is
 * shown before the screen closes with RESULT_OK.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.CommonStepperAdapter;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.review.CheckReviewBasicFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.review.CheckReviewFastOrderFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.review.CheckReviewItemFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.review.CheckReviewMailFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.review.CheckReviewPersonFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckInsertModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DensityUtil;
import cn.bradelin.gzdeliverylogistics.utils.QRCodeUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;
import cn.bradelin.gzdeliverylogistics.zxing.encode.QRCodeEncoder;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

public class CheckReviewInsertActivity extends XActivity implements StepperLayout.StepperListener {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.stepperLayout)
  StepperLayout stepperLayout;

  /**
   * The one request object sent on completion; setModel replaces it wholesale, so anything set on
   * the old instance is dropped.
   */
  private CheckInsertModel checkInsertModel = new CheckInsertModel();
  /**
   * Empty until initData runs; after that it holds the intent extra, which is null if the caller
   * passed none.
   */
  private String id = "";
  private CheckDetailModel detailModel;

  public CheckInsertModel getModel() {
    return checkInsertModel;
  }

  public void setModel(CheckInsertModel mModel) {
    this.checkInsertModel = mModel;
  }

  /**
   * The third argument becomes the request code, so the caller's onActivityResult sees that code
   * together with the RESULT_OK set after a successful submit.
   */
  public static void launch(Activity activity, String id,int resultCode) {
    Router.newIntent(activity)
      .to(CheckReviewInsertActivity.class)
      .putString("param1",id)
      .requestCode(resultCode)
      .launch();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_check_insert;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("");
    toolbarTitle.setText("安全检查登记");
    // The toolbar arrow goes through onBackPressed, so it gets the same discard confirmation as
    // the system back key.
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    id = getIntent().getStringExtra("param1");
    // The same id is later also set as parentId just before submitting.
    checkInsertModel.setId(id);
    initStepView();

  }

  /**
   * The stepper gets its adapter and listener only once the detail request succeeds, so until then
   * no steps show and onCompleted cannot fire.
   */
  private void initStepView() {
    Api.getInstance().getCbswService().detailCheck(id)
      .compose( RxKit.getLoadScheduler(this))
      .subscribe(new MySubscriber<ReturnModel<CheckDetailModel>>() {
        @Override
        public void success(ReturnModel<CheckDetailModel> returnModel) {
          super.success(returnModel);
          List<Step> stepList = new ArrayList<>();
          List<String> stepTitles = new ArrayList<>();
          detailModel =returnModel.getData();
          stepList.add(CheckReviewBasicFragment.newInstance(detailModel));
          stepList.add(CheckReviewItemFragment.newInstance(detailModel));
          stepTitles.add("填写基本信息");
          stepTitles.add("检查内容");

          // A flag of 0 adds the step; any other value skips it and sets an empty list so the
          // submitted model carries an empty list for it. Example: needRenyuan 0 and needYundan 1
          // give four steps: basic, items, persons, express info.
          if(detailModel.getNeedRenyuan()==0) {
            stepList.add(CheckReviewPersonFragment.newInstance(detailModel));
            stepTitles.add("抽查人员");
          }else{
            checkInsertModel.setRenyuanList(new ArrayList<>());
          }

          if(detailModel.getNeedYundan()==0) {
            stepList.add(CheckReviewMailFragment.newInstance(detailModel));
            stepTitles.add("抽查内容");
          }else{
            checkInsertModel.setYundanList(new ArrayList<>());
          }
          // The express-info step is always last and, unlike the others, is created without the
          // detail model.
          stepList.add(CheckReviewFastOrderFragment.getInstance());
          stepTitles.add("快件信息");
          stepperLayout.setAdapter(new CommonStepperAdapter(getSupportFragmentManager(), CheckReviewInsertActivity.this,stepList,stepTitles));
          // Keeping as many pages alive as there are steps means no step fragment is destroyed
          // while paging, so entered input is not lost.
          stepperLayout.setOffscreenPageLimit(stepList.size());
          stepperLayout.setListener(CheckReviewInsertActivity.this);
        }
      });
  }

  @Override
  public void onStepSelected(int newStepPosition) {

  }

  @Override
  public void onReturn() {

  }

  @Override
  public void onCompleted(View completeButton) {
    CustomDialog.confirmDialog(this, "是否提交此信息？", v1 -> {
      // parentId is set at submit time, after the user confirms.
      checkInsertModel.setParentId(id);
      Api.getInstance().getCbswService().insertReviewcheck(id,checkInsertModel)
        .compose(RxKit.postScheduler(this))
        .subscribe(new MySubscriber<ReturnModel<String>>() {
          @Override
          public void success(ReturnModel<String> returnModel) {
            super.success(returnModel);
            getvDelegate().showSuccess("提交成功");
            // A QR code is built only for check type 1 when the server returned non-empty data;
            // its content comes from that data and its size is 200dp converted to pixels.
            if(checkInsertModel.getJcLeixing()==1 && !TextUtils.isEmpty(returnModel.getData())){
              //生成二维码
              try {
                int width = DensityUtil.dip2px(CheckReviewInsertActivity.this.context,200);
                String context = QRCodeUtil.generateCheckQrcode(returnModel.getData());
                Bitmap qrBitmap = QRCodeEncoder.encodeAsBitmap(context,width);
                // The screen closes only when the image dialog's button is pressed.
                CustomDialog.showImageDialog(CheckReviewInsertActivity.this, "安全检查", qrBitmap, (dialog, which) -> {
                  dialog.dismiss();
                  setResult(RESULT_OK);
                  finish();
                });
              }catch (Exception ex){
                getvDelegate().showError("生成二维码失败");
                setResult(RESULT_OK);
                finish();
              }
            }else{
              // Other check types, or an empty response, close at once.
              setResult(RESULT_OK);
              finish();
            }
          }
        });
    });
  }

  @Override
  public void onError(VerificationError verificationError) {

  }

  @Override
  public Object newP() {
    // This screen uses no presenter.
    return null;
  }

  @Override
  public void onBackPressed() {
    // The activity closes only if the user confirms; otherwise the form and its input stay.
    CustomDialog.confirmDialog(this, "返回将丢失已填写的信息,是否返回？", v -> super.onBackPressed());
  }
}

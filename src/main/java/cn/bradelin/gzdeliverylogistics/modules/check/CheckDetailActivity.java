/*
 * Shows one check's details in five tabs and, when asked, lets the user confirm the check. launch
 * packs an id and two flags into the intent; initData reads them back, sets the title and requests
 * the detail, and its success callback stores the model and only then builds the tabs. The menu
 * offers a confirm action only when the confirm flag is set; that action opens a dialog whose
 * submit posts the confirmation, then returns RESULT_OK and closes the screen.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.base.XFragmentAdapter;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail.CheckBasicDetailFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail.CheckFastOrderDetailFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail.CheckItemDetailFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail.CheckMailDetailFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail.CheckPersonDetailFragment;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckConfirmModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.DateUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import java.util.Arrays;

public class CheckDetailActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private CheckDetailModel model;
    private String id;

    /**
     * Both flags default to false and are overwritten from the intent extras in initData.
     */
    private boolean isNeedConfirm = false;
    private boolean isReviewCheck = false;

    /**
     * The argument order differs from the key order: isNeedConfirm goes under "param2" and
     * isReviewCheck under "param3", and initData reads them back by the same keys.
     */
    public static void launch(Activity activity, String id, boolean isReviewCheck, boolean isNeedConfirm, int requestCode) {
        Router.newIntent(activity)
                .to(CheckDetailActivity.class)
                .putString("param1", id)
                .putBoolean("param2", isNeedConfirm)
                .putBoolean("param3", isReviewCheck)
                .requestCode(requestCode)
                .launch();
    }


    /**
     * No presenter is used; the network calls are made directly in this activity.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_tab_layout_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // Clears the action bar's own title so that only the toolbarTitle view shows a title.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("检查详情");
        toolbar.setNavigationOnClickListener(view -> CheckDetailActivity.this.onBackPressed());


        // Missing extras give a null id and false for both flags, so the screen then uses the
        // check title and shows no confirm menu.
        id = getIntent().getStringExtra("param1");
        isNeedConfirm = getIntent().getBooleanExtra("param2", false);
        isReviewCheck = getIntent().getBooleanExtra("param3", false);
        toolbarTitle.setText(isReviewCheck ? "复查详情" : "检查详情");
        // The tabs are built only inside the success callback, so until it runs the ViewPager has
        // no adapter, and if it never runs no tabs appear.
        Api.getInstance().getCbswService().detailCheck(id).a(RxKit.getLoadScheduler(this)).a(new MySubscriber<ReturnModel<CheckDetailModel>>() {
            @Override
            public void success(ReturnModel<CheckDetailModel> model) {
                super.success(model);
                CheckDetailActivity.this.model = model.getData();
                initDetail();
            }
        });
    }

    private void initDetail() {
        // All five fragments receive the same detail model, and the titles match the fragments by
        // position, so adding a tab means adding to both arrays at the same index.
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(),
                Arrays.asList(new Fragment[]{CheckBasicDetailFragment.newInstance(model), CheckItemDetailFragment.newInstance(model),
                        CheckPersonDetailFragment.newInstance(model), CheckMailDetailFragment.newInstance(model),
                        CheckFastOrderDetailFragment.newInstance(model)}),
                new String[]{"基本信息", "检查内容", "抽查人员", "抽查运单","快件信息"});
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs independently of the detail request, so the confirm item can appear before the
        // model has loaded.
        if (isNeedConfirm) {
            getMenuInflater().inflate(R.menu.menu_confirm, menu);
            if (isReviewCheck)
               (menu.findItem(R.id.action_confirm)).setTitle("复查确认");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Catches a tap that arrives before the detail request has succeeded.
            if (model == null) {
                getvDelegate().showError("没有获取到详情");
                return true;
            }
            confirmTheCheck(model);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The parameter shadows the field; its getAqjcId is sent both as the path argument and inside
     * the request body.
     */
    private void confirmTheCheck(CheckDetailModel model) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_activity_check_confirm, null);
        EditText personNameEdit = (EditText) dialogView.findViewById(R.id.etConfirmPersonName);
        TextView dateView = (TextView) dialogView.findViewById(R.id.tvConfirmDate);
        EditText msgEdit = (EditText) dialogView.findViewById(R.id.etConfirmMsg);
        Button closeButton = (Button) dialogView.findViewById(R.id.closeButton);
        Button confirmButton = (Button) dialogView.findViewById(R.id.confirmButton);
        dateView.setOnClickListener(view -> DateTimePickerUtil.dateTimePicker(this, dateView));
        // Pre-fills the current time in the yyyyMMdd HH:mm pattern.
        dateView.setText(DateUtil.getCurrentDate("yyyyMMdd HH:mm"));
        // Not cancelable, and below also not canceled by outside touches, so a back press or an
        // outside tap does not dismiss it.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        closeButton.setOnClickListener(view -> {
            if (alertDialog != null)
                alertDialog.dismiss();
        });
        confirmButton.setOnClickListener(view -> {
            if (alertDialog != null) {
                String msg = msgEdit.getText().toString().trim();
                String personName = personNameEdit.getText().toString().trim();
                String date = dateView.getText().toString().trim();
                // All three values are trimmed first, so input made only of spaces counts as empty
                // and nothing is sent.
                if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(personName) || TextUtils.isEmpty(date)) {
                    getvDelegate().showError("信息填写不完整");
                    return;
                }
                // Every tap that passes validation sends a new request; the dialog stays open
                // until the success callback dismisses it.
                Api.getInstance().getCbswService().confirmCheck(model.getAqjcId(), new CheckConfirmModel(model.getAqjcId(), personName, date, msg)).a(RxKit.postScheduler(this)).a(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> returnModel) {
                        super.success(returnModel);
                        getvDelegate().showSuccess("确认成功");
                        alertDialog.dismiss();
                        // RESULT_OK is set before finish so that the launching screen, which
                        // passed a requestCode, learns that the confirmation succeeded.
                        CheckDetailActivity.this.setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
            }
        });


        alertDialog.setCanceledOnTouchOutside(false);
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(getSupportFragmentManager());
    }
}

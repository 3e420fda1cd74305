/*
 * Builds the home screen as a fragment: a grid of feature tiles whose set depends on the logged-in
 * user's permission paths, plus a side drawer showing the user's company and name, a settings list
 * and a logout action. initData reads the login data and the permission set from LoginSp. It then
 * builds the tile list, picks a grid column count from the list's size and wires tile clicks to
 * launch each item's activity. The scan icon requests the scan permission under REQUEST_SCAN, and
 * onActivityResult passes the scanned text to QRCodeUtil checks, falling back to a hint dialog.
 * Logout first asks for confirmation, then calls the server and returns to the login screen
 * whether the call succeeds or fails.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.IntentUtil;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.mvp.XPresent;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.MainListAdapter;
import cn.bradelin.gzdeliverylogistics.modules.cases.CasesInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.InfoRecordActivity;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.KnowledgeLibraryActivity;
import cn.bradelin.gzdeliverylogistics.modules.login.LoginActivity;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.LogisticsInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.safecheckrobot.MachineDutyListActivity;
import cn.bradelin.gzdeliverylogistics.modules.settings.AboutAppActivity;
import cn.bradelin.gzdeliverylogistics.modules.settings.ChangePasswordActivity;
import cn.bradelin.gzdeliverylogistics.modules.settings.ContactUsActivity;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.SuspiciousInsertActivity;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.QRCodeUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;
import cn.bradelin.gzdeliverylogistics.widget.GridSpacingItemDecoration;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainQyFragment extends XFragment {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.tv_comp)
    TextView tvComp;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_user)
    LinearLayout viewUser;
    @BindView(R.id.rv_me)
    RecyclerView rvMe;
    @BindView(R.id.tx_logout)
    TextView txLogout;

    /**
     * Request code shared by the permission request in onViewClicked and the result check in
     * onActivityResult; both must use the same value for a scan result to be handled.
     */
    public static final int REQUEST_SCAN = 100;

    /**
     * Read once in initData; supplies the company and real name shown in the drawer.
     */
    private LoginResult mLoginResult;

    private ContentAdapter mAdapter;
    /**
     * Permission paths of the logged-in user; getItems calls contains on it, so it must be loaded
     * before any tile list is built.
     */
    private Set<String> mPermissionSet;

    public static MainQyFragment newInstance() {
        return new MainQyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_qy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLoginResult= LoginSp.getLoginData(context);

        // Loaded before the adapter is created because getItems filters the tiles by this set.
        mPermissionSet=LoginSp.getPermissionSet(context);

        mAdapter = new ContentAdapter(getItems());
        // Four tiles are always present and up to four more are added by permission, so the list
        // holds 4 to 8 items. With 7 or 8 tiles the grid uses three columns, otherwise two. For
        // example, a user holding three of the four permission paths gets 7 tiles and spanCount 3.
        int spanCount = 2;

        if (getItems().size() > 6) {
            spanCount = 3;
        }
        GridLayoutManager manager = new GridLayoutManager(context, spanCount, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The decoration receives the same span count as the layout manager, so its spacing
        // matches the chosen number of columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, 10, true));
        mRecyclerView.setAdapter(mAdapter);
        handleListener();

        initSettings();
    }



    /**
     * Builds a new list on each call: four fixed entries first, then one entry for each matching
     * permission path in a fixed order, so later tiles move up when a permission is missing. Each
     * entry carries a label, an icon, a background drawable and the activity to open.
     */
    private List<MainItem> getItems() {
        List<MainItem> list = new ArrayList<>();
        list.add(new MainItem("信息采集", R.drawable.xinxicaiji2, R.drawable.bg_main1, InfoRecordActivity.class));
        list.add(new MainItem("查询管理", R.drawable.chaxuguanli, R.drawable.bg_main2, QueryActivity.class));
        list.add(new MainItem("知识库",R.drawable.zhishiku,R.drawable.bg_main4,KnowledgeLibraryActivity.class));
        list.add(new MainItem("案事件上报",R.drawable.shijianshangbao,R.drawable.bg_main7,CasesInsertActivity.class));

        if (mPermissionSet.contains("/aqjc/insert")) {
            list.add(new MainItem("安全检查", R.drawable.anquan3, R.drawable.bg_main5, CheckInsertActivity.class));
        }
        if (mPermissionSet.contains("/keyijian/insert")) {
            list.add(new MainItem("可疑件登记", R.drawable.keyijiandengji2, R.drawable.bg_main3, SuspiciousInsertActivity.class));
        }
        if (mPermissionSet.contains("/anjianjizhishou/list")) {
            list.add(new MainItem("安检机值守", R.drawable.zhishou2, R.drawable.bg_main6, MachineDutyListActivity.class));
        }
        if (mPermissionSet.contains("/smsj/insert")) {
            list.add(new MainItem("物流实名收寄", R.drawable.shouji, R.drawable.bg_main1, LogisticsInsertActivity.class));
        }
        return list;
    }

    private void handleListener() {
        // The clicked item is looked up by adapter position; an item with no activity shows a
        // short Snackbar instead of launching anything.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MainItem item = mAdapter.getItem(i);
            if (item != null) {
                if (item.getActivity() != null) {
                    Router.newIntent(context).to(item.getActivity()).launch();
                } else {
                    Snackbar.make(mRecyclerView, R.string.all_developing, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills the drawer with the user's labels from mLoginResult and a vertical settings list. The
     * guide entry is built without an activity class, so clicking it reaches the showInfo branch
     * instead of opening a screen.
     */
    private void initSettings() {
        tvComp.setText(mLoginResult.getCompName());
        tvName.setText(mLoginResult.getRealName());

        rvMe.setLayoutManager(new LinearLayoutManager(context));
        List<MainItem> list = new ArrayList<>();
        list.add(new MainItem("修改密码", R.drawable.ic_setting_password,ChangePasswordActivity.class));
        list.add(new MainItem("联系我们", R.drawable.ic_setting_contact, ContactUsActivity.class));
        list.add(new MainItem("使用指南", R.drawable.ic_setting_user_guide));
        list.add(new MainItem("关于软件", R.drawable.ic_setting_about_soft, AboutAppActivity.class));
        final MainListAdapter adapter = new MainListAdapter(list);
        rvMe.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, i) -> {
            MainItem item = adapter.getItem(i);
            if (item.getActivity() != null) {
                // Settings entries are opened through IntentUtil, while the grid tiles use Router.
                IntentUtil.openIntent(context, item.getActivity());
            } else {
                getvDelegate().showInfo(getString(R.string.all_developing));
            }
        });

        // Logging out goes through a confirmation dialog first; the server call starts only from
        // its positive button.
        txLogout.setOnClickListener(view -> logoutConfirm());

    }

    public void logoutConfirm() {
        new IosDialog(context).builder().setMessage("确定退出登录？")
                .setPositiveButton("确定", view -> logout())
                .setNegativeButton("取消", null)
                .show();
    }
    /**
     * 退出登录
     */
    private void debugLogout() {
        getvDelegate().showSuccess(getString(R.string.logout_success));
        LoginSp.setLoginState(context,false);
        Router.newIntent(context).to(LoginActivity.class).launch();
        context.finish();
    }


    /**
     * Sends the logout request on the schedulers RxKit provides for this fragment. On success it
     * shows a message, clears the login state, opens LoginActivity and finishes the host activity.
     * On error it lets MySubscriber handle the error and then does the same steps without the
     * success message, so the user is still signed out locally.
     */
    private void logout() {
        Api.getInstance().getSystemService().logout()
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<String>>() {

                    @Override
                    public void success(ReturnModel<String> model) {
                        getvDelegate().showSuccess(getString(R.string.logout_success));
                        LoginSp.setLoginState(context,false);
                        Router.newIntent(context).to(LoginActivity.class).launch();
                        context.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoginSp.setLoginState(context,false);
                        Router.newIntent(context).to(LoginActivity.class).launch();
                        context.finish();
                    }
                });
    }

    @Override
    public XPresent newP() {
        return null;
    }


    /**
     * One handler serves both header icons: the person icon toggles the drawer on the start side,
     * and the scan icon starts the permission flow that leads to a scan result.
     */
    @OnClick({R.id.iv_person, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_person:
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
                break;
            case R.id.iv_scan:
                PermissionUtils.requestScan(this, REQUEST_SCAN);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the scan request are handled here; other request codes and
        // cancelled scans get only the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN) {
            MainActivity activity = (MainActivity) getActivity();
            String result = CaptureActivity.obtainResult(data);
            // The second QRCodeUtil check runs only when the first returns false. If neither check
            // recognizes the text, the raw result is shown in a hint dialog, with an empty message
            // when the result is null or empty.
            if (!QRCodeUtil.isMsgDetailUrl(activity, result) && !QRCodeUtil.isCheckConfirm(activity, result)) {
                CustomDialog.showHintDialog(getActivity(), "提示", TextUtils.isEmpty(result) ? "" : result);
            }
        }
    }


    /**
     * Grid adapter for the feature tiles; each item is inflated from item_main_qy.
     */
    private class ContentAdapter extends BaseQuickAdapter<MainItem, BaseViewHolder> {

        public ContentAdapter(@Nullable List<MainItem> data) {
            super(R.layout.item_main_qy, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MainItem item) {

            // Copies the item's icon, label and background drawable onto the tile's image, text
            // and container views.
            helper.setImageResource(R.id.iv_item, item.getResId())
                    .setText(R.id.tx_item, item.getName())
                    .setBackgroundRes(R.id.view_item, item.getBgColor());
        }
    }


}

/*
 * Builds the home screen for one logged-in account: a grid of feature tiles, a row of fixed tiles,
 * a side drawer with account details and settings entries, a backlog counter and a daily welcome
 * dialog. initData reads the saved login data first, because initSettings and showWelcome both
 * dereference mLoginResult. It then wires the grid, the click handlers, the welcome dialog and the
 * drawer list, in that order. onResume refreshes the backlog total from the server each time the
 * screen returns to the foreground. The scan icon asks for permission with REQUEST_SCAN, and the
 * scanned text comes back through onActivityResult; logging out, whether the server call succeeds
 * or fails, clears the saved login state and replaces the host activity with the login screen.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import cn.bradelin.gzdeliverylogistics.modules.backlog.BacklogActivity;
import cn.bradelin.gzdeliverylogistics.modules.backlog.model.BackLogResult;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.InfoRecordActivity;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.JurisdictionActivity;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.KnowledgeLibraryActivity;
import cn.bradelin.gzdeliverylogistics.modules.login.LoginActivity;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;
import cn.bradelin.gzdeliverylogistics.modules.settings.AboutAppActivity;
import cn.bradelin.gzdeliverylogistics.modules.settings.ChangePasswordActivity;
import cn.bradelin.gzdeliverylogistics.modules.settings.ContactUsActivity;
import cn.bradelin.gzdeliverylogistics.modules.settings.OperationLogActivity;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.SuspiciousInsertActivity;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.realm.LoginRealm;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.QRCodeUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;
import cn.bradelin.gzdeliverylogistics.widget.GridSpacingItemDecoration;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.s;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Has no presenter (see newP) and calls the server directly through Api in loadBackLog and logout.
 */
public class MainGaFragment extends XFragment {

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
    @BindView(R.id.tx_backlog)
    TextView txBacklog;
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
     * Request code passed to the scan permission request and matched in onActivityResult; only
     * results carrying this code are handled.
     */
    public static final int REQUEST_SCAN = 100;
    @BindView(R.id.view_item1)
    LinearLayout viewItem1;
    @BindView(R.id.view_item2)
    LinearLayout viewItem2;
    @BindView(R.id.view_item3)
    LinearLayout viewItem3;
    @BindView(R.id.view_item4)
    LinearLayout viewItem4;
    @BindView(R.id.view_item5)
    LinearLayout viewItem5;
    @BindView(R.id.view_item6)
    LinearLayout viewItem6;

    /**
     * Loaded once in initData; initSettings and showWelcome read it without a null check, so both
     * must run after it is set.
     */
    private LoginResult mLoginResult;
    private Set<String> mPermissionSet;

    /**
     * Adapter for the main tile grid; handleListener attaches its click listener, so it must exist
     * before that call.
     */
    private ContentAdapter mAdapter;

    public static MainGaFragment newInstance() {
        return new MainGaFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_ga;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLoginResult = LoginSp.getLoginData(context);
        mPermissionSet = LoginSp.getPermissionSet(context);

        //创建适配器
        mAdapter = new ContentAdapter(getItems());
        // getItems returns five tiles, so 5 > 6 is false and the grid keeps two columns; seven or
        // more tiles would switch it to three. getItems builds a fresh list on each call, so this
        // count matches the adapter's data only because the entries are fixed.
        int spanCount = 2;
        if (getItems().size() > 6) {
            spanCount = 3;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Receives the same spanCount as the layout manager; the two must stay in step if the
        // column rule changes.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, 10, true));
        mRecyclerView.setAdapter(mAdapter);

        // Order matters: mAdapter must exist before handleListener, and mLoginResult before
        // showWelcome and initSettings.
        handleListener();
        showWelcome();
        initSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the backlog badge reflects work finished in
        // other screens.
        loadBackLog();
    }

    private void loadBackLog() {
        Api.getInstance().getCbswService()
                .backlog(new HashMap<>(1))
                .a(RxKit.<ReturnModel<List<BackLogResult>>>getScheduler(this))
                .a(new MySubscriber<ReturnModel<List<BackLogResult>>>(false) {
                    @Override
                    public void success(ReturnModel<List<BackLogResult>> ret) {
                        // Sums the task counts across all backlog entries; a null or empty list
                        // leaves the total at 0. For example, entries with 2 and 3 tasks show 5.
                        int total = 0;
                        List<BackLogResult> list = ret.getData();
                        if (list != null && list.size() > 0) {
                            for (BackLogResult backLog : list) {
                                total += backLog.getTaskNum();
                            }
                        }
                        txBacklog.setText(String.valueOf(total));
                    }
                });
    }

    /**
     * Builds a new list on every call; its five entries fix both the grid contents and, through
     * the list size, the column count in initData.
     */
    private List<MainItem> getItems() {
        List<MainItem> itemList = new ArrayList<>();
        itemList.add(new MainItem("信息采集", R.drawable.xinxicaiji2, R.drawable.bg_main1, InfoRecordActivity.class));
        itemList.add(new MainItem("查询管理", R.drawable.chaxuguanli, R.drawable.bg_main2, QueryActivity.class));
        itemList.add(new MainItem("安全检查登记", R.drawable.anquan3, R.drawable.bg_main5, CheckInsertActivity.class));
        itemList.add(new MainItem("辖区概况", R.drawable.keyijiandengji2, R.drawable.bg_main3, JurisdictionActivity.class));
        itemList.add(new MainItem("知识库", R.drawable.zhishiku, R.drawable.bg_main4, KnowledgeLibraryActivity.class));
        return itemList;
    }

    private void initSettings() {
        // Fills the drawer header from the saved login data.
        tvComp.setText(mLoginResult.getCompName());
        tvName.setText(mLoginResult.getRealName());
        rvMe.setLayoutManager(new LinearLayoutManager(context));

        List<MainItem> items = new ArrayList<>();
        items.add(new MainItem("修改密码", R.drawable.ic_setting_password, ChangePasswordActivity.class));
        items.add(new MainItem("联系我们", R.drawable.ic_setting_contact, ContactUsActivity.class));
        items.add(new MainItem("使用指南", R.drawable.ic_setting_user_guide));
        items.add(new MainItem("关于软件", R.drawable.ic_setting_about_soft, AboutAppActivity.class));
        // The operation-log entry is appended only when the login data reports isGa, so the drawer
        // list has four or five rows.
        if (mLoginResult.isGa()) {
            items.add(new MainItem("操作日志", R.drawable.ic_build_black_24dp, OperationLogActivity.class));
        }

        MainListAdapter adapter = new MainListAdapter(items);
        rvMe.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MainItem item = adapter.getItem(position);
            // Entries without a target activity show the in-development message instead of opening
            // a screen.
            if (item.getActivity() != null) {
                IntentUtil.openIntent(context, item.getActivity());
            } else {
                getvDelegate().showInfo(getString(R.string.all_developing));
            }
        });

        // Logout always goes through a confirmation dialog; the negative button passes no
        // listener, so it only closes the dialog.
        txLogout.setOnClickListener(view -> {
            logoutConfirm();
        });
    }


    public void logoutConfirm() {
        new IosDialog(context).builder()
                .setMessage("确定退出登录？")
                .setPositiveButton("确定", view -> {
                    logout();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void debugLogout() {
        getvDelegate().showSuccess(MainGaFragment.this.getString(R.string.logout_success));
        LoginSp.setLoginState(context, false);
        Router.newIntent(context).to(LoginActivity.class).launch();
        context.finish();
    }

    /**
     * Both callbacks clear the saved login state, open the login screen and finish the host
     * activity, so a failed server call still logs the user out locally; only success shows the
     * success message.
     */
    private void logout() {
        //Api退出登录
        Api.getInstance().getSystemService()
                .logout()
                .a(RxKit.<ReturnModel<String>>getScheduler(this))
                .a(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> result) {
                        getvDelegate().showSuccess(MainGaFragment.this.getString(R.string.logout_success));
                        LoginSp.setLoginState(context, false);
                        Router.newIntent(context).to(LoginActivity.class).launch();
                        context.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass error handling runs first, and then the local logout
                        // proceeds regardless of the error.
                        super.onError(e);
                        LoginSp.setLoginState(context, false);
                        Router.newIntent(context).to(LoginActivity.class).launch();
                        context.finish();
                    }
                });
    }


    /**
     * Keeps a per-account, per-day login count in the Realm store and shows it in a welcome
     * dialog.
     */
    private void showWelcome() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_police_welcome, null);
        TextView tvWelcome = (TextView) dialogView.findViewById(R.id.tx_welcome);
        Button btnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);

        s realm = s.m();

        LoginRealm result = (LoginRealm) realm.a(LoginRealm.class)
                .a("userName", mLoginResult.getAccount())
                .b();

        Calendar calendar = Calendar.getInstance();

        // Counting rule: a stored record from today increments its count, a record from an earlier
        // day restarts at 1, and an account with no record starts at 1. For example, a stored
        // count of 3 from today becomes 4 and the dialog says 4; the same record from yesterday
        // becomes 1.
        int loginCount = 0;
        if (result != null) {
            loginCount = result.getLoginCount();

            realm.b();
            // A record with no saved time gets the current time first, so the today check below
            // treats it as today and keeps its count.
            if (result.getLoginTime() == 0) {
                result.setLoginTime(calendar.getTimeInMillis());
            }

            if (!DateUtils.isToday(result.getLoginTime())) {
                loginCount = 0;
            }
            // The saved time always moves to now, so the next login is compared against this one.
            result.setLoginCount(loginCount + 1);
            result.setLoginTime(calendar.getTimeInMillis());
            realm.c();
        } else {
            realm.b();
            LoginRealm login = new LoginRealm();
            login.setUserName(mLoginResult.getAccount());
            login.setLoginCount(1);
            login.setLoginTime(calendar.getTimeInMillis());
            realm.b(login);
            realm.c();
        }

        // Uses loginCount + 1, which equals the value just saved in either branch.
        String str = mLoginResult.getRealName() + ",您今天一共登录了"
                + (loginCount + 1) + "次";
        // The colored span runs from just after the character before the count up to the character
        // after it, so only the digits are highlighted; indexOf takes the first occurrence of each
        // character.
        SpannableString msp = new SpannableString(str);
        // 设置部分文字的前景色
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                str.indexOf("了") + 1,
                str.indexOf("次"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWelcome.setText(msp);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .show();

        // The dialog closes only through this button, which dismisses the instance captured when
        // it was shown.
        btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Closed before returning; the count has already been copied into the message text, so the
        // dialog no longer depends on the store.
        realm.close();
    }

    private void handleListener() {
        // Grid taps open the tile's activity; tiles without one get a Snackbar anchored on the
        // grid instead, and a null item is ignored.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MainItem item = mAdapter.getItem(position);
            if (item != null) {
                if (item.getActivity() != null) {
                    Router.newIntent(context).to(item.getActivity()).launch();
                } else {
                    Snackbar.make(mRecyclerView, R.string.all_developing, Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // The six fixed tiles open their screens directly, independent of the grid adapter;
        // viewItem6 leads to the backlog list that loadBackLog totals.
        viewItem1.setOnClickListener(v -> {
            Router.newIntent(context).to(InfoRecordActivity.class).launch();
        });
        viewItem2.setOnClickListener(v -> {
            Router.newIntent(context).to(QueryActivity.class).launch();
        });
        viewItem3.setOnClickListener(v -> {
            Router.newIntent(context).to(JurisdictionActivity.class).launch();
        });
        viewItem4.setOnClickListener(v -> {
            Router.newIntent(context).to(CheckInsertActivity.class).launch();
        });
        viewItem5.setOnClickListener(v -> {
            Router.newIntent(context).to(KnowledgeLibraryActivity.class).launch();
        });
        viewItem6.setOnClickListener(v -> {
            Router.newIntent(context).to(BacklogActivity.class).launch();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public XPresent newP() {
        // No presenter is supplied for this fragment.
        return null;
    }

    @OnClick({R.id.iv_person, R.id.iv_scan})
    public void onViewClicked(View view) {
        // Bound to iv_person and iv_scan. The person icon toggles the start drawer, and the scan
        // icon starts the permission request whose result returns with REQUEST_SCAN.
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
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        // Only successful results of the scan request are handled; cancelled scans and other
        // request codes are ignored.
        if (resultcode == Activity.RESULT_OK) {
            if (requestcode == REQUEST_SCAN) {
                // The cast requires the host activity to be MainActivity, which is passed to both
                // QR checks.
                MainActivity mainActivity = (MainActivity) getActivity();
                String result = CaptureActivity.obtainResult(data);
                if (QRCodeUtil.isMsgDetailUrl(mainActivity, result)) {
                    //情报qrcode
                } else if (QRCodeUtil.isCheckConfirm(mainActivity, result)) {
                } else {
                    // Text matching neither QR check is shown as-is in a hint dialog, with an
                    // empty message when the scan returned null or empty text.
                    CustomDialog.showHintDialog(getActivity(), "提示", TextUtils.isEmpty(result) ? "" : result);
                }
            }
        }
    }

    /**
     * Grid adapter that inflates one tile layout per MainItem.
     */
    private class ContentAdapter extends BaseQuickAdapter<MainItem, BaseViewHolder> {

        public ContentAdapter(@Nullable List<MainItem> data) {
            super(R.layout.item_main_qy, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MainItem gaHomeBean) {
            // Sets the icon, label and background drawable of each tile from its MainItem.
            baseViewHolder.setImageResource(R.id.iv_item, gaHomeBean.getResId())
                    .setText(R.id.tx_item, gaHomeBean.getName())
                    .setBackgroundRes(R.id.view_item, gaHomeBean.getBgColor());
        }
    }
}

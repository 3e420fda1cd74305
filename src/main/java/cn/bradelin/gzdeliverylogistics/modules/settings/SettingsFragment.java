/*
 * Shows the settings screen: a header with the company and real name from the stored login data, a
 * list of menu entries, and a logout action. initData fills the header from LoginSp, then builds
 * the list from getItems; tapping an entry either opens its activity class or shows an
 * in-development message. Logout first asks for confirmation, then calls the server. Whether that
 * call succeeds or fails, the local login state is cleared, the login screen is opened and the
 * host activity is finished.
 */
package cn.bradelin.gzdeliverylogistics.modules.settings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.IntentUtil;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.MainListAdapter;
import cn.bradelin.gzdeliverylogistics.modules.login.LoginActivity;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends XFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.logout)
    TextView mLogout;

    @BindView(R.id.head_img)
    CircleImageView mHeadImg;
    @BindView(R.id.tv_comp)
    TextView mTvComp;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Holds the list built by getItems; the item click listener reads entries back from it by
     * position.
     */
    private MainListAdapter mAdapter;

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    /**
     * No presenter is used; the server call in logout goes straight through Api.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes login data has already been stored; both header fields are filled from the same
        // object before the list is built.
        LoginResult loginData = LoginSp.getLoginData(context);
        mTvComp.setText(loginData.getCompName());
        mTvName.setText(loginData.getRealName());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MainListAdapter(getItems());
        mRecyclerView.setAdapter(mAdapter);
        // Entries built without an activity class, such as the third entry in getItems, reach the
        // else branch and only show an info message.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MainItem item = mAdapter.getItem(position);
            if (item.getActivity() != null) {
                IntentUtil.openIntent(context, item.getActivity());
            } else {
                getvDelegate().showInfo(getString(R.string.all_developing));
            }
        });
    }

    @OnClick({R.id.logout,R.id.head_img})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the logout view opens the confirmation dialog
        // rather than logging out at once.
        switch (view.getId()) {
            case R.id.logout:
                logoutConfirm();
                break;
        }
    }

    public void logoutConfirm() {
        // logout runs only from the positive button; the negative button has a null listener, so
        // it just closes the dialog.
        new IosDialog(context).builder().setMessage("确定退出登录？")
                .setPositiveButton("确定", view -> logout()).setNegativeButton("取消", null).show();
    }

    private void debugLogout() {
        getvDelegate().showSuccess(getString(R.string.logout_success));
        LoginSp.setLoginState(context, false);
        Router.newIntent(context).to(LoginActivity.class).launch();
        context.finish();
    }

    /**
     * Both callbacks clear the login state, open LoginActivity and finish the host activity, so a
     * failed server request still logs the user out locally. onError calls super first so
     * MySubscriber's own error handling still runs.
     */
    private void logout() {
        Api.getInstance().getSystemService().logout().a(RxKit.getScheduler(this))
                .a(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> o) {
                        getvDelegate().showSuccess(getString(R.string.logout_success));
                        LoginSp.setLoginState(context, false);
                        Router.newIntent(context).to(LoginActivity.class).launch();
                        context.finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoginSp.setLoginState(context, false);
                        Router.newIntent(context).to(LoginActivity.class).launch();
                        context.finish();
                    }
                });
    }

    /**
     * List order here is display order. Login data is read again on each call, and the last entry
     * is added only when its isGa() is true.
     */
    private List<MainItem> getItems() {
        List<MainItem> list = new ArrayList<>();
        list.add(new MainItem("修改密码", R.drawable.ic_setting_password, ChangePasswordActivity.class));
        list.add(new MainItem("联系我们", R.drawable.ic_setting_contact, ContactUsActivity.class));
        list.add(new MainItem("使用指南", R.drawable.ic_setting_user_guide));
        list.add(new MainItem("关于软件", R.drawable.ic_setting_about_soft, AboutAppActivity.class));
        if (LoginSp.getLoginData(context).isGa()) {
            list.add(new MainItem("操作日志", R.drawable.ic_build_black_24dp, OperationLogActivity.class));
        }
        return list;
    }
}

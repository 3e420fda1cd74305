/*
 * Hosts the main screen: a bottom navigation bar over a frame container whose tabs each show one
 * fragment. initData reads the stored login data and styles the bar, then asks the server for an
 * electronic work license. Only when that request returns or fails are the tab items, the fragment
 * list and the fragment transaction built, all from the same branch, so tab position i always maps
 * to fragments.get(i). Tab switches then show or hide fragments, and Back with an empty back stack
 * asks before closing every activity.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.ActivityCollector;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.AppKit;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MyQrModel;
import cn.bradelin.gzdeliverylogistics.modules.main.present.MainPresent;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.VersionUpdateUtil;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.baidu.mobstat.StatService;
import com.tencent.bugly.Bugly;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends XActivity<MainPresent> {

    @BindView(R.id.container_main)
    FrameLayout mContainerMain;
    @BindView(R.id.bnb_main)
    BottomNavigationBar mBnbMain;

    private List<Fragment> fragments;
    /**
     * Read once in initData; its isGa() flag chooses between the non-license layouts, and its
     * account is the user id handed to the crash and statistics services.
     */
    private LoginResult mLoginData;

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(MainActivity.class)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before judgeStaff, because the response callback reads mLoginData to pick a
        // layout.
        mLoginData = LoginSp.getLoginData(context);
        // Only styles the bar and registers the listener; items are added later by judgeStaff's
        // callback.
        initBottomView();
        judgeStaff();
        VersionUpdateUtil.getInstance().checkPermissionAndVersion(this);
        Bugly.setUserId(AppKit.getContext(), mLoginData.getAccount());
        StatService.setUserId(context, mLoginData.getAccount());

    }

    @Override
    public MainPresent newP() {
        return new MainPresent();
    }


    /**
     * 底部导航条初始化
     */
    private void initBottomView() {
        mBnbMain.setMode(BottomNavigationBar.MODE_DEFAULT);
        mBnbMain.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBnbMain.setElevation(0);
        }

        // These later calls replace the mode and background style set just above, so the bar ends
        // fixed with a static background.
        mBnbMain.setMode(BottomNavigationBar.MODE_FIXED);
        mBnbMain.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBnbMain.setActiveColor(R.color.color_active);
        mBnbMain.setInActiveColor(R.color.color_inactive);

        mBnbMain.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // The guard covers taps before the server response has built the list; position
                // equals the list index because items and fragments are added in the same order.
                if (fragments != null && fragments.size() > position) {
                    // Showing the newly selected fragment here, while onTabUnselected hides the
                    // previous one, keeps exactly one fragment visible.
                    getSupportFragmentManager().
                            beginTransaction()
                            .show(fragments.get(position))
                            .commit();
                }
            }

            @Override
            public void onTabUnselected(int position) {
                if (fragments != null && fragments.size() > position) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .hide(fragments.get(position))
                            .commit();
                }

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Picks the tab layout from the license request: code 1 gives the license layout; any other
     * code, or an error, falls through to the isGa or default layout.
     */
    private void judgeStaff() {
        Api.getInstance().getCbswService().getElectronicWorkLicense()
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<MyQrModel>>(false) {
                    @Override
                    public void onNext(ReturnModel<MyQrModel> returnModel) {
                        // Example: code 1 gives three tabs ending in the work license; code 0 for
                        // an isGa user gives five tabs.
                        if (returnModel.getCode() == 1) {
                            addBottomItem(true);
                            fragments = getFragments(true);
                            addFragment(true);
                        } else {
                            addBottomItem(false);
                            fragments = getFragments(false);
                            addFragment(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        addBottomItem(false);
                        fragments = getFragments(false);
                        addFragment(false);
                    }
                });
    }

    /**
     * Each branch here must list its items in the same order and count as the matching branch of
     * getFragments and addFragment, or tab positions point at the wrong fragment or past the
     * list's end.
     */
    private void addBottomItem(boolean hasQr) {
        if (hasQr) {
            mBnbMain.addItem(new BottomNavigationItem(R.drawable.ic_home_white_24dp, "首页"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_notifications_active_white_24dp, "预警"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_person_white_24dp, "上岗证"))
                    .setFirstSelectedPosition(0)
                    .initialise();
        } else if(mLoginData.isGa()){
            mBnbMain.addItem(new BottomNavigationItem(R.drawable.ic_home_white_24dp, "首页"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_notifications_active_white_24dp, "预警"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_volume_up_white_24dp, "通知"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_equalizer_white_24dp, "统计"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_explore_white_24dp, "地图"))
                    .setFirstSelectedPosition(0)
                    .initialise();
        } else {
            mBnbMain.addItem(new BottomNavigationItem(R.drawable.ic_home_white_24dp, "首页"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_notifications_active_white_24dp, "预警"))
                    .addItem(new BottomNavigationItem(R.drawable.ic_volume_up_white_24dp, "通知"))
                    .setFirstSelectedPosition(0)
                    .initialise();
        }

    }

    private List<Fragment> getFragments(boolean hasQr) {
        // Assigns the field as well as returning it, so the field is set even before the caller's
        // own assignment.
        fragments = new ArrayList<>();
        if (hasQr) {
            fragments.add(MainQyFragment.newInstance());
            fragments.add(WarningListFragment.newInstance());
            fragments.add(WorkLicenseFragment.newInstance());
        } else if(mLoginData.isGa()){
            fragments.add(MainGaFragment.newInstance());
            fragments.add(WarningListFragment.newInstance());
            fragments.add(NoticeFragment.newInstance());
            fragments.add(StatisticsFragment.newInstance());
            fragments.add(MapFragment.newInstance());
        } else {
            fragments.add(MainQyFragment.newInstance());
            fragments.add(WarningListFragment.newInstance());
            fragments.add(NoticeFragment.newInstance());
        }
        return fragments;
    }


    /**
     * Adds every fragment to the one container and hides all but index 0, matching
     * setFirstSelectedPosition(0) on the bar.
     */
    private void addFragment(boolean hasQr) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hasQr) {
            transaction.add(R.id.container_main, fragments.get(0))
                    .add(R.id.container_main, fragments.get(1))
                    .add(R.id.container_main, fragments.get(2))
                    .hide(fragments.get(1))
                    .hide(fragments.get(2))
                    .commitAllowingStateLoss();
        } else if(mLoginData.isGa()){
            // Five fragments here; indexes 0 to 4 must stay in step with the five isGa items in
            // addBottomItem.
            transaction.add(R.id.container_main, fragments.get(0))
                    .add(R.id.container_main, fragments.get(1))
                    .add(R.id.container_main, fragments.get(2))
                    .add(R.id.container_main, fragments.get(3))
                    .add(R.id.container_main, fragments.get(4))
                    .hide(fragments.get(1))
                    .hide(fragments.get(2))
                    .hide(fragments.get(3))
                    .hide(fragments.get(4))
                    .commitAllowingStateLoss();
        } else {
            transaction.add(R.id.container_main, fragments.get(0))
                    .add(R.id.container_main, fragments.get(1))
                    .add(R.id.container_main, fragments.get(2))
                    .hide(fragments.get(1))
                    .hide(fragments.get(2))
                    .commitAllowingStateLoss();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only intercepts Back when no fragment transaction is on the back stack; otherwise the
        // default handling pops it.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showExitAppDialog();
            // Returning true consumes the event so the activity is not finished before the user
            // answers the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showExitAppDialog() {

        new IosDialog(context)
                .builder()
                .setMessage("是否退出程序？")
                .setPositiveButton("确定", v -> {
                    // Finishes every activity tracked by ActivityCollector, not just this one, so
                    // the whole app closes.
                    ActivityCollector.getInstance().finishAll();
                })
                .setNegativeButton("取消", null)
                .show();
    }

}

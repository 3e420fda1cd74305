/*
 * Shows the jurisdiction overview screen: three level tabs and two totals (companies, staff) above
 * a container that holds a stack of list fragments. initData picks the first fragment from the
 * logged-in user's level, hides the tabs above that level, and requests the area totals. Each
 * fragment is added with its simple class name as its back-stack name. setCount, onBackPressed and
 * addFragment read that name to decide which tab is highlighted and under which mCountHashMap key
 * the totals are cached. Going back pops one level and restores that level's cached totals, and
 * the last level closes the activity.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionInfoResult;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import java.util.HashMap;

/**
 * 辖区统计
 */

public class JurisdictionActivity extends XActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tx_sub_office)
    TextView txSubOffice;
    @BindView(R.id.tx_police_office)
    TextView txPoliceOffice;
    @BindView(R.id.tx_company)
    TextView txCompany;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ll_sub_office)
    LinearLayout llSubOffice;
    @BindView(R.id.ll_police_office)
    LinearLayout llPoliceOffice;
    @BindView(R.id.tv_company_count)
    TextView tvCompanyCount;
    @BindView(R.id.tv_staff_count)
    TextView tvStaffCount;

    /**
     * Caches the totals last shown for each level, so going back can show them without a new
     * request. Keys are "subOffice_", "policeOffice_" or "company_" followed by "companyCount" or
     * "staffCount".
     */
    private HashMap<String, Integer> mCountHashMap = new HashMap<>();

    @Override
    public Object newP() {
        // No presenter: requests are made directly from the activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jurisdiction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("辖区概况");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The user's level chooses the first fragment. If isSJ, isFJ and isPS are all false, no
        // fragment is added and the back stack stays empty.
        LoginResult loginData = LoginSp.getLoginData(context);
        if (loginData.isSJ()) {
            addFragment(JurisdictionSubOfficeFragment.newInstance());
        } else if (loginData.isFJ()) {
            // Tabs for levels above the starting fragment are hidden.
            llSubOffice.setVisibility(View.GONE);
            addFragment(JurisdictionPoliceOfficeFragment.newInstance());
        } else if (loginData.isPS()) {
            llSubOffice.setVisibility(View.GONE);
            llPoliceOffice.setVisibility(View.GONE);
            addFragment(JurisdictionCompanyFragment.newInstance());
        }
        // The totals arrive asynchronously, and setCount files them under whichever fragment is on
        // top of the back stack when the response lands.
        loadInfo();
    }

    private void changeFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, to);
        transaction.commit();
    }

    /**
     * Each call stacks a new level on top of the current one instead of replacing it. The simple
     * class name is both the tag and the back-stack name, because onBackPressed and setCount
     * identify levels by that name.
     */
    public void addFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, to, to.getClass().getSimpleName());
        transaction.addToBackStack(to.getClass().getSimpleName());
        transaction.commit();
        // Highlights the tab that matches the added fragment's class; any other class leaves the
        // tabs unchanged.
        if (to.getClass().equals(JurisdictionSubOfficeFragment.class)) {
            setSelectState(txSubOffice);
        } else if (to.getClass().equals(JurisdictionPoliceOfficeFragment.class)) {
            setSelectState(txPoliceOffice);
        } else if (to.getClass().equals(JurisdictionCompanyFragment.class)) {
            setSelectState(txCompany);
        }
    }

    private void loadInfo() {
        Api.getInstance().getCbswService()
                .areaInfo()
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<JurisdictionInfoResult>>() {
                    @Override
                    public void success(ReturnModel<JurisdictionInfoResult> infoResult) {
                        JurisdictionInfoResult infoData = infoResult.getData();
                        setCount(infoData.getDwNum(), infoData.getRyNum());
                    }
                });
    }

    /**
     * The tab passed in gets the primary colour at 18 sp, and the other two get the common text
     * colour at 16 sp. A view that is not one of the three resets all of them.
     */
    public void setSelectState(TextView textView) {
        for (TextView tv : new TextView[]{txSubOffice, txPoliceOffice, txCompany}) {
            if (tv == textView) {
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv.setTextSize(18);
            } else {
                tv.setTextColor(getResources().getColor(R.color.common_text));
                tv.setTextSize(16);
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The first fragment is the bottom entry, so with one entry left, back closes the activity
        // instead of emptying the container. Example: entries [JurisdictionSubOfficeFragment,
        // JurisdictionCompanyFragment] give a count of 2. The company level is popped, the
        // sub-office entry becomes the top, and its tab and cached totals are restored.
        if (supportFragmentManager.getBackStackEntryCount() > 1) {
            // The pop is immediate so that the following lookup already sees the new top entry.
            supportFragmentManager.popBackStackImmediate();
            FragmentManager.BackStackEntry backStackEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.getBackStackEntryCount() - 1);
            String name = backStackEntry.getName();
            // Starting at 0 means a name that matches no level still shows 0 totals.
            int companyCount = 0;
            int staffCount = 0;
            if (JurisdictionSubOfficeFragment.class.getSimpleName().equals(name)) {
                setSelectState(txSubOffice);
                companyCount = getCachedCount("subOffice_companyCount");
                staffCount = getCachedCount("subOffice_staffCount");
            } else if (JurisdictionPoliceOfficeFragment.class.getSimpleName().equals(name)) {
                setSelectState(txPoliceOffice);
                companyCount = getCachedCount("policeOffice_companyCount");
                staffCount = getCachedCount("policeOffice_staffCount");
            } else if (JurisdictionCompanyFragment.class.getSimpleName().equals(name)) {
                setSelectState(txCompany);
                companyCount = getCachedCount("company_companyCount");
                staffCount = getCachedCount("company_staffCount");
            }
            // Shows the restored values and stores them again under the same keys.
            setCount(companyCount, staffCount);
        } else {
            finish();
        }
    }

    /**
     * Returns 0 for a level whose totals were never cached.
     */
    private int getCachedCount(String key) {
        Integer count = mCountHashMap.get(key);
        return count == null ? 0 : count;
    }

    /**
     * Stores the totals under the key prefix for the top back-stack entry's name, then shows them.
     * With an empty back stack nothing is stored or shown. A top name that matches none of the
     * three classes is shown but not cached.
     */
    public void setCount(int companyCount, int staffCount) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backStackEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.getBackStackEntryCount() - 1);
            String name = backStackEntry.getName();
            if (JurisdictionSubOfficeFragment.class.getSimpleName().equals(name)) {
                mCountHashMap.put("subOffice_companyCount", companyCount);
                mCountHashMap.put("subOffice_staffCount", staffCount);
            } else if (JurisdictionPoliceOfficeFragment.class.getSimpleName().equals(name)) {
                mCountHashMap.put("policeOffice_companyCount", companyCount);
                mCountHashMap.put("policeOffice_staffCount", staffCount);
            } else if (JurisdictionCompanyFragment.class.getSimpleName().equals(name)) {
                mCountHashMap.put("company_companyCount", companyCount);
                mCountHashMap.put("company_staffCount", staffCount);
            }
            // Concatenating with "" passes the number as text, so TextView does not take it as a
            // string resource id.
            tvCompanyCount.setText(companyCount + "");
            tvStaffCount.setText(staffCount + "");
        }
    }
}

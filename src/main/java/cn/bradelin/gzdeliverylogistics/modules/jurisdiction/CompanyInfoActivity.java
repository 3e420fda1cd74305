/*
 * Shows one company's details as a titled screen with three tabs. The launch helper passes a
 * company id under "key_id". initData reads that id, sets up the toolbar and calls loadData, which
 * requests the company info by id. On success, the returned name replaces the toolbar title, and
 * initView builds the pager, where each of the three fragments receives the company name. The
 * options menu opens a unit detail screen only once that result has arrived, because
 * mCompanyResult stays null until then.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.base.XFragmentAdapter;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.CommonUnitDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyInfoActivity extends XActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Company id read from the launch intent's "key_id" extra; sent as the "id" parameter of the
     * info request and passed on to the detail screen.
     */
    private String mCompId;
    /**
     * Null until loadData succeeds; getFragments and onOptionsItemSelected depend on it.
     */
    private CompanyResult mCompanyResult;

    /**
     * The "key_id" extra written here must match the key initData reads.
     */
    public static void launch(Fragment fragment, String compId) {
        Router.newIntent(fragment)
                .to(CompanyInfoActivity.class)
                .putString("key_id", compId)
                .launch();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_tab_layout2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCompId = getIntent().getStringExtra("key_id");
        setSupportActionBar(toolbar);
        // The action bar title is emptied so only the custom toolbarTitle view carries text.
        getSupportActionBar().setTitle("");
        // Fixed heading shown until the loaded company name replaces it.
        toolbarTitle.setText("单位信息");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        loadData();
    }

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mCompId);
        Api.getInstance().getCbswService().getCompanyInfo(map)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<CompanyResult>>() {
                    @Override
                    public void success(ReturnModel<CompanyResult> data) {
                        mCompanyResult = data.getData();
                        toolbarTitle.setText(mCompanyResult.getDwName());
                        // Tabs are built only after the data arrives, because getFragments reads
                        // mCompanyResult; building them earlier would dereference null.
                        initView();
                    }
                });
    }

    private void initView() {
        XFragmentAdapter fragmentAdapter = new XFragmentAdapter(getSupportFragmentManager(), getFragments(), getTitles());
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Each tab gets the company name, not the id, and uses it as the dw_name filter of its own
        // list request.
        fragments.add(StaffInfoFragment.newInstance(mCompanyResult.getDwName()));
        fragments.add(InspectMachineInfoFragment.newInstance(mCompanyResult.getDwName()));
        fragments.add(IntelligentTerminalInfoFragment.newInstance(mCompanyResult.getDwName()));
        return fragments;
    }


    /**
     * Titles pair with getFragments by position, so both lists must keep the same order and
     * length.
     */
    private String[] getTitles() {
        return new String[]{"从业人员", "安检机", "智能快件箱"};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens the unit detail screen with the company id and the type mapped from
        // getZtLx; taps before loading finishes do nothing here.
        if (mCompanyResult != null) {
            CommonUnitDetailActivity.launch(this, mCompId, Constants.CompType.getCompType(mCompanyResult.getZtLx()));
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows statistics with fixed tabs and swaps one child page into a container instead of using a
 * pager. initData adds one tab per title, shows page 0, and on each selection replaces the
 * container with the page at the tab's position. Titles and pages are matched by index.
 * getFragments builds new instances on every call, so each switch shows a fresh page.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.statistics.CompanyStatisticsFragment;
import cn.bradelin.gzdeliverylogistics.modules.statistics.DeviceStatisticsFragment;
import cn.bradelin.gzdeliverylogistics.modules.statistics.PersonStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计
 */
public class StatisticsFragment extends XFragment {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.container)
    FrameLayout mContainer;

    public static StatisticsFragment newInstance(){
        return new StatisticsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_layout_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        // Makes the tab strip only as wide and tall as its tabs rather than filling its parent.
        mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < getTitles().length; i++){
            mTabLayout.addTab(mTabLayout.newTab().setText(getTitles()[i]));
        }
        // The first tab added becomes selected before the listener below is attached, so no
        // callback fires for it; this line shows page 0 directly.
        getChildFragmentManager().beginTransaction().replace(R.id.container, getFragments().get(0)).commit();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking the third tab gives position 2, so getFragments().get(2) becomes the
                // only page in the container and replaces the one there.
                getChildFragmentManager().beginTransaction().replace(R.id.container, getFragments().get(tab.getPosition())).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private String[] getTitles() {
        return new String[]{"单位", "人员", "设备"};
    }

    /**
     * The order must match getTitles, because tab positions are used as indexes into this list.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CompanyStatisticsFragment.newInstance());
        fragments.add(PersonStatisticsFragment.newInstance());
        fragments.add(DeviceStatisticsFragment.newInstance());
        return fragments;
    }

    @Override
    public Object newP() {
        return null;
    }
}

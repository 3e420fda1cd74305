/*
 * Shows notice lists as swipeable tabs. initData builds a pager adapter from the child pages and
 * the titles, sets it on the ViewPager and then links the TabLayout to that pager. Which pages
 * exist depends on the stored login data: when isGa() is true there are two pages, the personal
 * list followed by the management list, and otherwise only the personal list.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.XFragmentAdapter;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.notice.NoticeManageListFragment;
import cn.bradelin.gzdeliverylogistics.modules.notice.NoticeMyListFragment;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知
 */

public class NoticeFragment extends XFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static NoticeFragment newInstance(){
        return new NoticeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_layout_viewpager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The child fragment manager makes the pages belong to this fragment, so they live and die
        // with it rather than with the host activity.
        XFragmentAdapter adapter = new XFragmentAdapter(getChildFragmentManager(), getFragments(), getTitles());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter it finds, so it has to run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
    }

    private String[] getTitles(){
        return new String[]{"我的通知", "通知管理"};
    }

    private List<Fragment> getFragments(){
        List<Fragment> fragments = new ArrayList<>();

        // Login data is read from shared preferences through context, which must already be
        // available when initData runs.
        if (LoginSp.getLoginData(context).isGa()){
            // Order matters: index 0 is the personal list and index 1 the management list,
            // matching the title order.
            fragments.add(NoticeMyListFragment.newInstance());
            fragments.add(NoticeManageListFragment.newInstance());
        }else {
            fragments.add(NoticeMyListFragment.newInstance());
        }

        return fragments;
    }

    @Override
    public Object newP() {
        return null;
    }
}

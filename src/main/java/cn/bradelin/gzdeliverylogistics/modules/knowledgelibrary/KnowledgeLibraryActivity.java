/*
 * Hosts two swipeable tabs under a toolbar whose back arrow acts like the back key: a law list and
 * a dangerous-goods list. initData builds the pager adapter from two parallel helpers, one for
 * fragments and one for tab titles, so their order must match. Index 0 pairs LawListFragment with
 * the first title and index 1 pairs DangerGoodsListFragment with the second.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.XFragmentAdapter;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识库
 *
 */
public class KnowledgeLibraryActivity extends XActivity{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;



    @Override
    public Object newP() {
        // No presenter is created for this screen; each tab's fragment makes its own requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_tab_layout;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mToolbarTitle.setText("知识库");

        //设置ViewPager适配器
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), getFragments(), getTitles());
        // setupWithViewPager builds its tabs from the pager's current adapter, so the adapter has
        // to be set first.
        mViewPager.setAdapter(adapter);
        //使用ViewPager初始化TabLayout
        mTabLayout.setupWithViewPager(mViewPager);

        // Applied after the tabs are linked to the pager.
        mTabLayout.setSelectedTabIndicatorColor(Color.WHITE);
    }



    private String[] getTitles() {
        // Kept in the same order as getFragments; swapping one list without the other mislabels
        // the tabs.
        return new String[]{"法律法规","危化物品"};
    }

    private List<Fragment> getFragments() {
        // New fragment instances are built on each call, and initData calls this once.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LawListFragment.newInstance());
        fragments.add(DangerGoodsListFragment.newInstance());
        return fragments;
    }
}

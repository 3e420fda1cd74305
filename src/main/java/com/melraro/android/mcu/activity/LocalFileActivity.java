/*
 * Shows the app's local files in two swipeable tabs, with the screen locked to portrait. onCreate
 * finds the tab strip and pager in the layout. initView then reads the display metrics, gives the
 * pager a LocalFileFragmentAdapter, links the strip to the pager and styles the strip. Each page
 * is a LocalFileFragment that learns which tab it is from a single boolean argument.
 */
package com.melraro.android.mcu.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melraro.android.mcu.R;
import com.melraro.android.mcu.fragment.LocalFileFragment;
import com.melraro.android.mcu.view.PagerSlidingTabStrip;

public class LocalFileActivity extends AppCompatActivity {

    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;
    /**
     * Display metrics that setTabsValue uses to turn dp and sp sizes into pixels. initView sets
     * this before it calls setTabsValue.
     */
    private DisplayMetrics dm;
    LocalFileFragmentAdapter mLocalFileFragmentAdapter;

    /**
     * Fixed two-page adapter: page 0 takes the snapshot title and page 1 the recording title.
     */
    public static class LocalFileFragmentAdapter extends FragmentStatePagerAdapter {
        private final Context mContext;

        public LocalFileFragmentAdapter(AppCompatActivity activity, ViewPager pager) {
            super(activity.getSupportFragmentManager());
            mContext = activity;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment tells its page only by this flag, which is true for position 1 and
            // false for position 0. Each call builds a new fragment instance with these arguments.
            Bundle args = new Bundle();
            args.putBoolean("key_last_selection", position == 1);
            return Fragment.instantiate(mContext, LocalFileFragment.class.getName(), args);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? mContext.getString(R.string.snapshot) : mContext.getString(R.string.recording);
        }
    }

    /**
     * Each size is converted from dp or sp to pixels with dm and then cut to an int. For example,
     * at a density of 2.0 the 2 dp underline becomes 4 px and the 4 dp indicator becomes 8 px.
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        tabStrip.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        tabStrip.setDividerColor(Color.TRANSPARENT);
        // 设置Tab底部线的高度
        tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, dm));
        // 设置Tab Indicator的高度
        tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        // 设置Tab标题文字的大小
        tabStrip.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // 设置Tab Indicator的颜色
        tabStrip.setIndicatorColorResource(R.color.holo_blue_light);
        // 设置选中Tab文字的颜色
        tabStrip.setSelectedTextColorResource(R.color.holo_blue_light);
        // 设置Tab文字的颜色
        tabStrip.setTextColorResource(R.color.black_text_dark);
        // 设置Tab底部线的颜色
        tabStrip.setUnderlineColorResource(R.color.holo_blue_light);
        // 取消点击Tab时的背景色
        tabStrip.setTabBackground(0);
        // Removes the strip's own padding after the tab styling above has been applied.
        tabStrip.setPadding(0, 0, 0, 0);
    }

    private void initView() {
        // dm must be set here, before setTabsValue, because every size conversion there reads it.
        dm = getResources().getDisplayMetrics();
        mLocalFileFragmentAdapter = new LocalFileFragmentAdapter(this, viewPager);
        viewPager.setAdapter(mLocalFileFragmentAdapter);
        // The pager gets its adapter before the strip is linked to it, so the strip is attached to
        // a pager that already has its two pages.
        tabStrip.setViewPager(viewPager);
        setTabsValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_local_file);
        // Both views must be found before initView runs, since it uses them directly.
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.file_page_tab);
        viewPager = (ViewPager) findViewById(R.id.file_page);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen; super is still called afterwards.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}

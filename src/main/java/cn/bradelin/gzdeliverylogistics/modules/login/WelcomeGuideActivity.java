/*
 * Holds the welcome guide layout with a pager, a start button and a dots image. initData is empty
 * and no presenter is created, so the bound views are not given behaviour here.
 */
package cn.bradelin.gzdeliverylogistics.modules.login;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;

public class WelcomeGuideActivity extends XActivity {


    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.btn_start)
    Button mBtnStart;
    @BindView(R.id.dots)
    ImageView mDots;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }
}

/*
 * Shows a full-screen splash for two seconds, then opens LoginActivity and finishes. The guide
 * state is read, but both branches go to LoginActivity. The back key is swallowed while the splash
 * is up.
 */
package cn.bradelin.gzdeliverylogistics.modules.login;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

public class SplashActivity extends XActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the transparent status bar, with the navigation bar
            // tinted in the primary colour.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Runs on a Handler created on the main thread, 2000 ms after initData.
        new Handler().postDelayed(() -> {

            boolean firstRunStatus = LoginSp.getGuideState(context);
            if (firstRunStatus) {
                Router.newIntent(context).to(LoginActivity.class)
                        .launch();
            } else { // 不需要引导时同样进入登录页
                Router.newIntent(context).to(LoginActivity.class)
                        .launch();
            }
            // Finishing removes the splash from the back stack, so back from the login screen does
            // not return here.
            finish();
        }, 2000L);
    }

    @Override
    public Object newP() {
        // Returns no presenter; this screen has no logic beyond the timed navigation.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK keeps the user from leaving before the delayed navigation runs;
        // all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

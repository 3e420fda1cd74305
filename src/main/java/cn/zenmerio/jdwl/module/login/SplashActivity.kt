/*
 * Shows a full-screen layout drawn under a transparent status bar, then after a 2000 ms delay on
 * the main thread opens LoginActivity and finishes itself. The pending callback is cleared in
 * onDestroy, and the back key is swallowed while the splash is waiting.
 */
package cn.zenmerio.jdwl.module.login

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页: 全屏显示两秒后进入登录页
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 内容延伸到状态栏下，状态栏透明
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.statusBarColor = Color.TRANSPARENT

        handler.postDelayed({
            Router.fromActivity(this).to(LoginActivity::class.java).start()
            // Finishing after starting the next screen keeps the splash out of the back stack.
            finish()
        }, 2000L)
    }

    override fun onDestroy() {
        // Drops the pending navigation if the activity is destroyed before the 2000 ms pass, so a
        // destroyed activity does not go on to start LoginActivity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // 启动页不响应返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}

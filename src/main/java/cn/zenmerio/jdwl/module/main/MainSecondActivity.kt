package cn.zenmerio.jdwl.module.main

import android.os.Bundle
import androidx.activity.compose.setContent
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.jdwl.ui.MyContainer
import cn.zenmerio.jdwl.ui.theme.MyAppTheme

class MainSecondActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainType=intent.getStringExtra("mainType")
        setContent {
            MyAppTheme {
                MyContainer{
                    // The extra is absent when the caller sets no "mainType", so getStringExtra
                    // can return null. orEmpty converts it before it reaches the screen.
                    MainSecondScreen(mainType.orEmpty()) {
                        // The screen's back action goes through the normal back handling instead
                        // of calling finish directly.
                        onBackPressed()
                    }
                }
            }
        }
    }
}

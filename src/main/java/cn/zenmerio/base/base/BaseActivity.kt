/*
 * An abstract activity base that gives each subclass an injected ViewDelegate, a main-thread
 * coroutine scope, registration in ActivityCollector and fixed bar colours. onCreate registers the
 * activity and sets the colours. onDestroy closes the delegate's dialogs, unregisters the activity
 * and cancels the scope, so coroutines launched through it stop with the activity.
 */
package cn.zenmerio.base.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.zenmerio.base.R
import cn.zenmerio.base.utils.ActivityCollector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), CoroutineScope {
    @Inject
    lateinit var viewDelegate: ViewDelegate
    lateinit var context: Activity

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onBackPressed() {
        super.onBackPressed()
        // prompt stays null until showLoading has been called at least once, so back presses
        // before that reach no prompt.
        viewDelegate.prompt?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context is lateinit, so reading it before onCreate throws.
        context = this
        ActivityCollector.addActivity(this)
        window.navigationBarColor = Color.WHITE
        window.statusBarColor = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewDelegate.dismissAll()
        ActivityCollector.removeActivity(this)
        // A cancelled MainScope cannot launch again, which fits an activity that is never reused.
        scope.cancel()
    }
}

package cn.zenmerio.base.base

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

@AndroidEntryPoint
abstract class BaseLazyFragment : Hilt_BaseLazyFragment(), CoroutineScope {
    @Inject
    lateinit var viewDelegate: ViewDelegate

    /**
     * Coroutines launched here run on the main thread under MainScope's SupervisorJob.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
        // Only the running work is cancelled: a pager may add this same instance again later.
        scope.coroutineContext.cancelChildren()
    }
}

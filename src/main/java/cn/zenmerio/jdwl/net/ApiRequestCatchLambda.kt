package cn.zenmerio.jdwl.net

import cn.zenmerio.base.base.ViewDelegate
import com.calnodor.uistatus.UiStatusController
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request; a status controller, when present, shows the error instead of the delegate. */
internal class ApiRequestCatchLambda(
  private val delegate: ViewDelegate,
  private val controller: UiStatusController?,
  private val showError: Boolean,
  private val isLogin: Boolean,
  private val error: (Throwable) -> Unit,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

  override suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
    // With a controller present, the delegate never shows the error itself; the controller's error
    // state is shown instead.
    delegate.handleError(
      e = e,
      showError = controller?.let { false } ?: showError,
      isLogin = isLogin,
    )
    controller?.showErrorState(e)
    // error runs last, after both displays, for every failure.
    error(e)
  }
}

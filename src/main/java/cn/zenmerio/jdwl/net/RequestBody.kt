package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ReturnModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Runs the api call on the IO dispatcher and routes the result to the success or error callback. */
internal class RequestBody(private val success: (ReturnModel<Any?>) -> Unit, private val error: (Throwable) -> Unit, private val api: suspend () -> ReturnModel<Any?>) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    try {
      // Only the api call moves to IO; success and error run on the caller's context.
      val returnModel = withContext(Dispatchers.IO) {
        api()
      }
      if (returnModel.isSuccess) {
        success(returnModel)
      }
      else {
        // A non-success model is wrapped as an Exception, so error gets one type for both
        // failures.
        error(Exception(NetErrorUtils.returnModelErrorMessage(returnModel)))
      }
    }
    catch (e: Exception) {
      // Cancellation is also an Exception, so it is logged and sent to error too.
      Timber.e(e)
      error(e)
    }
  }
}

/*
 * Calls the stored suspend api and returns its result, ignoring the scope.
 */
package cn.zenmerio.jdwl.net

import kotlinx.coroutines.CoroutineScope

internal class RequestStateReturnModelLambda(private val api: suspend () -> Any?) : suspend (CoroutineScope) -> Any? {

  override suspend operator fun invoke(scope: CoroutineScope): Any? = api()
}

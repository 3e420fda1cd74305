package cn.zenmerio.jdwl.net

/**
 * Error callback that ignores every throwable it receives.
 */
object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}

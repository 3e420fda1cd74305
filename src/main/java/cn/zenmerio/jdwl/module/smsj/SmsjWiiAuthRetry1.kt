/*
 * Holds an ID card number and name so that a no-argument callback can later call startWiiAuth on
 * the activity with them.
 */
package cn.zenmerio.jdwl.module.smsj

/**
 * 以捕获的身份证号与姓名调用 [SmsjWlInsertActivity.startWiiAuth]。
 */
internal class SmsjWiiAuthRetry1(
    private val activity: SmsjWlInsertActivity,
    private val idcard: String,
    private val name: String,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        activity.startWiiAuth(idcard, name)
    }
}

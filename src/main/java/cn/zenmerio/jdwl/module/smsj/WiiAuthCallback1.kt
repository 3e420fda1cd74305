/*
 * Defers the activity's toWiiAuth call, with the captured ID number and name, behind a plain () ->
 * Unit.
 */
package cn.zenmerio.jdwl.module.smsj

internal class WiiAuthCallback1(
    private val activity: SmsjWlInsertActivity2,
    private val idcard: String,
    private val name: String
) : () -> Unit {
    override fun invoke() {
        activity.toWiiAuth(idcard, name)
    }
}

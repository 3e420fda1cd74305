/*
 * Handles the permission-check result: only a data value of exactly "true" marks the activity
 * verified and builds its view; anything else shows a non-cancelable dialog whose button opens
 * staff editing and closes this activity.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.module.staff.StaffUpdateActivity

internal class CheckPermissionCallback : (ReturnModel<String>) -> Unit {

    /**
     * Must be assigned before invoke runs, or lateinit access throws.
     */
    lateinit var activity: SmsjInsertActivity

    override fun invoke(it: ReturnModel<String>) {
        if ("true" == it.data) {
            activity.realNameVerified = true
            activity.initView()
        } else {
            IosDialog.Builder(activity.context)
                .setTitle("温馨提示")
                .setMessage("当前账号暂不能登记实名收寄，请先完善人员信息")
                .setPositiveButton("我知道了") { view ->
                    Router.fromActivity(activity.context).to(StaffUpdateActivity::class.java).start()
                    activity.finish()
                }
                .setCancelable(false)
                .create()
        }
    }
}

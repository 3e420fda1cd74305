/*
 * Keeps a shared list of live activities so that finishAll can close them all and then end the
 * process with System.exit(0). Callers must pair addActivity with removeActivity, or the list
 * keeps finished activities.
 */
package cn.zenmerio.base.utils

import android.app.Activity
import java.util.LinkedList

/**
 * 用于管理活动的实例，便于退出程序
 */
object ActivityCollector {

    private val activities = LinkedList<Activity>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    @JvmStatic
    fun finishAll() {
        for (activity in activities) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        System.exit(0)
    }
}

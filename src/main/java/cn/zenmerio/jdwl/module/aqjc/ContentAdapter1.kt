/*
 * A lazily created single instance acts as a staff-list callback; invoking it forwards to a
 * handler that ignores the result.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.jdwl.bean.remote.StaffListResult

class ContentAdapter1 private constructor(): (StaffListResult) -> Unit {
    companion object {
        val instance by lazy { ContentAdapter1() }
    }

    fun handleStaffList(staffList: StaffListResult) {
        // Default no-op callback
    }

    override fun invoke(staffList: StaffListResult) {
        handleStaffList(staffList)
    }
}

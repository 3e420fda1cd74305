package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.base.net.bean.ReturnModel

/**
 * Sends the activity's ID card number, converted by orEmpty, under the "idCard" key.
 */
internal suspend fun StaffListActivity.fetchUserInfoByIdCard(): ReturnModel<String> {
    return apiService.updateUserInfoByIdCard(
        mapOf(
            "idCard" to StaffListActivity.idCardOf(this).orEmpty()
        )
    )
}

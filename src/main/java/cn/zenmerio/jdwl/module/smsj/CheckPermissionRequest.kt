package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.base.net.bean.ReturnModel

// 检查权限逻辑
internal suspend fun checkPermissionRequest(activity: SmsjInsertActivity): ReturnModel<String> =
    activity.apiService.checkSmsj()

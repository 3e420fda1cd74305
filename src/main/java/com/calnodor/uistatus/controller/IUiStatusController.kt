/*
 * Implemented by UiStatusController; callers switch statuses and fetch status views through it.
 */
package com.calnodor.uistatus.controller

import android.view.View

/**
 * 页面状态控制: 切换状态,取得某个状态的视图
 */
interface IUiStatusController {
    fun changeUiStatus(status: Int)

    fun getViewStrong(status: Int): View?
}

/*
 * Requests one page from getGps, sending dwPage's current value as a string, the fixed "1000", and
 * type; dwPage is only read here.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.MapModel
import cn.zenmerio.jdwl.bean.remote.MapResult
import kotlin.jvm.internal.Ref

internal suspend fun MapFragment.fetchDwPage(
    dwPage: Ref.IntRef,
    type: Int
): ReturnModel<MapResult> = apiService.getGps(
    MapModel(
        dwPage.element.toString(),
        "1000",
        type
    )
)

/*
 * Adds one to one of three caller-owned counters, chosen by the subject type code, and writes the
 * new total into the matching text view. Repeated calls keep a running count on screen, so callers
 * must run it on the main thread.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.jdwl.bean.db.MapEntity
import kotlin.jvm.internal.Ref

/**
 * 按主体类型统计数量，并更新显示
 *
 */
internal fun MapFragment.addAllToMapCount(
    mapData: MapEntity,
    companyCount: Ref.IntRef,
    ajjCount: Ref.IntRef,
    kdgCount: Ref.IntRef
) {
    // Codes outside the listed ones change no counter and no view. For example, ztLx "80" with
    // kdgCount at 4 makes the count 5 and shows "5".
    when (mapData.ztLx) {
        "10", "15", "20", "30", "31", "32", "40", "45" -> {
            companyCount.element++
            tvCompanyCount.text = companyCount.element.toString()
        }

        "80" -> {
            kdgCount.element++
            tvKdgCount.text = kdgCount.element.toString()
        }

        "81" -> {
            ajjCount.element++
            tvAjjCount.text = ajjCount.element.toString()
        }
    }
}

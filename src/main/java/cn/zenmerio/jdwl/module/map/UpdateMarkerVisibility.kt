/*
 * Shows or hides each map marker whose MapEntity has the same ztLx as the item's newZtLx,
 * following isSelected; other markers keep their visibility.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.jdwl.bean.db.MapEntity
import cn.zenmerio.jdwl.multitype.item.MapItem

internal fun MapFragment.updateMarkerVisibility(item: MapItem) {
    if (item.isSelected) {
        // 选中
        if (markers.isNotEmpty()) {
            markers.forEach {
                // Markers that are null or carry no object are skipped; the object is cast to
                // MapEntity, which throws if it holds another type.
                if (it?.`object` != null) {
                    val itData = it.`object` as MapEntity
                    if (item.newZtLx == itData.ztLx) {
                        it.isVisible = true
                    }
                }
            }
        }
    } else {
        if (markers.isNotEmpty()) {
            markers.forEach {
                if (it?.`object` != null) {
                    val itData = it.`object` as MapEntity
                    if (item.newZtLx == itData.ztLx) {
                        it.isVisible = false
                    }
                }
            }
        }
    }
}

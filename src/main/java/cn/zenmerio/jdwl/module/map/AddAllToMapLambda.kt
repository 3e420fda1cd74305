/*
 * Turns each stored map entity into a hidden marker that carries the entity, a type title and its
 * name, and collects the markers in the fragment's list. Only addMarker and the counter update
 * switch to the main dispatcher. The loop itself runs in the caller's context, and dataLoaded is
 * set after the whole list is done.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.jdwl.bean.db.MapEntity
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MapFragment.addAllToMap(
    allList: MutableList<MapEntity>,
    companyCount: Ref.IntRef,
    ajjCount: Ref.IntRef,
    kdgCount: Ref.IntRef
) {
    allList.forEach { data ->
        val point = LatLng(data.ztWeidu, data.ztJindu)
        val optionsIcon = MarkerOptions().icon(getMarkerIcon(data.ztLx)).position(point)
        // Each entity switches context twice: once here to place the marker and once below for the
        // count.
        val marker = withContext(Dispatchers.Main) {
            aMap.addMarker(optionsIcon)
        }
        marker.apply {
            try {
                `object` = data
                // 设置Marker点的title
                title = getTypeName(data.ztLx)
                // 设置Marker点内容
                snippet = data.ztName
                // Markers start hidden, so loading the full list by itself shows nothing.
                isVisible = false
            } catch (e: Exception) {
                // A failure while setting properties is only printed, and the marker is still
                // added to markers.
                e.printStackTrace()
            }
            markers.add(this)
        }
        withContext(Dispatchers.Main) {
            addAllToMapCount(data, companyCount, ajjCount, kdgCount)
        }
    }
    // Reached only if no step above throws, because an exception skips this assignment.
    dataLoaded = true
}

/*
 * Adds markers only for subjects not yet in ztBeans, then shows just the markers whose attached
 * MapZtBean has a ztId present in data and hides the others. ztBeans serves as the record of
 * subjects already placed, so calling again with equal beans adds no second marker for them. Only
 * addMarker runs on the main dispatcher, and the visibility pass runs in the caller's context.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.jdwl.bean.remote.MapZtBean
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 添加到地图  更新显示/隐藏状态
 *
 */
private suspend fun MapFragment.addToMap(data: List<MapZtBean>) {
    // 只添加尚未加入的主体
    val mMutableList = mutableListOf<MapZtBean>()
    data.forEach {
        // Membership here uses MapZtBean equality, while the visibility pass below matches by
        // ztId.
        if (!ztBeans.contains(it)) {
            mMutableList.add(it)
        }
    }
    ztBeans.addAll(mMutableList)
    mMutableList.forEach { data ->
        val point = LatLng(data.ztWeidu, data.ztJindu)
        val optionsIcon = MarkerOptions().icon(getMarkerIcon(data.ztLx)).position(point)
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
            } catch (e: Exception) {
                // The error is only printed, and the marker is still kept in markers.
                e.printStackTrace()
            }
            markers.add(this)
        }

    }

    markers.forEach {
        if (it is Marker) {
            var visible = false
            val obj = it.`object`
            // Markers with no attached object keep their current visibility.
            if (obj != null) {
                // Requires every tagged marker to carry a MapZtBean, since any other object type
                // makes this cast throw.
                val bean = obj as MapZtBean
                data.forEach {
                    // A marker is visible if any bean in data shares its ztId. For example, data
                    // with ztIds 1 and 3 shows those two markers and hides the one for 2.
                    if (it.ztId == bean.ztId) {
                        visible = true
                    }
                }
                it.isVisible = visible
            }


        }
    }
}

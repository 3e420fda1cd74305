/*
 * A click handler that opens the navigation dialog from the fragment's last location to the
 * entity's ztWeidu and ztJindu.
 */
package cn.zenmerio.jdwl.module.map

import android.view.View
import cn.zenmerio.jdwl.bean.db.MapEntity

internal class NavigateListener(
    private val fragment: MapFragment,
    private val mapData: MapEntity
) : (View?) -> Unit {
    override fun invoke(it: View?) {
        // Does nothing while lastLocation is null.
        fragment.lastLocation?.let { location ->
            fragment.showNavigationDialog(
                location.latitude,
                location.longitude,
                mapData.ztWeidu,
                mapData.ztJindu
            )
        }
    }
}

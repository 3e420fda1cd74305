/*
 * A click handler that starts AqjcInsertActivity for the entity's ztId, always passing 0 as the
 * third argument.
 */
package cn.zenmerio.jdwl.module.map

import android.view.View
import cn.zenmerio.jdwl.bean.db.MapEntity
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity

internal class OpenInsertListener(
    private val fragment: MapFragment,
    private val mapData: MapEntity
) : (View?) -> Unit {
    override fun invoke(it: View?) {
        AqjcInsertActivity.start(
            fragment.requireActivity(),
            mapData.ztId,
            0
        )
    }
}

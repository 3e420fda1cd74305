/*
 * A click handler that opens a detail screen for the entity, choosing the activity from its ztLx
 * code.
 */
package cn.zenmerio.jdwl.module.map

import android.text.TextUtils
import android.view.View
import cn.zenmerio.jdwl.bean.db.MapEntity
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.company.AjjDetailActivity
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.company.KdgDetailActivity

internal class OpenDetailListener(
    private val mapData: MapEntity,
    private val fragment: MapFragment
) : (View?) -> Unit {
    override fun invoke(it: View?) {
        // An empty ztId opens nothing.
        if (TextUtils.isEmpty(mapData.ztId)) {
            return
        }
        // ztLx "81" and "80" each have their own activity and get an empty third argument; any
        // other code goes to CompanyDetailActivity.
        when (mapData.ztLx) {
            "81" -> {
                AjjDetailActivity.start(
                    fragment.requireActivity(),
                    mapData.ztId,
                    ""
                )
            }

            "80" -> {
                KdgDetailActivity.start(
                    fragment.requireActivity(),
                    mapData.ztId,
                    ""
                )
            }

            else -> {
                // ztLx is parsed with toInt, which throws NumberFormatException if it is not a
                // numeric string; the result is looked up in CompType.
                CompanyDetailActivity.start(
                    fragment.requireActivity(),
                    mapData.ztId,
                    CompType.findByType(mapData.ztLx.toInt())
                )
            }
        }
    }
}

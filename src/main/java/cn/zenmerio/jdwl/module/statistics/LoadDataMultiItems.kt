/*
 * Maps each SmsjDetailResult to a CjtjMultiItem built with 4 and the result as bean2, keeping list
 * order; empty input gives an empty list.
 */
package cn.zenmerio.jdwl.module.statistics

import cn.zenmerio.jdwl.bean.CjtjMultiItem
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult

object LoadDataMultiItems : (List<SmsjDetailResult>) -> List<CjtjMultiItem> {

    override fun invoke(data: List<SmsjDetailResult>): List<CjtjMultiItem> {
        return data.map {
            CjtjMultiItem(4, bean2 = it)
        }
    }
}

/*
 * Holds a title and a mutable list of Annex records, with DETAIL as the default view type.
 */
package cn.zenmerio.jdwl.multitype.item

import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.multitype.item.ViewType

class AnnexGroupItem(
    val title: String,
    val annexList: MutableList<Annex> = mutableListOf(),
    val itemType: ViewType = ViewType.DETAIL
)

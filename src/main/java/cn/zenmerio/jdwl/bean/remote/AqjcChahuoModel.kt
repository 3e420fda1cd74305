/*
 * Holds one goods-check entry as a mutable, serializable record that pairs the item's details and
 * document fields with attachment and picture lists.
 */
package cn.zenmerio.jdwl.bean.remote

import cn.zenmerio.multitype.item.PictureItem
import java.io.Serializable

/**
 * Every parameter has a default, so an empty entry can be built; each instance gets its own new
 * picture list, while wpFj starts as null.
 */
class AqjcChahuoModel (
    var wpType: String? = "",//物品名字
    var quantity: String? = "",//物品数量
    var weight: String? = "",//物品重量
    var beizhu: String? = "",//物品备注
    var isYundan: String? = "",//单据是否准确
    var danhao: String? = "",//单据号
    var wpFj: ArrayList<Annex>? = null,
    var isSelected: Boolean = false,
    var mAnnexItemList: MutableList<PictureItem> = ArrayList()
): Serializable

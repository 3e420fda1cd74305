/*
 * Serializable record of mutable form values: text fields, Int flags and two attachment lists.
 */
package cn.zenmerio.jdwl.bean.remote

import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import java.io.Serializable

/**
 * Flags default to 1 except isWeijin, which defaults to 0; each instance gets its own empty
 * mAnnexItemList.
 */
class AqjcMailModel(
        var danhao: String? = "", //单号
        var isSm: Int = 1, //是否实名 1是 0否
        var isYs: Int = 1,
        var isGj: Int = 1,
        var beizhu: String? = "", // 备注
        var aqjcxFj: ArrayList<Annex>? = null, //图片
        var isWeijin: Int? = 0, //是否违禁
        var weijinInfo: String? = "", //违禁信息
        var isDengji: Int? = 1,
        var viewType: ViewType = ViewType.INSERT, var mAnnexItemList: MutableList<PictureItem> = mutableListOf()

) : Serializable

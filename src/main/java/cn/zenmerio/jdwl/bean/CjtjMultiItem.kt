/*
 * Holds a CjtjResult or a SmsjDetailResult for a multi-layout list, and reports the multiType
 * given at construction as its item type.
 */
package cn.zenmerio.jdwl.bean

import cn.zenmerio.jdwl.bean.remote.CjtjResult
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 采集统计多布局Item
 */
class CjtjMultiItem(
    val multiType: Int,
    val bean1: CjtjResult? = null,
    val bean2: SmsjDetailResult? = null
) : MultiItemEntity, Serializable {
    override fun getItemType(): Int {
        return multiType
    }
}

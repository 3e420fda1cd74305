/*
 * Node for an expandable multi-type list whose payload is a project bean, a check item or a plain
 * name. Level and itemType are set through a constructor or the setters, and the list library
 * reads them back through getLevel and getItemType.
 */
package cn.zenmerio.jdwl.bean

import cn.zenmerio.jdwl.bean.remote.AqjcItemListResult
import cn.zenmerio.jdwl.multitype.item.AqjcItem
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class AqjcExpandableItem : AbstractExpandableItem<Any>, MultiItemEntity, Serializable {
    var isSelected = false
    var isEnable = true
    private var level = 0
    private var itemType = 0
    var projectListBean: AqjcItemListResult.ProjectListBean? = null
    var checkItemModel: AqjcItem? = null
    var name: String? = null

    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    override fun getLevel(): Int {
        return level
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    constructor(level: Int, itemType: Int, name: String?) {
        this.name = name
        this.level = level
        this.itemType = itemType
    }

    constructor(
        level: Int,
        itemType: Int,
        projectListBean: AqjcItemListResult.ProjectListBean?
    ) {
        this.level = level
        this.itemType = itemType
        this.projectListBean = projectListBean
    }

    constructor(level: Int, itemType: Int, checkItemModel: AqjcItem?) {
        this.level = level
        this.itemType = itemType
        this.checkItemModel = checkItemModel
    }

    /**
     * Leaves level and itemType at 0, so this node reports type 0 and level 0 unless the setters
     * are called afterwards.
     */
    constructor(name: String?) {
        this.name = name
    }
}

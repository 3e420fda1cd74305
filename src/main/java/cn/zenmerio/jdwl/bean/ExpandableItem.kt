/*
 * Node for an expandable multi-type list whose payload is a CompListModel, a PoliceOfficeResult,
 * or a bare name with an optional compId. Level and itemType stay at 0 until a constructor or
 * setter changes them, and the list library reads them through getLevel and getItemType.
 */
package cn.zenmerio.jdwl.bean

import cn.zenmerio.jdwl.bean.remote.CompListModel
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ExpandableItem : AbstractExpandableItem<Any>, MultiItemEntity, Serializable {
    var isSelected = false
    private var itemType = 0
    var isEnable = true
    var isExpandVisible = true
    var compListModel: CompListModel? = null
    var name: String?=null
    var policeOffice: PoliceOfficeResult? = null
    private var level = 0
    var compId: String?=null

    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    /**
     * The constructors that take a model copy the display name from it, so name is filled for
     * these nodes without a separate call.
     */
    constructor(compListModel: CompListModel) {
        this.compListModel = compListModel
        name = compListModel.name
    }

    constructor(policeOffice: PoliceOfficeResult) {
        this.policeOffice = policeOffice
        name = policeOffice.compName
    }

    /**
     * Unlike the single-argument office constructor, this one leaves name null even when
     * policeOffice has a compName.
     */
    constructor(policeOffice: PoliceOfficeResult?, level: Int) {
        this.policeOffice = policeOffice
        this.level = level
    }

    constructor(name: String?, compId: String?) {
        this.name = name
        this.compId = compId
    }

    constructor(name: String?, compId: String?, level: Int) {
        this.name = name
        this.compId = compId
        this.level = level
    }

    constructor(name: String?) {
        this.name = name
    }

    override fun getLevel(): Int {
        return level
    }

    fun setLevel(level: Int) {
        this.level = level
    }
}

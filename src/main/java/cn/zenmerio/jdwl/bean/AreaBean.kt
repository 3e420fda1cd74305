/*
 * Pairs an area id with an area name for a picker, and the picker shows the area name as its text.
 */
package cn.zenmerio.jdwl.bean

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

class AreaBean : IPickerViewData, Serializable {
    private var areaId: String
    private var areaName: String

    constructor(areaId: String, areaName: String) {
        this.areaId = areaId
        this.areaName = areaName
    }

    /**
     * Takes the id from index 0 and the name from index 1, so an array with fewer than two
     * elements throws ArrayIndexOutOfBoundsException.
     */
    constructor(item: Array<String>) {
        this.areaId = item[0]
        this.areaName = item[1]
    }

    fun getAreaId(): String = areaId

    fun setAreaId(areaId: String) {
        this.areaId = areaId
    }

    fun getAreaName(): String = areaName

    fun setAreaName(areaName: String) {
        this.areaName = areaName
    }

    override fun getPickerViewText(): String = areaName
}

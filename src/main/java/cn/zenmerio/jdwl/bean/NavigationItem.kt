/*
 * Navigation entry that carries either a name and a data id or a statistics result, plus a numeric
 * type drawn from the TYPE_ constants. itemType and specialType default to 0, which matches none
 * of the constants, until a constructor sets them.
 */
package cn.zenmerio.jdwl.bean

import cn.zenmerio.jdwl.bean.remote.CjtjResult
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import java.io.Serializable

class NavigationItem : Serializable {

    companion object {
        const val TYPE_SJ = 0x01
        const val TYPE_FJ = 0x02
        const val TYPE_PCS = 0x03
        const val TYPE_QY = 0x04
        const val TYPE_RY = 0x05
        const val TYPE_DH = 0x06
        const val TYPE_SQ = 0x07
    }

    /**
     * Declared without members or a value list, so it marks itemType parameters, but the compiler
     * checks nothing against the TYPE_ constants.
     */
    annotation class NaviType

    var name: String? = null
    var dataId: String? = null
    var parentDataId: String? = null

    @NaviType
    var itemType = 0

    var mStatisticsResult: CjtjResult? = null

    var mOnSiteStatisticsResult: OnSiteStatisticsResult? = null

    var specialType = 0

    constructor(name: String?, dataId: String?) {
        this.name = name
        this.dataId = dataId
    }

    constructor(name: String?, dataId: String?, @NaviType itemType: Int) {
        this.name = name
        this.dataId = dataId
        this.itemType = itemType
    }

    constructor(statisticsResult: CjtjResult?, @NaviType itemType: Int) {
        mStatisticsResult = statisticsResult
        this.itemType = itemType
    }


    constructor(onSiteStatisticsResult: OnSiteStatisticsResult?, itemType: Int) {
        mOnSiteStatisticsResult = onSiteStatisticsResult
        this.itemType = itemType
    }

    /**
     * Only this constructor sets specialType; every other constructor leaves it at 0.
     */
    constructor(onSiteStatisticsResult: OnSiteStatisticsResult?, itemType: Int, specialType: Int) {
        mOnSiteStatisticsResult = onSiteStatisticsResult
        this.itemType = itemType
        this.specialType = specialType
    }

    constructor()
}

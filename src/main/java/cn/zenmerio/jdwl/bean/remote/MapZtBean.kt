/*
 * Serializable map entry of name and id strings, a count and two Double coordinates, all
 * defaulting to empty or zero.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

class MapZtBean : Serializable {

    val areaName: String = ""

    val ztId: String = ""

    val ztName: String = ""

    var aqjcCount: Int = 0
        private set

    var ztJindu: Double = 0.0
        private set

    var ztWeidu: Double = 0.0
        private set

    val ztLx: String = ""

}

/*
 * Holds a map result: a total count, settable only inside the class, and a MapZtBean list.
 */
package cn.zenmerio.jdwl.bean.remote

class MapResult {

    var total = 0
        private set

    val list: List<MapZtBean> = ArrayList()
}

/*
 * Holds one patrol area's detail from the API, with coordinates as a JSON string the detail screen
 * parses.
 */
package cn.zenmerio.jdwl.module.patrol

class PatrolAreaDetailRes {
    val id: String? = null
    val policeBureau: String? = null
    val bureau: String? = null
    val createTime: String? = null
    val coordinates: String? = null
    val status: Int? = 0
    val radius: Int? = status
    val longitude: Double? = 0.0
    val latitude: Double? = longitude
}

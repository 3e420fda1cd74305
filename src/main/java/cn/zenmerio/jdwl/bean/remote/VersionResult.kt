/*
 * Holds version details parsed from JSON with Gson, and the companion parses either a single
 * object or a list.
 */
package cn.zenmerio.jdwl.bean.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VersionResult {
    var appIp: String? = null
    /**
     * avCode is an Int defaulting to 0, unlike the string fields.
     */
    var avCode = 0
    var avDes: String? = null
    var avName: String? = null
    var avQz: String? = null
    var avType: String? = null
    var avUrl: String? = null

    companion object {

        fun objectFromData(str: String?): VersionResult {
            // A new Gson instance is built on each call, and malformed JSON makes Gson throw
            // JsonSyntaxException.
            return Gson().fromJson(str, VersionResult::class.java)
        }

        fun arrayBeanFromData(str: String?): List<VersionResult> {
            // The anonymous TypeToken subclass keeps the ArrayList element type, which erasure
            // would otherwise lose.
            val listType = object : TypeToken<ArrayList<VersionResult>>() {}.type
            return Gson().fromJson(str, listType)
        }
    }
}

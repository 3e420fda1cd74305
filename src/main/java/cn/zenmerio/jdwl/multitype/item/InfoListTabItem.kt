/*
 * Holds a tab's header key and value plus its rows, where each row is a string-to-string map.
 */
package cn.zenmerio.jdwl.multitype.item

import java.util.ArrayList
import java.util.HashMap

class InfoListTabItem(
    var headerK: String = "",
    var headerV: String = "",
    var childList: ArrayList<HashMap<String, String>> = arrayListOf(),
)

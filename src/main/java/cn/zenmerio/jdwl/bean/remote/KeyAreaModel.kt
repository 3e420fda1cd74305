/*
 * Holds a pair of time strings, kept unparsed and unchecked.
 */
package cn.zenmerio.jdwl.bean.remote

class KeyAreaModel(
    val time1: String,
    val time2: String
) {
}

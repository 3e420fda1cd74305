/*
 * Mutable request fields, all strings defaulting to empty, so callers can set any subset by name.
 */
package cn.zenmerio.jdwl.bean.remote

class TsingMonitorModel (
    var length: String = "",
    var start: String = "",
    var puid: String = "",
    var compName: String = "",
    var createUserName: String ="",
    var address: String ="",
    var time1: String ="",
    var time2: String = ""
)

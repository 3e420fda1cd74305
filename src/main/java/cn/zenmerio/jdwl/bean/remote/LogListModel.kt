package cn.zenmerio.jdwl.bean.remote

/**
 * start and length must be given at construction; the others stay null unless set.
 */
class LogListModel(
    var start: String,
    var length: String
) {
    var modulename: String? = null
    var requestpath: String? = null
    var time1: String? = null
    var time2: String? = null
}

package cn.zenmerio.jdwl.bean.remote

/**
 * start and length must be given at construction; the other two stay null unless set.
 */
class LogListModel(
    var start: String,
    var length: String
) {
    var modulename: String? = null
    var requestpath: String? = null
}

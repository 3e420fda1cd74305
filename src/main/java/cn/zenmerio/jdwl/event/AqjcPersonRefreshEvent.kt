package cn.zenmerio.jdwl.event

/**
 * 人员刷新事件
 */
class AqjcPersonRefreshEvent(val tag: String = "")

package cn.zenmerio.jdwl.event

/**
 * 刷新事件
 */
class RefreshEvent(val tag: String = "")

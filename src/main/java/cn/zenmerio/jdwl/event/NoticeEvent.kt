/*
 * Event object carrying only a flag telling receivers whether to refresh.
 */
package cn.zenmerio.jdwl.event

data class NoticeEvent(val refresh: Boolean)

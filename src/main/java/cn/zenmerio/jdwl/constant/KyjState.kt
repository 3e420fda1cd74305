/*
 * Declares KyjState as a singleton object with no members.
 */
package cn.zenmerio.jdwl.constant

object KyjState

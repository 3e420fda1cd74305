/*
 * Declares an empty singleton object with no members to reference.
 */
package cn.zenmerio.jdwl.constant

object TrueState

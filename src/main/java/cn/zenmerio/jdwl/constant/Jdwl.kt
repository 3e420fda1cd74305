/*
 * Declares Jdwl as a singleton object with no members.
 */
package cn.zenmerio.jdwl.constant

object Jdwl

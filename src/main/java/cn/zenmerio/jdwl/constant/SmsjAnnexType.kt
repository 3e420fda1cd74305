/*
 * Declares an empty singleton object that defines no members at all.
 */
package cn.zenmerio.jdwl.constant

object SmsjAnnexType

/*
 * Declares an empty singleton object that has no members to reference.
 */
package cn.zenmerio.jdwl.constant

object PermissionConst

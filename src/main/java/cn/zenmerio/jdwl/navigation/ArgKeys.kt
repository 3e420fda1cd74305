/*
 * Declares ArgKeys as a singleton object with no members.
 */
package cn.zenmerio.jdwl.navigation

object ArgKeys {
}

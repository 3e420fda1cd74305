/*
 * Declares an empty singleton object that holds no keys or other members.
 */
package cn.zenmerio.jdwl.constant

object PreferencesKeys

/*
 * Declares an empty singleton object with no members or state.
 */
package cn.zenmerio.base.utils

object VersionAdaptUtils {

}

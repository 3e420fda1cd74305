/*
 * Declares an empty utility class with no fields or methods.
 */
package cn.bradelin.gzdeliverylogistics.utils;

public class CommonUtil {



}

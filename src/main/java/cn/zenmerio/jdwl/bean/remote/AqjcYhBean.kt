/*
 * Immutable pair of an Int type code and string content.
 */
package cn.zenmerio.jdwl.bean.remote

class AqjcYhBean(val yhType: Int, val yhContent: String)

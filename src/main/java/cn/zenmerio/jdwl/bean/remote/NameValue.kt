/*
 * Immutable name and Int value pair; data class supplies equals, hashCode and copy.
 */
package cn.zenmerio.jdwl.bean.remote

data class NameValue(val name: String, val value: Int)

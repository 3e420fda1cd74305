/*
 * Declares an enum with no constants, so it never has an instance.
 */
package cn.zenmerio.jdwl.constant.enums

enum class BaseEnum {
    ;
    private val type = 0
    private val typeName = ""

    companion object {
    }
}

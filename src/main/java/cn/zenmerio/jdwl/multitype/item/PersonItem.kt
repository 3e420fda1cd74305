/*
 * Holds a person's id and name, with sex, phone and type defaulting to empty strings.
 */
package cn.zenmerio.jdwl.multitype.item

data class PersonItem(
    val id: String,
    val name: String,
    val sex: String = "",
    val phone: String = "",
    val type: String = "",
)

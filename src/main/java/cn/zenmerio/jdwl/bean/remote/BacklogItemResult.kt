/*
 * Read-only nullable fields; not a data class, so equality is by identity.
 */
package cn.zenmerio.jdwl.bean.remote

class BacklogItemResult (

    val count: Int?,

    val name: String?,

    val id: String?,

    val param: Map<String, String?>?,

    val sum: Int?
)

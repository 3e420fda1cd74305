/*
 * Holds one record as nullable text fields, with projectList nesting more records of the same
 * type, so records can form a tree of any depth.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Every property can be null, so missing values never block construction. Java serialization walks
 * projectList recursively, so the list object stored there must itself be serializable.
 */
data class AqjcItemBean(
    val createDate: String?,
    val dwCode: String?,
    val dwId: String?,
    val dwName: String?,
    val fenzhi: String?,
    val id: String?,
    val important: String?,
    val isJd: String?,
    val isJdAjzx: String?,
    val isJdCcjd: String?,
    val isJdFengongsi: String?,
    val isJdMdwd: String?,
    val isJdYingyebu: String?,
    val isJdZonggongsi: String?,
    val isPublic: String?,
    val isWl: String?,
    val isWlAjzx: String?,
    val isWlCcjd: String?,
    val isWlDiandang: String?,
    val isWlFengongsi: String?,
    val isWlMdwd: String?,
    val isWlYingyebu: String?,
    val isWlYuanqu: String?,
    val isWlZonggongsi: String?,
    val jdZtlx: String?,
    val managerCode: String?,
    val needed: String?,
    val orderby: String?,
    val parentId: String?,
    val parentName: String?,
    val proId: String?,
    val proLeixing: String?,
    val proName: String?,
    val state: String?,
    val updateDate: String?,
    val wlZtlx: String?,
    val projectList: List<AqjcItemBean>?
) : java.io.Serializable

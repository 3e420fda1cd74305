/*
 * Immutable data class of ten nullable strings, where equality and copy use every property.
 */
package cn.zenmerio.jdwl.bean.remote

data class Car(
    val areaCode: String?,
    val clId: String?,
    val clPinpai: String?,
    val clSyr: String?,
    val cpNumber: String?,
    val createDate: String?,
    val dwName: String?,
    val miWen: String?,
    val qrState: String?,
    val zxState: String?
)

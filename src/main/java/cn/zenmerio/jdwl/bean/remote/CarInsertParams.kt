/*
 * Holds one car record as read-only properties: nullable strings plus an optional list of Annex
 * items. As a data class, it compares by value and offers copy for changed instances.
 */
package cn.zenmerio.jdwl.bean.remote

data class CarInsertParams(
    val dwId: String?,
    val dwName: String?,
    val cpNumber: String?,
    val cpColor: String?,
    val clJishuDengji: String?,
    val clPinpai: String?,
    val clColor: String?,
    val clType: String?,
    val clDunwei: String?,
    val clChejiahao: String?,
    val clFadongjihao: String?,
    val clShiyongxingzhi: String?,
    val clLength: String?,
    val clWidth: String?,
    val clHeight: String?,
    val clHezailiang: String?,
    val clSyr: String?,
    val clSyrZjlx: String?,
    val clSyrZjhm: String?,
    val clJsy: String?,
    val clJsyZjhm: String?,
    val czsbNumber: String?,
    val hasJiankong: String?,
    val clYunshuLuxian: String?,
    val beizhu: String?,
    val clFj: List<Annex>?
)

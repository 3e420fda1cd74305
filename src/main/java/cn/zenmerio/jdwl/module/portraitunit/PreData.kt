/*
 * Groups one record's integer scores with its identifiers and two string date lists in an
 * immutable data class with value equality and copy().
 */
package cn.zenmerio.jdwl.module.portraitunit

/**
 * No parameter is nullable or has a default, so all 29 values must be supplied when constructing.
 */
data class PreData(
    val aqfzrsjhmScore: Int,
    val aqfzrxmScore: Int,
    val aqfzrzjhmScore: Int,
    val aqjcScore: Int,
    val congyeScore: Int,
    val cyrybaScore: Int,
    val dwID: String,
    val dwName: String,
    val jcxxbaScore: Int,
    val jwdScore: Int,
    val qkryScore: Int,
    val qxhxEndDate: List<String>,
    val qxhxID: String,
    val qxhxStartDate: List<String>,
    val qynbsbmScore: Int,
    val qywddzScore: Int,
    val qywdlxScore: Int,
    val qywdmcScore: Int,
    val sdgajgScore: Int,
    val sjhmScore: Int,
    val ssqyScore: Int,
    val totalScore: Int,
    val xbScore: Int,
    val xjglScore: Int,
    val xmScore: Int,
    val yjczScore: Int,
    val ywsjScore: Int,
    val zjhmScore: Int,
    val zjlxScore: Int
)

/*
 * Maps backend codes and flags to Chinese display labels. Every function is stateless, and empty
 * or null input mostly yields "". In the when-based mappers, codes with no mapping are returned
 * unchanged, so unexpected values still show as raw text.
 */
package cn.zenmerio.jdwl.util

import android.text.TextUtils

/**
 * Description: 通用数据转换工具类
 */
object TransUtils {

    /**
     * 根据寄递/物流标识生成业务类型文字
     */
    fun buildDeliveryTypeLabel(isJd: String?, isWl: String?, isYy: String?): String {
        // Later assignments override earlier ones: isJd="1" with isWl="0" gives 寄递, both "1" gives
        // 寄递及物流, and neither gives "".
        var type = ""
        if ("1" == isJd) type = "寄递"
        if ("1" == isWl) type = "物流"
        if ("1" == isJd && "1" == isWl) type = "寄递及物流"
        return type
    }

    /**
     * 映射网点类型编码为中文描述
     */
    fun mapSiteState(state: String?): String? {
        // Unknown codes pass through unchanged, e.g. "50" is returned as "50".
        return when (state) {
            "", null -> ""
            "10" -> "物流公司"
            "15" -> "物流园区(货运站场)"
            "20" -> "品牌企业(广州分公司)"
            "30" -> "营业部(一级网点)"
            "31" -> "分拣中心"
            "32" -> "仓储基地"
            "40" -> "末端网点"
            "45" -> "物流点档"
            else -> state
        }
    }

    /**
     * 映射处置状态码为中文描述
     */
    fun mapDisposalState(state: String?): String? {
        return when (state) {
            "", null -> ""
            "0" -> "未处置"
            "1" -> "已处置"
            "2" -> "处置中"
            else -> state
        }
    }

    /**
     * null/空字符串 -> "0"
     */
    fun defaultToZero(value: String?): String? {
        // Treats null and "" the same way; any other text, including "null", is kept.
        return if (value.isNullOrEmpty()) "0" else value
    }

    /**
     * 证件类型编码映射（"01" -> "居民身份证"）
     */
    fun mapCertType(state: String?): String? {
        return when (state) {
            "", null -> ""
            "01" -> "居民身份证"
            "99" -> "其他"
            else -> state
        }
    }

    /**
     * null/"null" 字符串 -> 空字符串
     */
    fun nullToEmpty(value: String?): String? {
        // The literal text "null" is also treated as empty.
        if (value.isNullOrEmpty() || "null" == value) return ""
        return value
    }

    /**
     * 将长期日期标记转为"长期"
     */
    fun mapLongTermDate(date: String?): String {
        // 99990101 is the long-term marker; a null date becomes "".
        val value = date ?: ""
        return if ("99990101" == value) "长期" else value
    }

    /**
     * 将是/否的 "1"/"0" 编码映射为中文
     */
    fun mapYesNo(value: String): String {
        if (value.isNullOrEmpty() || "null" == value) return "否"
        // "1" and "0" map to 是 and 否, and "01" also becomes 是 after toInt. Other integers such as
        // "2" come back as given, while text that toInt cannot parse throws NumberFormatException.
        return when (value.toInt()) {
            1 -> "是"
            0 -> "否"
            else -> value
        }
    }
}

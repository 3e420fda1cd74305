/*
 * Holds two local code tables as code/name pairs and offers linear lookups between code and name
 * over the certificate table. Lookups return the first matching row, or "" for null or unknown
 * input.
 */
package cn.zenmerio.jdwl.util

/**
 * Description: 数据字典工具类
 * 以下数据字典均为本地代码表
 */
object TypeUtils {
    //region 证件类型数据
    private val certTypes: Array<Array<String>> = arrayOf(
        arrayOf("01", "公民身份证"),
        arrayOf("02", "港澳居民来往大陆通行证"),
        arrayOf("03", "台湾居民来往大陆通行证"),
        arrayOf("04", "护照"),
        arrayOf("99", "其他证件")
    )
    //endregion

    //region 是/否选项数据
    private val yesNoOptions: Array<Array<String>> = arrayOf(
        arrayOf("1", "是"),
        arrayOf("0", "否")
    )
    //endregion

    //region 证件类型方法

    /**
     * 获取证件类型列表，格式为 [["代码","名称"], ...]
     */
    fun getCertTypes(): Array<Array<String>> {
        // Returns the table instance itself, so writes into it change what later lookups see.
        return certTypes
    }

    /**
     * 中文名称 -> 数字代码（"公民身份证" -> "01"）
     */
    fun getCertTypeCode(type: String?): String {
        if (type == null) return ""
        // Matches the name in column 1 exactly: "护照" returns "04", and a name not in the table
        // returns "".
        for (item in certTypes) {
            if (type == item[1]) return item[0]
        }
        return ""
    }

    /**
     * 数字代码 -> 中文名称（"01" -> "公民身份证"）
     */
    fun getCertTypeName(type: String?): String {
        if (type == null) return ""
        // The reverse of getCertTypeCode, matching the code in column 0: "04" returns 护照.
        for (item in certTypes) {
            if (type == item[0]) return item[1]
        }
        return ""
    }
    //endregion

    //region 是/否方法

    /**
     * 获取是/否选项列表，格式为 [["代码","名称"], ...]
     */
    fun getYesNoOptions(): Array<Array<String>> {
        return yesNoOptions
    }
    //endregion
}

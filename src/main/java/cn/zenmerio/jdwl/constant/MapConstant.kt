/*
 * Holds fixed code-to-label tables for dropdowns and status display, where each key is the stored
 * code and each value is the Chinese text shown. Public tables can be read directly or through the
 * get...Value functions, which return the same read-only instance each time. Private tables can be
 * read from outside only through a getter, where one exists. getKeyByValue turns a chosen label
 * back into its code, and getCredentialTypesFiltered picks a credential list by the isJd flag.
 */
package cn.zenmerio.jdwl.constant

/**
 * Map常量
 * 存储配置项和下拉选项
 */
object MapConstant {
    // 物流类型
    val logisticsTypes: Map<String,String> = mapOf("寄递" to "寄递","物流" to "物流")
    // 是/否 - 通用
    val yesNo = mapOf( "1" to "是", "0" to "否" )
    // 单位类型
    private val unitTypes = mapOf(
        "SC" to "生产单位", "XS" to "经营单位", "SY" to "使用单位",
        "YS" to "运输单位", "CC" to "储存单位", "CZ" to "处置单位"
    )
    // 证件类型
    private val idCardTypes = mapOf(
        "01" to "公民身份证", "02" to "港澳居民来往大陆通行证",
        "03" to "台湾居民来往大陆通行证", "04" to "护照", "99" to "其他证件"
    )
    /**
     * Uses the same codes and labels as entries 01 and 99 of idCardTypes, so a stored 01 or 99
     * reads the same in both tables.
     */
    val basicIdTypes = mapOf("01" to "公民身份证", "99" to "其他证件")
    // 性别
    private val genders = mapOf( "1" to "男", "2" to "女" )
    // 有/无 - 通用
    val hasStatus = mapOf( "1" to "有", "0" to "没有" )
    // 发布状态
    private val publishStatus = mapOf( "1" to "已公布", "0" to "未公布", "-1" to "已注销" )
    // 预警类型
    private val warningTypes = mapOf(
        "1000" to "关注人员预警", "2000" to "布控人员预警",
        "3000" to "安全检查距离偏差预警"
    )
    // 处置状态
    val handledStatus = mapOf( "0" to "未处置", "1" to "已处置" )
    // 主体类型
    val subjectTypes = mapOf( "0" to "单位", "1" to "个人" )
    // 状态
    val activeStatus = mapOf( "1" to "正常", "0" to "已注销" )
    // 注销状态（反向）
    private val cancelStatus = mapOf( "0" to "正常", "1" to "已注销" )
    // 线索类型
    private val clueTypes = mapOf( "线索" to "线索", "现象" to "现象")
    // 对象类型
    private val targetTypes = mapOf( "人员" to "人员", "单位" to "单位", "车辆" to "车辆" )
    // 审核状态
    private val auditStatus = mapOf( "-1" to "待审核", "0" to "审核通过", "1" to "审核不通过" )
    // 有效状态
    val validityStatus = mapOf( "-1" to "未递交申请", "0" to "有效", "1" to "失效" )
    // 使用状态
    val usageStatus = mapOf( "1" to "未使用", "0" to "已使用" )
    // 有效性状态（反向）
    private val validStatus = mapOf( "0" to "正常", "1" to "无效" )
    // 颜色
    val colors = mapOf(
        "01" to "黑色", "02" to "白色", "03" to "黄色", "04" to "蓝色", "05" to "绿色"
    )
    // 等级
    private val levels = mapOf(
        "01" to "一级", "02" to "二级", "03" to "三级",
        "04" to "四级"
    )
    // 参与方类型
    val partyTypes = mapOf(
        "供应商" to "供应商", "客户" to "客户", "运输单位" to "运输单位"
    )
    // 评价等级
    val qualityRatings = mapOf(
        "1" to "良好", "2" to "优秀", "3" to "一般",
        "4" to "较差"
    )
    // 分级等级描述
    private val gradeLevels = mapOf(
        "1" to "一级",
        "2" to "二级",
        "3" to "三级",
        "4" to "四级"
    )
    // 检查频次
    val inspectionFrequencies = mapOf(
        "1" to "一级/一天一次",
        "2" to "二级/一周一次",
        "3" to "三级/一月一次",
        "4" to "四级/一季度一次"
    )
    // 证件类型
    private val credentialTypes = mapOf(
        "dw_wlyq_tyshxydmz" to "统一社会信用代码证/营业执照",
        "dw_wlyq_jyxkz" to "快递行业经营许可证",
        "dw_wlyq_fzjgml" to "快递行业分支机构名录",
        "dw_wlyq_mdwdbahz" to "快递行业末端网点备案回执",
        "dw_wlyq_dlysxkz" to "道路运输经营许可证",
        "dw_wlyq_xfaqysz" to "消防安全验收证"
    )

    // 处罚类型
    val penaltyTypes = mapOf(
        "1" to "警告",
        "2" to "责令当场整改",
        "3" to "责令限期整改",
        "4" to "责令停产停业",
        "5" to "罚款",
        "6" to "责令关闭"
    )

    // 运输方式
    val transportModes = mapOf(
        "1" to "公路",
        "2" to "海运",
        "3" to "空运",
        "4" to "铁路",
        "5" to "公铁联运"
    )

    // 星级评定
    val starRatings = listOf("5星", "4星", "3星")

    // 预警标签
    val warningLabels = listOf("模型比对预警", "布控预警", "关注人员预警")

    /**
     * Here 1 means 正常 and 0 means 已注销; cancelStatus uses the opposite coding, so a stored 0 reads
     * 已注销 here but 正常 there.
     */
    fun getActiveStatusValue(): Map<String, String> {
        return activeStatus
    }

    // 根据值获取键的辅助方法
    fun getKeyByValue(map: Map<String, String>, value: String): String {
        // Scans keys in insertion order, which mapOf keeps, and returns the first key whose value
        // equals the label, so with duplicate labels the earliest key wins; for example
        // getKeyByValue(yesNo, "是") checks "1" first and returns "1".
        for (key in map.keys) {
            if (map[key] == value) {
                return key
            }
        }
        // Reached when no entry matches, including for an empty map, so a miss yields an empty
        // string rather than null.
        return ""
    }

    /**
     * Code -1 marks an application not yet submitted, which is kept apart from 1, the code for
     * lapsed validity.
     */
    fun getValidityStatusValue(): Map<String, String> {
        return validityStatus
    }

    /**
     * Keys 1 to 4 match the grade codes in gradeLevels, and each label pairs the grade with its
     * check interval; for example 2 reads 二级/一周一次.
     */
    fun getInspectionFrequenciesValue(): Map<String, String> {
        return inspectionFrequencies
    }

    fun getColorsValue(): Map<String, String> {
        return colors
    }

    fun getQualityRatingsValue(): Map<String, String> {
        return qualityRatings
    }

    fun getLogisticsTypesValue(): Map<String, String> {
        return logisticsTypes
    }

    fun getBasicIdTypesValue(): Map<String, String> {
        return basicIdTypes
    }

    fun getPartyTypesValue(): Map<String, String> {
        return partyTypes
    }

    fun getSubjectTypesValue(): Map<String, String> {
        return subjectTypes
    }

    /**
     * Returns a list rather than a map, so the text shown is also the value stored.
     */
    fun getStarRatingsValue(): List<String> {
        return starRatings
    }

    /**
     * The coding is reversed from yesNo: 1 means unused and 0 means used.
     */
    fun getUsageStatusValue(): Map<String, String> {
        return usageStatus
    }

    fun getHasStatusValue(): Map<String, String> {
        return hasStatus
    }

    /**
     * targetTypes is private, so this getter is the only way to read it from outside; its keys
     * equal its labels.
     */
    fun getTargetTypesValue(): Map<String, String> {
        return targetTypes
    }

    fun getPenaltyTypesValue(): Map<String, String> {
        return penaltyTypes
    }

    fun getTransportModesValue(): Map<String, String> {
        return transportModes
    }

    fun getHandledStatusValue(): Map<String, String> {
        return handledStatus
    }

    fun getWarningLabelsValue(): List<String> {
        return warningLabels
    }

    fun getYesNoValue(): Map<String, String> {
        return yesNo
    }

    /**
     * credentialTypes is private; this returns all six entries, the same set that
     * getCredentialTypesFiltered(true) builds.
     */
    fun getCredentialTypesValue(): Map<String, String> {
        return credentialTypes
    }

    /**
     * 根据isJd标识获取过滤后的证件类型列表
     * @param isJd 为true时包含快递行业相关证件
     * @return 过滤后的证件类型Map
     */
    fun getCredentialTypesFiltered(isJd: Boolean): Map<String, String> {
        // Builds a new map on each call instead of filtering credentialTypes, so a change to one
        // credential list has to be repeated in the others.
        return if (isJd) {
            mapOf(
                "dw_wlyq_tyshxydmz" to "统一社会信用代码证/营业执照",
                "dw_wlyq_jyxkz" to "快递行业经营许可证",
                "dw_wlyq_fzjgml" to "快递行业分支机构名录",
                "dw_wlyq_mdwdbahz" to "快递行业末端网点备案回执",
                "dw_wlyq_dlysxkz" to "道路运输经营许可证",
                "dw_wlyq_xfaqysz" to "消防安全验收证"
            )
        } else {
            // Without the flag, the three express-industry licence and outlet entries are left
            // out, keeping the business licence, road transport permit and fire safety acceptance,
            // in that order.
            mapOf(
                "dw_wlyq_tyshxydmz" to "统一社会信用代码证/营业执照",
                "dw_wlyq_dlysxkz" to "道路运输经营许可证",
                "dw_wlyq_xfaqysz" to "消防安全验收证"
            )
        }
    }
}

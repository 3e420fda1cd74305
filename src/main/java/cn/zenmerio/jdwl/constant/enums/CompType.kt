/*
 * Classifies unit types by integer code and display name, and groups them into branch and
 * logistics sets through isBranch and isLogistics. The companion builds ALL_TYPES, BRANCH_TYPES
 * and LOGISTICS_TYPES once from values(), in declaration order, and leaves KDG and AJJ out of
 * ALL_TYPES. CCJD belongs to both the branch and the logistics group.
 */
package cn.zenmerio.jdwl.constant.enums

enum class CompType(
    val typeName: String,
    val type: Int) {

    FGS("品牌企业(广州分公司)",20),
    YYB("营业部(一级网点)",30),
    FJZX("分拣中心",31),
    MDWD("末端网点",40),

    WLYQ("物流园区(货运站场)",15),
    ZGS("物流公司",10),
    WLDD("物流点档",45),
    WLXX("物流信息公司",50),
    GJHD("国际货代(货运)",51),
    JYC("集运仓",52),

    CCJD("仓储基地",32),
    KDG("智能快件箱",80),
    AJJ("安检机",81);

    // 是否是分支机构（类似：营业部、分件中心、末端网点）
    fun isBranch() : Boolean{
        // The codes are not in declaration order. This set must stay the same as the one in
        // getBranchLabel, which returns "寄递" for the same five types.
        return when(this) {
            FGS, YYB, FJZX,CCJD,MDWD -> true
            else -> false
        }
    }

    fun getBranchLabel() : String {
        return when(this) {
            FGS, YYB, FJZX,CCJD,MDWD -> "寄递"
            else -> ""
        }
    }

    // 是否物流单位
    fun isLogistics() : Boolean{
        return when(this) {
            CCJD, WLYQ, ZGS, WLDD, WLXX,GJHD,JYC -> true
            else -> false
        }
    }

    fun getLogisticsLabel() : String {
        return when(this) {
            CCJD, WLYQ, ZGS, WLDD, WLXX,GJHD,JYC -> "物流"
            else -> ""
        }
    }
    companion object {


        fun findByType(type: Int?) : CompType? {
            if (type != null) {
                for (s in values()) {
                    if (type == s.type) {
                        return s
                    }
                }
            }
            return null
        }

        /**
         * Matches the full typeName, brackets included, so "营业部" alone returns null while "分拣中心"
         * returns FJZX.
         */
        fun findByName(name: String) : CompType? {
            for (type in values()) {
                if (name == type.typeName) {
                    return type
                }
            }
            return null
        }
        /**
         * An unknown code makes findByType return null, which counts as standard, so
         * isStandardType(99) is true. Only 80 and 81 return false.
         */
        fun isStandardType(type: Int) : Boolean {
            val compType = findByType(type)
            return compType != KDG && compType != AJJ
        }



        // 所有的单位类型（除开：智能快件箱、安检机）
        val ALL_TYPES = values().filter { !(it == KDG || it == AJJ) }
        // 营业部所有类型（类似：营业部、分件中心、末端网点、仓储基地）
        val BRANCH_TYPES = values().filter { it.isBranch() }

        // 物流所有类型（类似：物流公司、物流点档、物流信息公司、仓储基地）
        val LOGISTICS_TYPES = values().filter { it.isLogistics() }
    }
}

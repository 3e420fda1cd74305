/*
 * Lists constants that each carry a Chinese and an English name; findByNameCN returns the first
 * constant whose nameCN equals the argument exactly.
 */
package cn.zenmerio.jdwl.constant.enums

enum class PinPai(val nameCN: String, val nameEN: String) {
    DEBANG("德邦", "debang"),
    KUAYUE("跨越", "kauyue"),
    SHUNFENG("顺丰", "shunfeng"),
    SHENTONG("申通", "shentong"),
    YUNDA("韵达", "jinyun"),
    YUANTONG("圆通", "yuantong"),
    YOUSU("优速", "yousu"),
    JINGDONG("京东", "jingdong"),
    FENGCHAO_JIJIAN("丰巢寄件", "fc_box_jijian"),
    JITU("极兔", "jitu"),
    FENGCHAO_CHUWU("丰巢储物", "fc_box_store"),
    FENGCHAO_PAIJIAN("丰巢派件", "fc_box_paijian"),
    ZHONGTONG("中通", "jirui"),
    YUNDIAN("云递安", "by_express"),
    QITA("其他", "qita");

    companion object {
        /**
         * 根据 NameCN 找到对应的枚举
         */
        fun findByNameCN(name: String?): PinPai? {
            if (name == null) {
                return null
            }
            // Matches nameCN only, so passing a nameEN value such as "qita" returns null, as does
            // null input.
            return values().firstOrNull { it.nameCN == name }
        }
    }
}

/*
 * Pairs each code kind with a title and the key its object id is stored under. 未知 has code -1 and
 * an empty key.
 */
package cn.zenmerio.jdwl.constant.enums

enum class CodeType(
    val title: String, // 标题
    val idType: String, // 类型object id 对应的key
    private val codeType: Int // 类型标识
) {
    DW("单位信息", "dwId", 1),
    RY("人员信息", "ryId", 2),
    AJJ("安检机信息", "ajjId", 3),
    KDG("智能快件箱信息", "kdgId", 4),
    EWM("二维码信息", "miWen", 5),
    AQJC("安全检查", "aqjcDetail", 6),
    未知("未知", "", -1);


    companion object {
    }
}

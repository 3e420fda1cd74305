package cn.zenmerio.jdwl.bean.remote

/**
 * Declared out of numeric order: MAIL is 2 and ITEM is 3.
 */
object AqjcYhType {
    // 人员异常
    const val PERSON = 1

    // 物品
    const val ITEM = 3

    // 邮寄
    const val MAIL = 2

    // 车辆
    const val CAR = 4

    // 安检机
    const val AJJ = 5

    // 查获
    const val CHAHUO = 6
}

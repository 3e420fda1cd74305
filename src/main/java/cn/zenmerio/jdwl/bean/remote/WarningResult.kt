package cn.zenmerio.jdwl.bean.remote

class WarningResult {
    var id: String? = null//id
    var ycId: String? = null//预测算法成员Id
    var ztId: String? = null//主体Id
    var ztName: String? = null//主体名
    var ztLx: String? = null//主体类型
    var retId: String? = null//取管理id
    var retName: String? = null//取管理名称
    var retCode: String? = null//取管理编码
    /**
     * num, isWl, isJd and state are non-null Ints that default to 0, never null.
     */
    var num: Int = 0//预警数量
    var createDate: String? = null //创建日期
    var updateDate: String? = null//修改日期
    var reqDate: String? = null
    var isWl: Int = 0 // 是否是五类 0：否 1：是
    var managerCode: String? = null

    var isJd: Int = 0
    var content: String? = null

    /**
     * No type is written, so Kotlin infers Int from the 0 default.
     */
    var state = 0
    var czCompName //操作单位
            : String? = null

    /**
     * 操作字段
     */
    var czBeginDate //整改开始时间
            : String? = null
    var czEndDate //整改结束时间
            : String? = null
    var czResult //操作结果
            : String? = null
    var czUserId //操作人
            : String? = null
    var czCompId //操作单位
            : String? = null
    var czUserXingming //操作人姓名
            : String? = null

    var fz1: String? = null
    var fz2: String? = null
    var fz3: String? = null
    var fz4: String? = null
}

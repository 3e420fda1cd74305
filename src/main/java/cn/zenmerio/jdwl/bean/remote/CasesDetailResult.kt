/*
 * Holds one case's details as flat mutable properties, nested in a wrapper that exposes them
 * through a single nullable field.
 */
package cn.zenmerio.jdwl.bean.remote

class CasesDetailResult {

    /**
     * Null until assigned, so callers must check it before reading any case field.
     */
    var shAnshijianVo: ShAnshijianVo? = null // 案事件信息

    class ShAnshijianVo {
        var id:String? = null
        var asjId: String? = null // 案事件编码
        /**
         * Defaults to 0 when never set; CasesListResult.State.getState maps 0 to DWCL.
         */
        var state:Int = 0 // 案事件状态
        var asjMiaoshu: String? = null // 描述
        var asjTime: String? = null // 案件时间
        var asjDizhi: String? = null // 案件地址
        var managerId: String? = null // 创建人Id
        var managerName: String? = null // 创建人名字
        var managerCode: String? = null // 创建人编码
        var dwSbrXingming: String? = null // 经办公安姓名
        var dwClrXingming:String? = null //经办单位姓名
        var areaCode:String? = null // 区域
        var beizhu:String? = null //备注
        var dwName:String? = null //报警单位名称
        var dwId:String? = null
        var dwCode:String? = null
        var dwSbDate:String? = null
        var gaClJieguo:String? = null
        var sbrXingming:String? = null
        /**
         * Kept as a plain String here, unlike the typed list of the same name in
         * CasesOperateModel.
         */
        var xiafaList:String? = null
        var areaCodeName:String? = null
        var dwClJieguo:String? = null
        var dwClDate:String? = null
        var gaClDate:String? = null
        var gaClrXingming:String? = null
        var reqDate:String? = null
        var createDate:String? = null
        var updateDate:String? = null
    }

}

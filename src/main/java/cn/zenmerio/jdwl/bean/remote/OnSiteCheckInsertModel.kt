package cn.zenmerio.jdwl.bean.remote

/**
 * 现场核查 提交 Model
 */
class OnSiteCheckInsertModel {

    /** 部门id */
    var hcCompId: String? = null

    /** 单号 */
    var danhao: String? = null

    /** 是否开箱 （1是 2不是） */
    var sfKaixiang: String? = null

    /** 是否使用说明书 （1是 2不是） */
    var sfShiming: String? = null

    /** 上门拜访id */
    var smsjId: String? = null

    /** 现场核查经度: */
    var xcJingdu: String? = null

    /** 现场核查纬度: */
    var xcWeidu: String? = null

    /** 现场核查人员身份证号: */
    var rySfz: String? = null

    /** 现场核查附件: */
    var xchcFj: List<Annex>? = null

    /** 现场核查id */
    var xchcId: String? = null

}

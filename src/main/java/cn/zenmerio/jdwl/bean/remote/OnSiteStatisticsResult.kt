package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * 首页 统计 Result
 */
class OnSiteStatisticsResult :Serializable {

    /** 全区域码: */
    var code: String? = null

    /** 时间: */
    var cjsj: String? = null

    /** 上级Id: */
    var shangjiId: String? = null

    /** 今日 百分比: */
    var today: String? = null

    /** 昨日 百分比: */
    var yesterday: String? = null

    /** 本周 百分比: */
    var week: String? = null

    /** 本月 百分比: */
    var month: String? = null

    /** 区域下的企业 名称: */
    var name: String? = null

    /** 区域下的企业 Id: */
    var id: String? = null

    /**区域下送检量 */
    var sml: String? = null

    var cyrys: String? = null

    /** 这是注册人数 */
    var zcry: String? = null

    var xcry: String? = null

    var xcqy: String? = null

    /**这是企业下的负责人名字 */
    var fzr: String? = null
    /** 这是电话 */
    var lxdh: String? = null

    /**  这是地址 */
    var dwdz: String? = null

    var yxc:String?=null
    var ycj:String?=null
    var wcj:String?=null

    /**
     * Sets only id and name; every other field stays null.
     */
    constructor(id: String?, name: String?){
        this.name = name
        this.id = id
    }
    /**
     * Kept explicitly because once a secondary constructor is declared without a primary one,
     * Kotlin generates no no-argument constructor.
     */
    constructor()
}

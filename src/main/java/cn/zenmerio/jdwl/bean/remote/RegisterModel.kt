/*
 * Holds one company's registration and login record as a mutable Serializable bean, whose fields
 * default to null, to 0 for Int fields, or to an empty string for ywLx. Only getProgressStr reads
 * a field: it turns the jindu step into a fixed progress label.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * 企业注册登录信息
 */
class RegisterModel : Serializable {
    var areaCode: String?=null//区域编码
    var createDate: String?=null
    var deviceId: String?=null
    var id: String?=null
    var isFanrenjigou: Int=0
    var isJd: Int=0
    var isWl: Int=0
    var isYy: Int=0
    var dwBianhao:String?=null //（单位编号）
    /**
     * Read only by getProgressStr; values 0 through 7 have labels, and any other value, including
     * negatives, yields the error label.
     */
    var jindu: Int = 0//进度（当前正在填写的进度）
    var jlxDaima: String?=null
    var jlxMingcheng: String?=null
    var password: String?=null
    var reqDate: String?=null//提交时间
    var state: Int = 0
    var updateDate: String?=null
    var useSystems: String?=null
    var username: String?=null

    var frXingming: String?=null
    var frShoujihao: String?=null
    var frZhengjianLx: String?=null
    var frZhengjianhao: String?=null
    var aqyXingming: String?=null
    var aqyShoujihao: String?=null
    var aqyZhengjianLx: String?=null
    var aqyZhengjianhao: String?=null
    var fzrXingming:String?=null
    var fzrShoujihao:String?=null
    var fzrZhengjianLx:String?=null
    var fzrZhengjianhao:String?=null


    var managerCode: String?=null
    var managerId: String?=null
    var managerName: String?=null
    var managerShequ: String?=null

    var ztLxName: String?=null
    var areaCodeName: String?=null

    /**
     * Both lists are nullable, so a caller must tell a missing list (null) apart from an empty
     * one.
     */
    var arrs:List<String>?=null
    var dwfjZz: List<CompanyAnnex>?=null//企业附件

    var verificationCode: String?=null
    var congyerenshu: String?=null
    var anjianjishu: String?=null
    var hasYangshiJk: Int = 0
    var hasChangsuoJk: Int = 0
    var hasGuowaizizhi: Int = 0
    var brands: String?=null
    var parentDwName: String?=null
    var parentDwId: String?=null
    var xtLxs: List<String>?=null
    var dwCode: String?=null
    var dwName: String?=null
    var dwJiancheng: String?=null
    var dwWeidu: String?=null
    var dwJingdu: String?=null
    var dwDizhi: String?=null
    var dwDizhidaima: String?=null
    var dwDianhua: String?=null

    var ztLx: Int = 0 //主体类型
    var xiaofangyanshou: Int = 0 //消防验收
    var jingyinmoshi: String?=null //经营模式
    var yunshucheliang: String?=null //运输车辆
    var zcId: String?=null//注册资金id
    var zhucezijing: String?=null //注册资金
    var shenheRen: String?=null
    var shenheDanwei: String?=null
    var shenheShijian: String?=null
    var shenheYijian: String?=null
    var fzrZhiwu: String?=null
    var beizhu: String?=null
    var zhongdianbaowei: String?=null
    var yuanquId: String?=null
    var yuanquName: String?=null
    var yewufanwei: String?=null
    var jingjileixing: String?=null
    /**
     * Unlike the other String fields this one is non-null, so reading it needs no null check.
     */
    var ywLx: String = "" //所属行业类型：寄递、物流、寄递物流

    // 当前注册进度的说明文字
    fun getProgressStr(): String {
        // Steps 0 and 1 share the first label; for example, jindu 5 returns the
        // enterprise-information label with 50%, while 8 falls to else. The percentages are fixed
        // text, not computed.
        return  when(jindu){
            0,1->{"创建账户(15%)"}
            2->{"填写所属行业类型(20%)"}
            3->{"填写企业类型(25%)"}
            4->{"填写企业属性(35%)"}
            5->{"填写企业信息(50%)"}
            6->{"填写人员信息(75%)"}
            7->{"填写备案信息(100%)"}
            else ->{"异常状态"}
        }
    }
}

/*
 * Holds one safety-inspection record as a serializable bean, with nested check-item, person and
 * waybill types. Most yes/no flags are kept as "0"/"1" strings or as 0/1 integers. A few methods
 * turn them into booleans or a display label, so callers do not compare raw values.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization, and each nested bean
 * declared below implements it as well.
 */
class AqjcDetailResult : Serializable {

    var aqjcId: String? = null // 任务ID
    var ztId: String? = null // 主体Id
    var ztName: String? = null // 主体名称
    var ztLx: String? = null
    var ztAreaCode: String? = null
    var ztCode: String? = null
    var ztFzrXingming: String? = null
    var ztFzrDianhua: String? = null
    var ztDizhi: String? = null
    var ztDianhua: String? = null
    var jcFenlei: String? = null // 检查类型
    /**
     * getJcLeixinStr reads this field, and any value other than 1 (0, 2 or -1) gives the
     * self-check label.
     */
    var jcLeixing = 0 // 检查来源（0：企业自检，1:公安检查）
    var jcDate: String? = null // 检查日期
    var jcrXingming: String? = null // 检查人姓名
    var jcCompId: String? = null // 检查单位ID
    var jcCompName: String? = null // 检查单位名称
    var jcCompCode: String? = null // 检查单位code
    var jinglirenci: String? = null // 累计进入人次
    var jcJingdu: Double? = null // 检查经度
    var jcWeidu: Double? = null // 检查纬度
    var managerId: String? = null // 公安管理单位
    var managerName: String? = null // 公安管理单位名称
    var managerCode: String? = null // 公安管理单位code
    var state: String? = null // 检查状态
    var jcState: String? = null // 检查进度
    var needRenyuan = 0 // 企业端需要登记检查人数
    var ccHgRenyuanshu: String? = null
    var ccRenyuanshu: String? = null
    var ccRenyuanBeizhu: String? = null
    var needYundan = 0 // 企业端需要登记运单数量
    var ccYundanBeizhu: String? = null
    var ccKuaijianshu: String? = null // 现场检查危化品运单数
    var ccHgKuaijianshu: String? = null // 现场检查危化品运单中，合格运单数
    var needCheliang = 0 // 企业端需要登记车辆数
    var hegeCheliang: String? = null
    var buhegeCheliang: String? = null
    var clBeizhu: String? = null
    var baRenyuanshu: String? = null // 检查当天备案人员总数
    var qrYijian: String? = null // 检查人签字确认
    var yinhuanShu: String? = null // 发现安全隐患数
    var lastFcId: String? = null // 最近一次复查记录id
    var LastFuchaDate: String? = null // 最近一次复查日期
    var aqjcFcId: String? = null // 复查详情记录id
    var reqDate: String? = null
    var jcBeizhu: String? = null
    /**
     * This list starts as null and stays null until it is assigned, unlike wupinList, which starts
     * empty.
     */
    var contentList: ArrayList<ContentListBean>? = null
        // 协议详情
    var renyuanList: ArrayList<AqjcPersonModel>? = null
        // 检查人员

    var hasAnjianji: String? = null // 是否有安检机
    var hasAnjianjiYunzuo: String? = null // 安检机是否运作
    var yundanList: ArrayList<AqjcMailModel>? = null
        // 检查运单
    var fuchaIdList: List<String>? = null // 复查时,检查项记录id列表


    var fellow: String? = null//企业检查时，参与检查的人

    var qrDate: String? = null // 确认时间
    var qrrXingming: String? = null // 确认人姓名

    var zhenggaiShu: String? = null // 企业整改数量
    var zgDate: String? = null // 整改日期
    var isWl: String? = null
        // 是否完毕： 0:未完毕，1：已完毕
    var isYanshi: String? = null // 是否延时整改：0：否，1：是

    var isClosed: String? = null // 是否可结案 ： 0：否；1：是

    /**
     * Only the exact string "1" returns true, so null, "0" or " 1" all give false.
     */
    fun getIsClosed(): Boolean {
        return "1" == isClosed
    }
    /**
     * This field is private and has no public accessor here, so its value is only read through
     * isReviewCheck.
     */
    private var isFucha: String? = null//是否复查 "1": 是
    var isJd: String? = null // 政府是否交单 ：0：否，1是
    var isSmsj: String? = null // 政府是否在约谈通知书上签字 ：0：否，1是
    var isXingxiwanbei: String? = null // 公安录入整改结果是否完备：0：否，1是

/**
 * This works like getIsClosed: it returns true only when isFucha equals "1", and null counts as
 * false.
 */
fun isReviewCheck(): Boolean{
     return "1" == isFucha
    }

    /**
     * This field defaults to an empty string, while most string fields above default to null.
     */
    var zzsd:String?=""//综合评估等级


    //消防
    var isYt:Int?=0//是否已落实灭火救援预案(0--否，1--是)
    var isJzpx:Int?=0//是否参加灭火演练和消防安全知识培训(0--否，1--是)
    var isTb:Int?=0//火情是否及时上报政府主管部门(0--否，1--是)


    //安全台账
    var isBeianAnjianji: String? = ""//是否备案安检机(0: 否，1：是)

    //检查项
    var wupinList: ArrayList<AqjcChahuoModel> = ArrayList()//检查项明细信息

    /**
     * Each date/place pair defaults to empty strings, so reading them never yields null unless
     * null is assigned.
     */
    var ytDate: String? = ""
    var ytPlace: String? = ""
    var jzpxDate: String? = ""
    var jzpxPlace: String? = ""
    var tyStartDate: String? = ""
    var tyEndDate: String? = ""
    var fkJine: String? = ""


    /**
     * This bean is one check item, and parentProId and parentProName link it to its parent item,
     * with attachments held in aqjcxFj.
     */
    class ContentListBean : Serializable {

        var proId // 检查项ID
 : String? = null
        var proName // 检查项名称
 : String? = null
        var proOrderby: String? = null
        var parentProId // 父级Id
 : String? = null
        var parentProName // 父级名称
 : String? = null
        var parentProOrderby: String? = null
        var ywLx // 业务类型
 : Int? = null
        var aqjcFcId // 复查Id
 : String? = null
        var aqjcId: String? = null
        var cId // 复查检查项Id
 : String? = null
        var reqDate: String? = null
        var beizhu // 备注
 : String? = null
        var aqjcxFj // 检查附件
 : List<Annex>? = null

        var state: Int? = null

        var fcState // 复查状态
 : Int? = null

    }

    /**
     * This bean is one inspected person, and isHege holds "1" when the person passed and "0" when
     * not.
     */
    class RenyuanListBean : Serializable {

        var ryId // 检查人员id
 : String? = null
        var ryName // 检查人员姓名
 : String? = null
        var rySex: String? = null
        var ryZhengjianhao // 检查人员证件号
 : String? = null
        var ryShoujihao // 检查人员手机号
 : String? = null
        var aqjcId: String? = null // 安全检查任务ID
        var aqjcFcId: String? = null // 复查ID
        var reqDate: String? = null
        var rId: String? = null
        var isHege: String? = null // 是否合格，0：否，1：是
    }

    /**
     * This bean is one checked waybill, and isSm, isGj and isYs are flags stored as strings.
     */
    class YundanListBean : Serializable {

        var yId // 运单记录Id
 : String? = null
        var aqjcId // 安全检查任务ID
 : String? = null
        var aqjcFcId // 安全检查复查Id
 : String? = null
        var danhao // 单号
 : String? = null
        var reqDate: String? = null
        var isSm // 证件是否全面
 : String? = null
        var isGj // 是否关键运单
 : String? = null
        var isYs // 运送物品是否合格
 : String? = null
        var beizhu // 备注
 : String? = null
        var aqjcxFj // 检查附件
 : List<Annex>? = null
    }

    /**
     * The label is chosen by a single test, where 1 gives the police-inspection text and every
     * other value, including the default 0, gives the self-check text.
     */
    fun getJcLeixinStr(): String {
        return if (jcLeixing == 1) "公安检查" else "企业自检"
    }
}

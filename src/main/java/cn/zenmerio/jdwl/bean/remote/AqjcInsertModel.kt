/*
 * Holds one record as mutable properties with defaults, together with nested lists, and implements
 * Serializable so an instance can pass through Java serialization whole. No method reads or checks
 * the values; callers set and read the properties directly.
 */
package cn.zenmerio.jdwl.bean.remote

import cn.zenmerio.jdwl.multitype.item.AqjcItem
import java.io.Serializable

/**
 * Java serialization writes every non-transient property, so each list element type must itself be
 * serializable, or writing an instance throws NotSerializableException.
 */
class AqjcInsertModel: Serializable {
    var clBeizhu: String? = null
    var hasAnjianji: String? = null
    var hasAnjianjiYunzuo: String? = null
    var id: String? = null
    /**
     * Int flags default to 0 and can't be null, so an unset flag reads the same as an explicit 0.
     */
    var isJzpx: Int = 0
    var isYt: Int = 0
    /**
     * Starts as an empty list rather than null, so callers can add items without a null check,
     * unlike fjList, which starts null.
     */
    var contentList: ArrayList<AqjcItem> = arrayListOf()
    var zzsd: String = ""
    var isBeianAnjianji: String = ""
    var fjList: ArrayList<Annex>? = null
    var isJd: Int = 0
    var isWl: Int = 0

    var isClosed: Int = 0
    var isTb: Int = 0

    //检查日期
    var jcDate: String? = null
    var zgDate: String? = null

    var parentId: String? = null

    var jcFenlei: Int = 0

    var buhegeCheliang: Int = 0

    //经纬度
    var jcWeidu: Double? = null
    var jcJingdu: Double? = null

    //检查类型
    var jcLeixing: Int = 0
    var jcCompId: String? = null
    var jcCompCode: String? = null
    var jcCompName: String? = null

    var ztId: String? = null
    var ztCode: String? = null
    var ztName: String? = null

    var ztLx: String? = null
    var ztAreaCode: String? = null
    var ztFzrXingming: String? = null
    var ztFzrDianhua: String? = null

    var jinglirenci: String? = null
    var ztDianhua: String? = null
    var ztDizhi: String? = null

    //检查人
    var jcrXingming: String? = null
    var jcrXingmingId: String? = null

    var managerId: String? = null
    var managerCode: String? = null
    var managerName: String? = null
    var isXingxiwanbei: String? = null


    var hegeCheliang: Int = 0

    //同行人
    var fellow: String? = null

    var yundanList: ArrayList<AqjcMailModel> = arrayListOf()
    var ccRenyuanBeizhu: String? = null
    var ccYundanBeizhu: String? = null
    var renyuanList: ArrayList<AqjcPersonModel> = arrayListOf()


    var wupinList: ArrayList<AqjcChahuoModel> = arrayListOf()
    var isYanshi: String? = null
    /**
     * Defaults to an empty string, but the type still admits null, so readers must handle both.
     */
    var ytDate: String? = ""
    var ytPlace: String? = ""
    var jzpxDate: String? = ""
    var jzpxPlace: String? = ""
    var isSmsj: String? = null
    var tyStartDate: String? = ""
    var tyEndDate: String? = ""
    var fkJine: String? = ""
    var zgfs: String? = ""
    var jcBeizhu: String? = null
    var zzsdQt: String? = ""

    var baRenyuanshu: Int = 0
}

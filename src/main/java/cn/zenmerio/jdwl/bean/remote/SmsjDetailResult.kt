package cn.zenmerio.jdwl.bean.remote

import android.text.TextUtils

import java.io.Serializable

/**
 * Instances go through Java serialization, so every stored property must stay serializable. For
 * picList that means the runtime list and each Annex element, or writing the object fails. The Int
 * status fields start at 0, the code their own docs give as pending, so an object whose status was
 * never set reads as pending.
 */
@Suppress("SpellCheckingInspection")
class SmsjDetailResult : Serializable {
    /**
     * Lookups from a string code to a display label. They read no instance state, so they can be
     * called without a result object.
     */
    companion object {

        /**
         * 状态
         */
        fun getState(state: String?): String {
            // Stays empty for null, "", padded text such as " 1", and any code not listed, so
            // callers always get a non-null string. The state property below is an Int, so it has
            // to be passed in string form: 2 becomes "2" and maps to 已退回.
            var stateStr = ""
            // Matching is exact: "00" or "1 " gives no label.
            if (!TextUtils.isEmpty(state)) {
                when (state) {
                    "0" -> stateStr = "待确认"
                    "1" -> stateStr = "已确认"
                    "2" -> stateStr = "已退回"
                }
            }
            return stateStr
        }

        /**
         * 开箱验视
         */
        fun getOpenBoxState(state: String?): String {
            var openboxStr = ""
            if (!TextUtils.isEmpty(state)) {
                // Only "0" and "1" are recognised; any other value yields "".
                when (state) {
                    "0" -> openboxStr = "未开箱验视"
                    "1" -> openboxStr = "已开箱验视"
                }
            }
            return openboxStr
        }

        /**
         * 是否实名
         */
        fun getRealNameState(state: String?): String {
            var realStr = ""
            if (!TextUtils.isEmpty(state)) {
                // Uses the same codes as isSm, so isSm can be passed in as it is.
                when (state) {
                    "0" -> realStr = "未实名"
                    "1" -> realStr = "已实名"
                }
            }
            return realStr
        }

        /**
         * 是否是协议
         */
        fun getXieyi(state: String?): String {
            var realStr = ""
            if (!TextUtils.isEmpty(state)) {
                // Uses the same codes as isXy: "0" gives 散件, "1" gives 协议件, anything else gives
                // "".
                when (state) {
                    "0" -> realStr = "散件"
                    "1" -> realStr = "协议件"
                }
            }
            return realStr
        }
    }

    /**
     * @param wupinName 物品名称
     */
    var wupinName: String? = null

    /**
     * @param wupinLx 物品类型
     */
    var wupinLx: String? = null

    /**
     * @param wupinShuliang 数量
     */
    var wupinShuliang: String? = null

    /**
     * @param wupinZhiliang 质量(kg)
     */
    var wupinZhiliang: String? = null

    /**
     * @param wupinTiji 体积(m³)
     */
    var wupinTiji: String? = null

// ==============================线路资源
    /**
     * @param lyBiaoshi 线路id
     */
    var lyBiaoshi: String? = null

    /**
     * @param lyMingcheng 线路名称
     */
    var lyMingcheng: String? = null

    /**
     * @param dwBianhao 单位编号
     */
    var dwBianhao: String? = null

    /**
     * @param dwCode 单位编码
     */
    var dwCode: String? = null

    /**
     * @param dwDianhua 单位电话
     */
    var dwDianhua: String? = null

    /**
     * @param dwDizhi 单位地址
     */
    var dwDizhi: String? = null

    /**
     * @param dwId 单位Id
     */
    var dwId: String? = null

    /**
     * @param dwName 单位名称
     */
    var dwName: String? = null

    /**
     * @param danhao 运单号
     */
    var danhao: String? = null

    /**
     * @param compName 单位名称
     */
    var compName: String? = null

    /**
     * @param beizhu 备注
     */
    var beizhu: String? = null

    var kxysImg: String? = null

    /**
     * @param xchcId 车Id
     */
    var xchcId: String? = null

    /**
     * @param clId 车辆Id
     */
    var clId: String? = null

    /**
     * @param state 确认状态；0待确认；1已确认；2已退回；
     */
    var state: Int = 0

    /**
     * @param fhState 发货状态；0待发货；1已发货；
     */
    var fhState: Int = 0

    /**
     * @param fhTime 发货时间
     */
    var fhTime: String? = null

    /**
     * @param isPic 是否扫描并上传回单；0未扫描并上传；1已扫描并上传；
     */
    var isPic: String? = null

    /**
     * @param isSm 是否实名；0未实名；1已实名；
     */
    var isSm: String? = null

    /**
     * @param isXy 是否协议件；0散件；1协议件；
     */
    var isXy: String? = null

    /**
     * @param ywLx 业务类型；1B2C2B业务；2B2BCC011业务；3B2C1仓到仓；4换表；5B2B1仓到仓；6途经仓库；
     */
    var ywLx: Int = 0

    /**
     * @param ydMingcheng 源点名称
     */
    var ydMingcheng: String? = null

    /**
     * @param ydLx 源点类型；客户发货(1)，中心外转(2)，中心内转(3)，网点配送(4)；
     */
    var ydLx: String? = null

    /**
     * @param reqDate 发货时间
     */
    var reqDate: String? = null

    /**
     * @param oldDanhao 原运单号
     */
    var oldDanhao: String? = null

    /**
     * @param picList 回单图片
     */
    var picList: List<Annex>? = null

    /**
     * @param ysLx 验视类型：1开箱现场验视(0/1)、2开箱重点验视(0/1)、3不开箱验视(0/1)；
     */
    var ysLx: String? = null

    var paijianAreaCode: String? = null

    var areaCode: String? = null

    /**
     * @param paijianAreaName 派件区县名称
     */
    var paijianAreaName: String? = null

    /**
     * @param paijianDianhua 派件电话
     */
    var paijianDianhua: String? = null

    /**
     * @param paijianDwCode 派件单位编码
     */
    var paijianDwCode: String? = null

    /**
     * @param paijianDwId 派件单位Id
     */
    var paijianDwId: String? = null

    /**
     * @param paijianDwName 派件单位名称
     */
    var paijianDwName: String? = null

    /**
     * @param paijianRyId 派件员Id
     */
    var paijianRyId: String? = null

    /**
     * @param paijianRyName 派件员名称
     */
    var paijianRyName: String? = null

    /**
     * @param paijianRyShouji 派件员手机
     */
    var paijianRyShouji: String? = null

    /**
     * @param pinpai 品牌
     */
    var pinpai: String? = null

    /**
     * @param qsRyName 签收人员
     */
    var qsRyName: String? = null

    /**
     * @param qsState 签收状态；0待签收；1已签收；2已拒收；
     */
    var qsState: Int = 0

    /**
     * @param qsTime 签收时间
     */
    var qsTime: String? = null

    /**
     * @param sijiRyID 司机员Id
     */
    var sijiRyID: String? = null

    /**
     * @param sijiRyName 司机员名字
     */
    var sijiRyName: String? = null

    /**
     * @param sijiRyShouji 司机员手机
     */
    var sijiRyShouji: String? = null

    /**
     * @param updateDate 修改时间
     */
    var updateDate: String? = null

    /**
     * @param xydwSwdjzh 纳税登记证号
     */
    var xydwSwdjzh: String? = null

    /**
     * @param xydwTyshxydm 统一社会信用代码
     */
    var xydwTyshxydm: String? = null

    /**
     * @param xydwZzjgdm 组织机构代码
     */
    var xydwZzjgdm: String? = null

    /**
     * @param xyLx 协议类型；1单位客户；2个人客户；
     */
    var xyLx: String? = null

    /**
     * @param xyLxName 返回协议类型；1单位客户；2个人客户；
     */
    val xyLxName: String
        get() {
            // Computed on every read from xyLx with no backing field, so serialization never
            // writes it and it always follows the current xyLx.
            var xyType = ""
            // isNotBlank also rejects values made only of whitespace, which then return "" just as
            // null does.
            if (xyLx != null && xyLx!!.isNotBlank()) {
                // When xyLx is neither "1" nor "2", the result stays "".
                when (xyLx) {
                    "1" -> xyType = "单位客户"
                    "2" -> xyType = "个人客户"
                }
            }
            return xyType
        }

    /**
     * @param smId 实名寄件id
     */
    var smId: String? = null

    /**
     * @param khBianhao 客户编号
     */
    var khBianhao: String? = null

    // --------------------------------寄件人
    /**
     * @param fromXingming 发货人姓名
     */
    var fromXingming: String? = null

    /**
     * @param fromShouji 发货人手机
     */
    var fromShouji: String? = null

    /**
     * @param fromDianhua 发货人电话
     */
    var fromDianhua: String? = null

    var fromAreaName: String? = null

    var fromAreaCode: String? = null

    /**
     * @param fromGuo 国
     */
    var fromGuo: String? = null

    /**
     * @param fromSheng 省
     */
    var fromSheng: String? = null

    /**
     * @param fromShi 市
     */
    var fromShi: String? = null

    /**
     * @param fromQu 区县
     */
    var fromQu: String? = null

    /**
     * @param fromDizhi 发货人地址
     */
    var fromDizhi: String? = null

    /**
     * @param fromZhengjianhao 发货人证件号
     */
    var fromZhengjianhao: String? = null

    /**
     * @param fromZhengjianLx 发货人证件类型
     */
    var fromZhengjianLx: String? = null

    /**
     * @param fromDwName 发货人单位名称
     */
    var fromDwName: String? = null
    // --------------------------------寄件人

    var paijianRyZhengjianhao: String? = null

    // --------------------------------收件人
    /**
     * @param shoujianRyId 收件人id
     */
    var shoujianRyId: String? = null

    /**
     * @param shoujianRyName 收件人名字
     */
    var shoujianRyName: String? = null

    /**
     * @param shoujianRyShouji 收件人手机
     */
    var shoujianRyShouji: String? = null

    var shoujianRyZhengjianhao: String? = null

    /**
     * @param shoujianTime 收件时间
     */
    var shoujianTime: String? = null


    // --------------------------------收件人

    // --------------------------------接收人
    /**
     * @param toXingming 收货人姓名
     */
    var toXingming: String? = null

    /**
     * @param toShouji 收货人手机
     */
    var toShouji: String? = null

    /**
     * @param toDianhua 收货人电话
     */
    var toDianhua: String? = null

    var toAreaName: String? = null

    var toAreaCode: String? = null

    /**
     * @param toGuo 国
     */
    var toGuo: String? = null

    /**
     * @param toSheng 省
     */
    var toSheng: String? = null

    /**
     * @param toShi 市
     */
    var toShi: String? = null

    /**
     * @param toQu 区县
     */
    var toQu: String? = null

    /**
     * @param toDizhi 收货人地址
     */
    var toDizhi: String? = null

    /**
     * @param toZhengjianhao 收货人证件号
     */
    var toZhengjianhao: String? = null

    /**
     * @param toDwName 收货人单位名称
     */
    var toDwName: String? = null

    // --------------------------------接收人

    // --------------------------------经由地
    /**
     * @param jingyouDwId 经由地单位Id
     */
    var jingyouDwId: String? = null

    /**
     * @param jingyouDwName 经由地单位名称
     */
    var jingyouDwName: String? = null

    /**
     * @param weidu 纬度
     */
    var weidu: String? = null

    /**
     * @param jingdu 经度
     */
    var jingdu: String? = null

    // --------------------------------经由地

    // --------------------------------派件员
    /**
     * @param managerCode 派件员编码
     */
    var managerCode: String? = null

    /**
     * @param managerId 派件员Id
     */
    var managerId: String? = null

    /**
     * @param managerName 派件员名称
     */
    var managerName: String? = null

    /**
     * @param paijianTime 派件时间
     */
    var paijianTime: String? = null

    var cpNumber: String? = null
}

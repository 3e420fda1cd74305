/*
 * Holds the data for one new pickup record as a plain mutable class with no behavior, so callers
 * set its properties one at a time. Every property is a nullable String except picList, and every
 * one starts null except qrState, so any field left unset reads as null. No property checks its
 * value, so format and consistency rest entirely with the code that fills the object.
 */
package cn.zenmerio.jdwl.bean.remote

//新增揽件
class SmsjInsertModel{

    var danhao: String? = null

    var clId: String? = null

    var fromAreaCode: String? = null

    var fromAreaName: String? = null

    var fromSheng: String? = null

    var fromShi: String? = null

    var fromQu: String? = null

    var fromZhengjianLx: String? = null

    var fromZhengjianhao: String? = null

    var fromDwName: String? = null

    var fromXingming: String? = null

    var fromDizhi: String? = null

    var fromShouji: String? = null

    var fromDianhua: String? = null

    var toAreaCode: String? = null

    var toAreaName: String? = null

    var toSheng: String? = null

    var toShi: String? = null

    var toQu: String? = null

    var toZhengjianhao: String? = null

    var toDwName: String? = null

    var toXingming: String? = null

    var toDizhi: String? = null

    var toShouji: String? = null

    var toDianhua: String? = null

    var toGuo: String? = null

    var cpNumber: String? = null

    var wupinZhiliang: String? = null

    var wupinTiji: String? = null

    var wupinShuliang: String? = null

    var isSm: String? = null

    /**
     * Defaults to null rather than an empty list, so an object with no attachments assigned holds
     * null here.
     */
    var picList: List<Annex>? = null

    var xyLx: String? = null

    var xydwSwdjzh: String? = null

    var xydwZzjgdm: String? = null

    //延时
    var isYanshi: String? = null

    var wupinName: String? = null

    var isWentijian: String? = null

    var isXy: String? = null

    var ysLx: String? = null

    var xydwTyshxydm: String? = null

    var khBianhao: String? = null

    var oldDanhao: String? = null

    var khId: String? = null

    var jingyouDwId: String? = null

    var jingyouDwName: String? = null

    var sijiRyID: String? = null

    var sijiRyName: String? = null

    var sijiRyShouji: String? = null

    var pinpai: String? = null

    var jingdu: String? = null

    var weidu: String? = null

    var beizhu: String? = null

    /**
     * The only property with a non-null default, so it never reads as null unless null is assigned
     * to it.
     */
    var qrState: String? = ""

}

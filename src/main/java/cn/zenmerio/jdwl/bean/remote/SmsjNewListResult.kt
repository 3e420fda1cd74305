/*
 * Holds one record of a remote list result as a flat set of mutable, nullable string properties,
 * filled through Gson reflection rather than built by hand. Each property defaults to null, so any
 * key missing from the payload simply stays null and callers must null-check before use.
 */
package cn.zenmerio.jdwl.bean.remote

import com.google.gson.annotations.SerializedName

class SmsjNewListResult {
    /**
     * Every field is typed String even where the value may be numeric or a flag; Gson's string
     * adapter turns JSON numbers and booleans into their text, while a nested object or array
     * under one of these keys makes parsing fail.
     */
    var area_code: String? = null
    var beizhu: String? = null
    var danhao: String? = null
    var is_normal: String? = null
    var is_pic: String? = null
    var is_sm: String? = null
    var is_xy: String? = null
    var jingdu: String? = null
    var manager_code: String? = null
    var manager_id: String? = null
    var manager_name: String? = null
    var req_date: String? = null
    var server_time: String? = null
    var sm_id: String? = null
    var state: String? = null
    var type: String? = null
    var update_date: String? = null
    var weidu: String? = null
    var wupin_lx: String? = null
    var wupin_name: String? = null
    var wupin_shuliang: String? = null
    var wupin_zhiliang: String? = null
    var xchc_id: String? = null
    var paijian_area_code: String? = null
    var to_area_code: String? = null
    var xy_lx: String? = null
    var from_area_code: String? = null
    var dw_name: String? = null
    var to_area_name: String? = null
    var paijian_area_name: String? = null
    var from_area_name: String? = null
    var shoujian_ry_shouji: String? = null
    var dw_code: String? = null
    var paijian_ry_zhengjianhao: String? = null
    var paijian_time: String? = null
    var from_zhengjianhao: String? = null
    var paijian_dw_name: String? = null
    var to_qu: String? = null
    var from_xingming: String? = null
    var to_xingming: String? = null
    var paijian_ry_shouji: String? = null
    var to_zhengjianhao: String? = null
    var shoujian_ry_zhengjianhao: String? = null
    var ly_biaoshi: String? = null
    var to_dw_name: String? = null
    var paijian_dw_code: String? = null
    var paijian_ry_name: String? = null
    var qs_state: String? = null
    var paijian_dw_id: String? = null
    var from_zhengjian_lx: String? = null
    var dw_dianhua: String? = null
    var dw_dizhi: String? = null
    var from_guo: String? = null
    var pinpai: String? = null
    var paijian_ry_id: String? = null
    var shoujian_ry_id: String? = null
    var from_shouji: String? = null
    var from_dianhua: String? = null
    var fh_state: String? = null
    var qs_time: String? = null
    var shoujian_time: String? = null
    var to_sheng: String? = null
    var to_shouji: String? = null
    var to_guo: String? = null
    var to_shi: String? = null
    var xydw_zzjgdm: String? = null
    var shoujian_ry_name: String? = null
    var from_qu: String? = null
    var fh_time: String? = null
    var from_sheng: String? = null
    var to_dianhua: String? = null
    var dw_id: String? = null
    var xydw_swdjzh: String? = null
    var xydw_tyshxydm: String? = null
    var to_dizhi: String? = null
    var paijian_dianhua: String? = null
    var from_shi: String? = null
    var qs_ry_name: String? = null
    var from_dizhi: String? = null
    var yd_mingcheng: String? = null
    var ly_mingcheng: String? = null
    var from_dw_name: String? = null
    var yd_lx: String? = null
    var yw_lx: String? = null
    var ys_lx: String? = null
    @SerializedName("@timestamp")
    var timestamp: String? = null
    @SerializedName("@version")
    var version: String? = null
}

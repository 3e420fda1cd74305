package cn.zenmerio.jdwl.bean.remote

/**
 * 快递员物流信息查询
 */
data class SmsjWlListResult(
        val areaCode: String?,
        val areaCodeName: String?,
        val danhao: String?,
        val dwId: String?,
        val dwName: String?,
        val fromShouji: String?,
        val fromXingming: String?,
        val fromZhengjianhao: String?,
        val isXy: String?,
        val pinpai: String?,
        val reqDate: String?,
        val shoujianTime: String?,
        val smId: String?,
        val toShoujig: String?,
        val toXingming: String?,
        val qrState: String?
)

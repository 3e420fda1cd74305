package cn.zenmerio.jdwl.bean.remote

/**
 * 提交安全检查确认数据
 */
class AqjcConfirmModel(
    var id: String, //ID信息
    var qrrXingming: String, //确认人姓名
    var qrDate: String, //确认时间
    var qrYijian: String, //确认意见
) {
}

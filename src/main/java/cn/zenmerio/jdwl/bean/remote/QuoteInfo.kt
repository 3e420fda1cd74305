package cn.zenmerio.jdwl.bean.remote

//报价信息
data class QuoteInfo(
    val beizhu: String?,
    val bjChanpinType: String?,
    val bjFahuoCode: String?,
    val bjFahuoName: String?,
    val bjId: String?,
    val bjShouhuoCode: String?,
    val bjShouhuoName: String?,
    val bjShouzhong: String?,
    val bjShouzhongJiage: String?,
    val bjXuzhong: String?,
    val bjXuzhongJiage: String?,
    val bjYugusongdaTime: String?,
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val id: String?,
    val price: String?,
    val reqDate: String?,
    val state: String?,
    val updateDate: String?
)

package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * file: MainAreaData
 * desc: 首页各个区县数据的Bean
 */
@Entity
data class MainAreaData(

    @PrimaryKey
    val areaName: String, //区县名
    var compTotal: Int = 0,//总单位数
    var jdCompTotal: Int = 0,//寄递单位总数
    var wlCompTotal: Int = 0,//物流单位总数
    var personTotal: Int = 0,//从业人员总数
    var kdgTotal: Int = 0,//快递柜总数
    var ajjTotal: Int = 0,//安检机总数
    var aqjcZhenggaiCount: Int = 0,//整改数
    var aqjcYundanCount: Int = 0,//运单数
    var aqjcWangdianCount: Int = 0,//网点检查数
    var aqjcRenyuanCount: Int = 0,//人员管理情况
    var aqjcTingyeCount: Int = 0,//停业整改情况
    var aqjcJingliCount: Int = 0,//经理人学习情况
    var aqjcYinhuanCount: Int = 0,//安全隐患数
    var aqjcJianchaCount: Int = 0,//安全检查数
    var aqjcFugaiRate: String = "", //覆盖率
)

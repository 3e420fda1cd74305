package cn.zenmerio.jdwl.bean.remote

//今日
data class MainTodayResult(
    val today_wl: String?,
    val today_jd: String?,
    val today: String?
)

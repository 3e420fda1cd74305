/*
 * Holds one quote record as an immutable value whose twelve properties are all nullable strings.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * As a data class, equals, hashCode and copy cover every property, so quotes with identical
 * strings compare equal.
 */
data class Quote(
        val bjShouhuoName: String?,
        val reqDate: String?,
        val bjShouzhong: String?,
        val bjChanpinType: String?,
        val bjFahuoName: String?,
        val bjXuzhong: String?,
        val bjXuzhongJiage: String?,
        val state: String?,
        val bjYugusongdaTime: String?,
        val compName: String?,
        val bjShouzhongJiage: String?,
        val bjId: String?
)

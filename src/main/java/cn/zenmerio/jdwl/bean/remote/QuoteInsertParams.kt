/*
 * Holds the fields for inserting a quote as nullable strings, with data-class value equality and
 * copy.
 */
package cn.zenmerio.jdwl.bean.remote

data class QuoteInsertParams(
    val bjChanpinType: String?,
    val bjShouzhong: String?,
    val bjShouzhongJiage: String?,
    val bjXuzhong: String?,
    val bjXuzhongJiage: String?,
    val bjYugusongdaTime: String?,
    val bjShouhuoCode: String?,
    val beizhu: String?,
    val price: String?,
    var bjId: String? = "",
)

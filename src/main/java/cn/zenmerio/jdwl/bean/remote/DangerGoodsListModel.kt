/*
 * Takes private start and length strings at construction and exposes three mutable nullable
 * strings that start as null.
 */
package cn.zenmerio.jdwl.bean.remote

class DangerGoodsListModel(private var start:String,private var length:String) {

    var nameCn: String? = null
    var cas: String? = null
    var wxxlb: String? = null
}

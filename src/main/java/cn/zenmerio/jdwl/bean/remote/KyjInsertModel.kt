/*
 * The constructor requires five non-null values; the kyjfj list stays null until set.
 */
package cn.zenmerio.jdwl.bean.remote

class KyjInsertModel(
    var isJd: Int,
    var isWl: Int,
    var danhao: String,
    var sbrXingming: String,
    var kyMiaoshu: String
) {
    var kyjfj: MutableList<Annex>? = null
}

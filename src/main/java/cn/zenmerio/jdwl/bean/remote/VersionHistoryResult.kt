/*
 * One history entry, with every field nullable and starting as null.
 */
package cn.zenmerio.jdwl.bean.remote

class VersionHistoryResult {

    var avCode: String? = null
    var createDate: String? = null
    var avName: String? = null
    var avDes: String? = null

}

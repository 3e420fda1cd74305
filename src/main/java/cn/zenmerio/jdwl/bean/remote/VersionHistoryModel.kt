/*
 * Paging request in which start and length are strings, not numbers.
 */
package cn.zenmerio.jdwl.bean.remote

class VersionHistoryModel(
    var start: String,
    var length: String
)

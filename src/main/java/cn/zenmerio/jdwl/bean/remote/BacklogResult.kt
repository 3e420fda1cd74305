/*
 * Pairs two non-null lists of BacklogItemResult, named danwei and person.
 */
package cn.zenmerio.jdwl.bean.remote

class BacklogResult (
        val danwei: List<BacklogItemResult>,
        val person: List<BacklogItemResult>
)

/*
 * Request parameters; each defaults to null, so callers set only what they need.
 */
package cn.zenmerio.jdwl.bean.remote

class StatisticsNewModel(var opType: String? = null, var compNature: String? = null, var compCode: String? = null, var id: String? = null)

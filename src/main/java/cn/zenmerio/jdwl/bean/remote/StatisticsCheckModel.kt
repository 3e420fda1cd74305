/*
 * Every constructor parameter defaults to null, so callers can pass any subset by name.
 */
package cn.zenmerio.jdwl.bean.remote

class StatisticsCheckModel (
     var managerCode: kotlin.String? = null,
      var managerId: kotlin.String? = null,
      var time1: kotlin.String? = null,
      var time2: kotlin.String? = null
)

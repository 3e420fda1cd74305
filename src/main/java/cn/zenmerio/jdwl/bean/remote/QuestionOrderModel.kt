/*
 * start and length are required at construction; compId, time1 and time2 stay null unless set.
 */
package cn.zenmerio.jdwl.bean.remote

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class QuestionOrderModel constructor(var start: String,
                                     var length: String){
    var compId:String? = null
    var time1:String? = null
    var time2:String? = null
}

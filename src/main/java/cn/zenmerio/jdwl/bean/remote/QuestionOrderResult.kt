/*
 * Holds nullable strings and fjs, a list of Annex that stays null, not empty, unless set.
 */
package cn.zenmerio.jdwl.bean.remote

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class QuestionOrderResult {
    var xchcId: String? = null
    var danhao: String? = null
    var djDate: String? = null
    var jcRyName: String? = null
    var hcCompName: String? = null
    var fjs: List<Annex>? = null
}

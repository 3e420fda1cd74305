/*
 * Holds a warning's required new state plus optional result and date strings.
 */
package cn.zenmerio.jdwl.bean.remote

class WarningDisposeModel(var state: String) {
    var czResult: String? = null
    var czBeginDate: String? = null
    var czEndDate: String? = null
}

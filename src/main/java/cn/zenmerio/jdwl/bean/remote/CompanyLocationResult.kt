/*
 * Mutable pair of nullable strings, jingdu and weidu, each null until assigned.
 */
package cn.zenmerio.jdwl.bean.remote

class CompanyLocationResult {
    var jingdu: String? = null
    var weidu: String? = null
}

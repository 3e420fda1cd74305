/*
 * Holds the star list filters, and each field is a mutable string that starts empty rather than
 * null.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

class CompanyStarListParams @Inject constructor(){
    var start: String? = ""
    var length: String? = ""
    var time1: String? = ""
    var time2: String? = ""
    var areaCode: String? = ""
    var pjStarLevel: String? = ""
    var flowState: String? = ""
    var compName: String? = ""
    var managerName: String? = ""
}

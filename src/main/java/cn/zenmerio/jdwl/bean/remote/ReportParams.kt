/*
 * Mutable holder of report query fields, all nullable strings that start empty rather than null.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

class ReportParams @Inject constructor(){
    var  start:String? = ""
    var  length:String? = ""
    var  bjbCompName:String? = ""
    var  jbLeixing:String? = ""
    var  bjbZhuti:String? = ""
    var  bjbRyName:String? = ""
    var  createUserName:String? = ""
    var  compName:String? = ""
    var  state:String? = ""
    var  time1:String? = ""
    var  time2:String? = ""
}

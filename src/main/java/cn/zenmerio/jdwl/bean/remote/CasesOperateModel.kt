/*
 * Carries a case's unit and police handling fields, with the dispatch list as typed
 * CasesSendRecordResult entries; every field starts null.
 */
package cn.zenmerio.jdwl.bean.remote

class CasesOperateModel {

    var dwSbrXingming:String? = null
    var gaClrXingming:String? = null
    var dwClrXingming:String? = null
    var dwClJieguo:String? = null
    var dwClDate:String? = null
    var gaClJieguo:String? = null
    var gaClDate:String? = null
    var xiafaList:List<CasesSendRecordResult>? = null
    var beizhu:String? =null
}

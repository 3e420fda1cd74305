/*
 * One dispatch record entry holding compId, compName and compCode, each nullable.
 */
package cn.zenmerio.jdwl.bean.remote

class CasesSendRecordResult(var compId:String?,var compName:String?,var compCode:String?)

/*
 * Holds the filters and paging for a key unit list query as nullable strings. Every field starts
 * null and can only be written through its setter, since the class has no getters. A filter the
 * caller never sets stays null.
 */
package cn.zenmerio.jdwl.module.keyunit

class KeyUnitListReq {
    private var keyword: String? = null

    private var unitCode: String? = null

    private var areaCode: String? = null

    private var address: String? = null

    private var phone: String? = null

    private var creditCode: String? = null

    private var principal: String? = null

    private var registerTime: String? = null

    /**
     * Paging goes as text, so a caller turns page 1 with 20 rows into "1" and "20" before setting
     * them.
     */
    private var pageNum: String? = null

    private var pageSize: String? = null

    private var keyUnitName: String? = null
    private var status: String? = null
    private var principalContact: String? = null
    private var managerCode: String? = null
    /**
     * startTime and endTime are separate fields from registerTime, so each one is set on its own.
     */
    private var startTime: String? = null
    private var endTime: String? = null



    /**
     * Every setter accepts null, so passing null clears a filter that was set before.
     */
    fun setKeyword( keyword: String?) {
        this.keyword = keyword
    }


    fun setUnitCode( unitCode: String?) {
        this.unitCode = unitCode
    }


    fun setPageNum( pageNum: String?) {
        this.pageNum = pageNum
    }


    fun setPageSize( pageSize: String?) {
        this.pageSize = pageSize
    }

    fun setKeyUnitName( keyUnitName: String?) {
        this.keyUnitName = keyUnitName
    }

    fun setAddress( address: String?) {
        this.address = address
    }

    fun setPrincipal( principal: String?) {
        this.principal = principal
    }


    fun setRegisterTime( registerTime: String?) {
        this.registerTime = registerTime
    }

    fun setPhone( phone: String?) {
        this.phone = phone
    }

    fun setAreaCode( areaCode: String?) {
        this.areaCode = areaCode
    }

    fun setCreditCode( creditCode: String?) {
        this.creditCode = creditCode
    }

    fun setStatus( status: String?) {
        this.status = status
    }

    fun setPrincipalContact( principalContact: String?) {
        this.principalContact = principalContact
    }

    fun setManagerCode( managerCode: String?) {
        this.managerCode = managerCode
    }

    fun setStartTime( startTime: String?) {
        this.startTime = startTime
    }

    fun setEndTime( endTime: String?) {
        this.endTime = endTime
    }
}

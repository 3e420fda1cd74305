package cn.zenmerio.jdwl.module.keyunit

/**
 * Detail of one key unit. Every field starts null and has only a getter, so an unset value reaches
 * the screen as null. This is why each row passes through orEmpty.
 */
class KeyUnitDetailRes {
    private var unitName: String? = null

    private var unitCode: String? = null

    private var keyUnitName: String? = null

    private var address: String? = null

    private var policeStation: String? = null

    private var keyUnitContact: String? = null

    private var creditCode: String? = null

    private var principal: String? = null

    private var principalContact: String? = null

    private var note: String? = null

    private var creator: String? = null

    private var registerTime: String? = null

    fun getUnitCode(): String? {
        return unitCode
    }

    fun getUnitName(): String? {
        return unitName
    }

    fun getCreator(): String? {
        return creator
    }

    fun getNote(): String? {
        return note
    }

    /**
     * Kept as the text received, with no date parsing.
     */
    fun getRegisterTime(): String? {
        return registerTime
    }

    fun getAddress(): String? {
        return address
    }

    fun getPrincipal(): String? {
        return principal
    }

    fun getPrincipalContact(): String? {
        return principalContact
    }

    fun getPoliceStation(): String? {
        return policeStation
    }

    fun getKeyUnitContact(): String? {
        return keyUnitContact
    }

    fun getKeyUnitName(): String? {
        return keyUnitName
    }

    fun getCreditCode(): String? {
        return creditCode
    }
}

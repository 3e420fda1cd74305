/*
 * Holds one key unit row returned by a list query. Each field is nullable and starts null, and the
 * class has only getters, no setters. Every value read from it may therefore be null, and a caller
 * has to handle that before showing or passing it.
 */
package cn.zenmerio.jdwl.module.keyunit

class KeyUnitListRes{
    private var id: String? = null

    private var unitCode: String? = null

    private var unitName: String? = null

    private var address: String? = null

    private var principal: String? = null

    private var creditCode: String? = null

    private var phone: String? = null

    private var policeStation: String? = null

    private var keyUnitName: String? = null
    private var status: String? = null
    private var unitType: String? = null
    private var principalContact: String? = null
    private var registerTime: String? = null


    /**
     * KeyUnitDetailActivity.start takes a non-null String, so a null id from here must be handled
     * before it is passed on.
     */
    fun getId(): String? {
        return id;
    }

    fun getKeyUnitName(): String? {
        return keyUnitName
    }

    fun getUnitCode(): String? {
        return unitCode
    }

    fun getUnitName(): String? {
        return unitName
    }

    fun getPoliceStation(): String? {
        return policeStation
    }

    fun getAddress(): String? {
        return address
    }

    fun getPrincipal(): String? {
        return principal
    }

    /**
     * Phone and principalContact are kept as separate fields, each with its own getter.
     */
    fun getPhone(): String? {
        return phone
    }

    fun getCreditCode(): String? {
        return creditCode
    }

    fun getStatus(): String? {
        return status
    }

    fun getUnitType(): String? {
        return unitType
    }

    fun getPrincipalContact(): String? {
        return principalContact
    }

    fun getRegisterTime(): String? {
        return registerTime
    }
}

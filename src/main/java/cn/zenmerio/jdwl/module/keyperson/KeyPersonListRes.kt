package cn.zenmerio.jdwl.module.keyperson

/**
 * One row of a key person list, with every field kept private and exposed only through a getter.
 * All fields are nullable strings, so callers must handle null.
 */
class KeyPersonListRes {

    private var id: String? = null
    private var name: String? = null
    private var cardType: String? = null
    private var cardNumber: String? = null
    private var phone: String? = null
    private var reason: String? = null
    /**
     * The state here is a nullable string, while the detail response uses a non-null Int status.
     */
    private var state: String? = null
    private var reportTime: String? = null

    fun getId(): String? {
        return id
    }

    fun getName(): String? {
        return name
    }

    fun getCardType(): String? {
        return cardType
    }

    fun getCardNumber(): String? {
        return cardNumber
    }

    fun getPhone(): String? {
        return phone
    }

    fun getReason(): String? {
        return reason
    }

    fun getState(): String? {
        return state
    }

    fun getReportTime(): String? {
        return reportTime
    }
}

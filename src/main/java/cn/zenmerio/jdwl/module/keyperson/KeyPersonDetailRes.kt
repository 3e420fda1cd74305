/*
 * Holds the key person detail read by the detail screen. Each text field is nullable and can be
 * read only through its getter. status defaults to 0, which the screen shows as valid.
 */
package cn.zenmerio.jdwl.module.keyperson

class KeyPersonDetailRes {

    private var name: String? = null
    private var cardType: String? = null
    private var cardNumber: String? = null
    private var phone: String? = null
    private var reason: String? = null
    private var status: Int = 0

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

    fun getStatus(): Int {
        return status
    }
}

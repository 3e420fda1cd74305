/*
 * Exposes a read-only switch whose private backing flag starts false and is never set here.
 */
package cn.zenmerio.jdwl.constant

object MyConfig {
    private var enabled = false

    val isEnabled: Boolean
        get() = enabled
}

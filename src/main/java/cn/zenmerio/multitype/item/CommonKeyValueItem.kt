/*
 * Open base class holding shared display flags for key-value rows.
 */
package cn.zenmerio.multitype.item

import android.view.View

open class CommonKeyValueItem {
    var key: String? = null
    var isRequired = false
    var isShowLine = true
    var isShowTop = false
    var isShowBottom = false
    /**
     * Stores a View visibility constant; nothing here derives it from isRequired.
     */
    var starVisible = View.GONE

}

/*
 * Describes one header row as mutable settings: title text and style, an optional jump text with
 * its click listener, a divider flag, a right icon and a count.
 */
package cn.zenmerio.multitype.item

import android.view.View
import androidx.annotation.ColorRes
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class HeaderItem(
    var header: String? = "",
    @HeaderType var headerType: Int = TYPE_1,
    @ColorRes var headerTextColor: Int = 0,
    var headerTextSize: Int = 0,
    var jumpText: String? = "",
    var hasLine: Boolean = false,
    var hasRightIcon: Boolean = false,
    var rightIconRes: Int = 0,
    var rightCount: String = "",
    var backgroundColor: Int = 0,
    var jumpTextColor: Int = 0,
    var jumpListener: View.OnClickListener? = null
) {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class HeaderType

    companion object {
        /**
         * headerType defaults to TYPE_1; these three constants are the values the class defines
         * for it.
         */
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
    }
}

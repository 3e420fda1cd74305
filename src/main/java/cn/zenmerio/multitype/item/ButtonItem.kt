/*
 * Plain holder for a button's label, background drawable, text color resource and optional click
 * listener.
 */
package cn.zenmerio.multitype.item

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class ButtonItem(
    var text: String? = "",
    @DrawableRes var background: Int = 0,
    @ColorRes var textColor: Int = 0,
    var listener: View.OnClickListener? = null
)

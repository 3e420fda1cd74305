package cn.zenmerio.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A picture cell whose height follows its width, so a grid of pictures shows square cells.
 */
class SquareItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

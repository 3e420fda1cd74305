/*
 * Reformats the phone number as it is typed: the watcher added in init rewrites the editable after
 * each change, and textWithoutSpace strips the spaces back out.
 */
package cn.zenmerio.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 手机号输入框：输入时按 3-4-4 位插入空格显示，textWithoutSpace 取去掉空格的内容
 */
class ContentWithSpaceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Reads the shown text and drops all spaces, e.g. "138 1234 5678" gives "13812345678".
     */
    val textWithoutSpace: String
        get() = text.toString().replace(" ", "")

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val digits = s.toString().replace(" ", "")
                val formatted = StringBuilder()
                // A space goes before the fourth and eighth characters, so "13812345678" becomes
                // "138 1234 5678"; characters past the eleventh get no further spaces.
                digits.forEachIndexed { i, c ->
                    if (i == 3 || i == 7) formatted.append(' ')
                    formatted.append(c)
                }
                // Replacing the text calls this watcher again, which then finds nothing to change.
                if (formatted.toString() != s.toString()) {
                    s.replace(0, s.length, formatted)
                }
            }
        })
    }
}

/*
 * Holds the mutable settings for one labeled key/value row shown through a MultiTypeAdapter. The
 * row's kind is one of eleven int constants checked by the ItemType annotation, and callers set
 * the other fields, with their defaults, to shape how the row shows and responds.
 */
package cn.zenmerio.multitype.item

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Calendar

class KeyValueItem @JvmOverloads constructor(
    var key: String,
    var value: String? = "",
    @ItemType
    var itemType: Int = TYPE_DETAIL,
    var isRequired: Boolean = false,
    var isShowLine: Boolean = true,
    var isShowTop: Boolean = false,
    var isShowBottom: Boolean = false,
    @DrawableRes var valueDrawable: Int = 0,
    @ColorRes var valueTextColor: Int = 0,
    var isVertical: Boolean = false,
    var hint: String? = "",
    var unit: String? = "",
    var datePattern: String? = "",
    var dateStart: Calendar? = null,
    var dateEnd: Calendar? = null,
    var dateTime: Long? = 0,
    var isEnable: Boolean = true,
    var isHtmlValue: Boolean = false,
    var starVisible: Int = View.INVISIBLE,
    var isLinky: Boolean = false,
    var maxInput: Int = -1,
    var isDateSelectDialog: Boolean = false,
    var textChangeListener: ((text: String) -> Unit) = { },
    var longClickListener: ((view: View) -> Boolean) = { _ -> false },
    var listener: ((MultiTypeAdapter, view: View, position: Int) -> Unit)? = null
) {

    // Lint flags ints outside these eleven constants when passed where @ItemType is required;
    // nothing is checked at runtime.
    @IntDef(
        value = [TYPE_DETAIL, TYPE_EDIT, TYPE_SELECT, TYPE_DATE, TYPE_DATE_TIME,
            TYPE_EDIT_PHONE, TYPE_EDIT_NUMBER, TYPE_EDIT_MULTI_LINE, TYPE_EDIT_NUMBER_DECIMAL,
            TYPE_EDIT_PASSWORD, TYPE_DATE_TIME_SECOND]
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemType

    // The constants run from 1 to 11 with no gaps or duplicates.
    companion object {
        const val TYPE_DETAIL = 1//详情

        const val TYPE_EDIT = 2//编辑

        const val TYPE_SELECT = 3//选择

        const val TYPE_DATE = 4//日期选择:yyyy-MM-dd

        const val TYPE_DATE_TIME = 5//时间选择:yyyy-MM-dd HH:mm

        const val TYPE_EDIT_PHONE = 6//手机号码输入

        const val TYPE_EDIT_NUMBER = 7//数字输入

        const val TYPE_EDIT_MULTI_LINE = 8//多行输入

        const val TYPE_EDIT_NUMBER_DECIMAL = 9//小数输入

        const val TYPE_EDIT_PASSWORD = 10//密码输入

        const val TYPE_DATE_TIME_SECOND = 11//时间选择秒:yyyy-MM-dd HH:mm:ss
    }

}

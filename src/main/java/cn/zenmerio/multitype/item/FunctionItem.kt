/*
 * Mutable data class for one function entry, holding its label, icon, target activity class,
 * display options, state flags and two click callbacks.
 */
package cn.zenmerio.multitype.item

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Because this is a data class, equals and hashCode compare every constructor property, including
 * the param map and both lambdas, so items with different callbacks are unequal.
 */
data class FunctionItem(
    var name: String? = null,
    @DrawableRes var resId: Int = 0,
    var activityClass: Class<*>? = null,
    var bgColor: Int = 0,
    var height: Int = 0,
    var itemId: String? = null,
    var rightText: String = "",
    @ColorRes var rightTextColor: Int = 0,
    var showCount: Boolean = false,
    var showBottomLine: Boolean = true,
    var descriptionText: String = "",
    var isType2: Boolean = false,
    var hasPermission: Boolean = true,//是否有权限
    var isDefault: Boolean = false,
    var isAdded: Boolean = false,
    var isSelected: Boolean = false,
    val param: MutableMap<String, String>? = null,
    var listener: ((adapter: MultiTypeAdapter, clickView: View, position: Int) -> Unit)? = null,
    var onClick: () -> Unit = {}
)

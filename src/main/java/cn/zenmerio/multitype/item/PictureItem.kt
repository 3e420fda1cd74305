/*
 * Holds one picture slot in a list: a local file, a remote url or a drawable resource, plus type
 * labels, a height and a click callback.
 */
package cn.zenmerio.multitype.item

import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import com.drakeet.multitype.MultiTypeAdapter
import java.io.Serializable
import kotlin.jvm.functions.Function3

class PictureItem(
    var filePath: String? = "",
    var fileName: String? = "",
    var url: String? = "",
    var dataId: String? = "",
    var isOld: Boolean = false,
    var fileSize: String? = "",
    @DrawableRes var resInt: Int = 0,
    var height: Int = 0,
    var typeId: String? = "",
    var typeName: String? = "",
    var listener: Function3<MultiTypeAdapter, View, Int, Unit>? = null
) : Serializable {

    // An item with neither a local file nor a url stands for the add button.
    fun isAddButton(): Boolean {
        // TextUtils.isEmpty treats null and empty alike, so an item built with the defaults counts
        // as the add button.
        return TextUtils.isEmpty(filePath) && TextUtils.isEmpty(url)
    }

    companion object {
        const val MAX_COUNT = 5
    }
}

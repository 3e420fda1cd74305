/*
 * Models a key-value row that carries one attached file, with its path, name, url, size and button
 * text, plus a click callback taking the adapter, view and an int.
 */
package cn.zenmerio.multitype.item

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.jvm.JvmOverloads

class KeyValuePictureItem @JvmOverloads constructor(
    key: String,
    var filePath: String? = "",
    var fileName: String? = "",
    var url: String? = "",
    var dataId: String? = "",
    var fileSize: String? = "",
    var buttonText: String? = "",
    var isOld: Boolean = false,
    var isVisible: Boolean = true,
    isRequired: Boolean = false,
    isShowLine: Boolean = false,
    isShowTop: Boolean = false,
    isShowBottom: Boolean = false,
    var fileType: String? = "",
    var listener: Function3<MultiTypeAdapter, View, Int, Unit>? = null
) :
    CommonKeyValueItem() {

    /**
     * key and the four flags are plain parameters, so they are copied here into properties
     * inherited from CommonKeyValueItem.
     */
    init {
        this.key = key
        this.isRequired = isRequired
        this.isShowLine = isShowLine
        this.isShowTop = isShowTop
        this.isShowBottom = isShowBottom
    }
}

/*
 * Pairs two pictures, each with an optional click callback, plus a view type, on top of the common
 * key-value item fields.
 */
package cn.zenmerio.jdwl.multitype.item

import android.view.View
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType

class OpenBoxPhotoItem(
    var item1: PictureItem = PictureItem(),
    var item2: PictureItem = PictureItem(),
    var listener1: ((View, Int) -> Unit)? = null,
    var listener2: ((View, Int) -> Unit)? = null,
    var itemType: ViewType = ViewType.INSERT,
) : CommonKeyValueItem()

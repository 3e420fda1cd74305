/*
 * Picks the binder class for a key-value item: detail items get a read-only binder, vertical or
 * horizontal according to isVertical, and every other item type gets the editable binder.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

internal object KeyValueBinderSelector : (Int, KeyValueItem) -> KClass<out ItemViewDelegate<KeyValueItem, *>> {

    override fun invoke(position: Int, keyValueItem: KeyValueItem): KClass<out ItemViewDelegate<KeyValueItem, *>> {

        // Position is never consulted; only itemType and isVertical decide.
        return if (keyValueItem.itemType == KeyValueItem.TYPE_DETAIL) {
            if (keyValueItem.isVertical) KeyValueVerticalViewBinder::class else KeyValueViewBinder::class
        } else {
            KeyValueEditViewBinder::class
        }

    }
}

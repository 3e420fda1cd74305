/*
 * Chooses which of three header binders renders a header item, based only on its header type; the
 * position argument is ignored.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.item.HeaderItem
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

internal object HeaderBinderSelector : (Int, HeaderItem) -> KClass<out ItemViewDelegate<HeaderItem, *>> {

    override fun invoke(position: Int, headerItem: HeaderItem): KClass<out ItemViewDelegate<HeaderItem, *>> {

        // TYPE_2 and TYPE_3 get their own binders; any other header type, including unknown ones,
        // falls back to HeaderViewBinder1.
        return when (headerItem.headerType) {
            HeaderItem.TYPE_2 -> HeaderViewBinder2::class
            HeaderItem.TYPE_3 -> HeaderViewBinder3::class
            else -> HeaderViewBinder1::class
        }
    }
}

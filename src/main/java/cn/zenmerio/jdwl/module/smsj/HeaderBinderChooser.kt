/*
 * Picks the header binder class that renders a HeaderItem, based only on its headerType. The
 * position argument is ignored, so items of the same type always get the same binder.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.item.HeaderItem

import com.drakeet.multitype.ItemViewDelegate

import kotlin.reflect.KClass
import kotlin.jvm.functions.Function2

internal object HeaderBinderChooser :
    Function2<Int, HeaderItem, KClass<out ItemViewDelegate<HeaderItem, *>>> {

    override fun invoke(position: Int, headerItem: HeaderItem): KClass<out ItemViewDelegate<HeaderItem, *>> {
        return when(headerItem.headerType) {

            HeaderItem.TYPE_2 -> HeaderViewBinder2::class
            HeaderItem.TYPE_3 -> HeaderViewBinder3::class
            else -> {
                HeaderViewBinder1::class
            }
        }
    }
}

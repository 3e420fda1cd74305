/*
 * Holds a collapsible group's sub-items, expanded state and title, with its own type registry for
 * binding those sub-items.
 */
package cn.zenmerio.jdwl.multitype.item

import cn.zenmerio.jdwl.multitype.MyDefaultLinker
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Type

class ExpandItem(
    var subItems: List<Any>,
    var isExpanded: Boolean = false,
    var title: String = "",
) {
    val subTypes: MutableTypes = MutableTypes()

    /**
     * The reified T supplies the class key, so each call adds one mapping to subTypes.
     */
    inline fun <reified T> register(delegate: ItemViewDelegate<T, *>) {
        subTypes.register(Type(T::class.java, delegate, MyDefaultLinker()))
    }
}

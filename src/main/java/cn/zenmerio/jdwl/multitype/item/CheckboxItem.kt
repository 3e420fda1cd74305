/*
 * Holds a checkbox label, its checked state and a callback that takes the new checked value.
 */
package cn.zenmerio.jdwl.multitype.item

import cn.zenmerio.multitype.item.ViewType

class CheckboxItem(
    var name: String,
    var isChecked: Boolean = false,
    var viewType: ViewType = ViewType.INSERT,
    var checkChangeAction: (Boolean) -> Unit = {})

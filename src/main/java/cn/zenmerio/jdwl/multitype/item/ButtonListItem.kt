/*
 * Groups two required buttons and an optional third that may be null.
 */
package cn.zenmerio.jdwl.multitype.item

import cn.zenmerio.multitype.item.ButtonItem

class ButtonListItem(
    var buttonItem1: ButtonItem,
    var buttonItem2: ButtonItem,
    var buttonItem3: ButtonItem? = null
)

/*
 * Extends the key-value row with parallel arrays for a row of check buttons: labels, button
 * resources, text colors, clickable flags and checked flags. It also holds a listener that takes
 * an Int.
 */
package cn.zenmerio.jdwl.multitype.item

import cn.zenmerio.multitype.item.ViewType

class CheckboxListItem (var textArr: Array<String> = emptyArray(),
                       var buttonResArr: IntArray = IntArray(0),
                       var textColorArr: IntArray = IntArray(0),
                       var clickableArray: BooleanArray = BooleanArray(2),
                       var checkedArray: BooleanArray = BooleanArray(2),
                       var checkListener: (Int) -> Unit = {},
                       var viewType: ViewType = ViewType.INSERT) : CommonKeyValueItem() {
    // Also sets the inherited key-value fields. Its clickable and checked arrays default to size
    // zero, while the primary constructor defaults them to size two.
    constructor(
        key: String? = "",
        isRequired: Boolean = false,
        isShowLine: Boolean = true,
        isShowTop: Boolean = false,
        isShowBottom: Boolean = false,
        textArr: Array<String> = emptyArray(),
                buttonResArr: IntArray = IntArray(0),
                textColorArr: IntArray = IntArray(0),
                clickableArray: BooleanArray = BooleanArray(0),
                checkedArray: BooleanArray = BooleanArray(0),
                checkListener: (Int) -> Unit = {},
                viewType: ViewType = ViewType.INSERT) :this(textArr,buttonResArr,textColorArr,clickableArray,checkedArray,checkListener,viewType){

                // These assignments run after the primary constructor, so they replace the
                // defaults it passed to the superclass.
                this.key = key
        this.isRequired = isRequired
        this.isShowLine = isShowLine
        this.isShowTop = isShowTop
        this.isShowBottom = isShowBottom
    }
}

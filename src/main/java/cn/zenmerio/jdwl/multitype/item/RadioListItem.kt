/*
 * Describes a radio group row: button labels, per-button resources, colours and clickability, the
 * checked id and a change callback, on top of the common key-value fields. The secondary
 * constructor also sets the inherited key, required flag and display flags.
 */
package cn.zenmerio.jdwl.multitype.item

import cn.zenmerio.multitype.item.ViewType

class RadioListItem(
    var textArr: Array<String> = arrayOf(),
    var checkedId: Int = -1,
    var buttonResArr: IntArray = intArrayOf(),
    var textColorArr: IntArray = intArrayOf(),
    var clickableArray: BooleanArray = BooleanArray(2),

    // 选中变换监听
    var checkListener: (id: Int) -> Unit = {},

    var viewType: ViewType = ViewType.INSERT
) : CommonKeyValueItem() {

    /**
     * 已选中返回true
     */
    fun hasChecked(): Boolean {
        // -1 marks the unchecked state, which matches the default checkedId.
        return checkedId != -1
    }

    // Here clickableArray defaults to an empty array, unlike the primary constructor's two-element
    // all-false array.
    constructor(
        key: String? = "",
        isRequired: Boolean = false,
        isShowLine: Boolean = true,
        isShowTop: Boolean = false,
        isShowBottom: Boolean = false,
        textArr: Array<String> = arrayOf(),
        checkedId: Int = -1,
        buttonResArr: IntArray = intArrayOf(),
        textColorArr: IntArray = intArrayOf(),
        clickableArray: BooleanArray = BooleanArray(0),
        checkListener: (id: Int) -> Unit = {},
        viewType: ViewType = ViewType.INSERT,
    ) : this(
        textArr,
        checkedId,
        buttonResArr,
        textColorArr,
        clickableArray,
        checkListener,
        viewType,
    ) {
        this.key = key
        this.isRequired = isRequired
        this.isShowLine = isShowLine
        this.isShowTop = isShowTop
        this.isShowBottom = isShowBottom
    }
}

/*
 * Holds a selectable entry with a name, resource ids, a category and an entry id; the secondary
 * constructors call the primary one and then set the extra fields.
 */
package cn.zenmerio.jdwl.multitype.item

class MapItem(var name: String, var resId: Int) {
    var isSelected: Boolean = false

    // 分类
    var type: Int = 0

    // 条目id
    var itemId = 0

    var unResId: Int = 0;
    constructor(name: String, resId: Int, type: Int) : this(name,resId) {
        this.type = type
    }
    constructor(name: String, resId: Int, type: Int, itemId: Int) : this(name,resId) {
        this.type = type
        this.itemId = itemId
    }
    constructor(name: String, resId: Int, unResId: Int, type: Int, itemId: Int) : this(name,resId) {
        this.unResId = unResId
        this.type = type
        this.itemId = itemId
    }
    /**
     * Type 1 gives itemId as text, and type 2 maps ids 1 and 2 to fixed codes. Any other case
     * returns the backing field, which is always null; for example, type 2 with itemId 3 gives
     * null.
     */
    val ztLx: String? = null
            get() {
                if(type == 1) return itemId.toString()
                if(type == 2) {
                    return when(itemId) {
                        1-> "anjianji"
                        2-> "moduan"
                        else -> field
                    }
                }
                // 默认值
                return field
            }
    val newZtLx: String
        get() = itemId.toString()
}

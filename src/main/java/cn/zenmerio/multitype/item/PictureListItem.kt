package cn.zenmerio.multitype.item

/**
 * 一组图片(带标题)的列表条目,由 PictureListViewBinder 显示为图片网格。
 * INSERT 时可添加到 maxCount 张,listener 收到剩余可选张数。
 */
class PictureListItem(
    var maxCount: Int = PictureItem.MAX_COUNT,
    var itemList: MutableList<PictureItem> = mutableListOf(),
    var title: String = "",
    var itemType: ViewType = ViewType.INSERT,
    var showHeader: Boolean = true,
    var listener: ((remaining: Int) -> Unit)? = null
)

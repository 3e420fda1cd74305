package cn.zenmerio.multitype.item

/**
 * 条目的展示方式: INSERT 可编辑(添加、删除), DETAIL 仅展示;
 * DIVIDE 和 HEADER 本身作为列表条目使用,分别是分隔行和头部(如 Logo)
 */
enum class ViewType {
    INSERT, DETAIL, DIVIDE, HEADER
}

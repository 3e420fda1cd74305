/*
 * Holds a search input's text and hint, both defaulting to empty, plus an optional callback that
 * receives a CharSequence.
 */
package cn.zenmerio.jdwl.multitype.item

class SearchInputItem(
    val text: CharSequence = "",
    val hint: CharSequence = "",
    val onSearch: ((CharSequence)->Unit)? = null
) {

}

/*
 * Holds the parameters for a paged list request: a draw counter, a row offset and page size,
 * column descriptors, sort orders and a global search. The default helpers build new objects on
 * each read.
 */
package cn.zenmerio.base.net.bean

open class DataPara {

    class ColumnsBean {
        var data: String? = ""
        var name: String? = ""
        var searchable = true
        var orderable = true
        var search: SearchBean? = null

        /**
         * The defaults match the field initialisers, so leaving out an argument gives the same
         * value as the property default.
         */
        constructor(
            data: String? = "",
            name: String? = "",
            searchable: Boolean = true,
            orderable: Boolean = true,
            search: SearchBean? = null
        ) {
            this.data = data
            this.name = name
            this.searchable = searchable
            this.orderable = orderable
            this.search = search
        }

    }

    class SearchBean {
        var value: String? = ""
        var regex = false

        constructor(value: String? = "", regex: Boolean = false) {
            this.value = value
            this.regex = regex
        }
    }

    class OrderBean {
        var column = 0
        var dir: String? = ""

        constructor(column: Int = 0, dir: String? = "") {
            this.column = column
            this.dir = dir
        }
    }

    /**
     * The parameters come in (name, data) order but are passed to the constructor as (data, name).
     * The result is searchable and orderable, with an empty non-regex search.
     */
    fun getColumn(name: String?, data: String? = ""): ColumnsBean {
        return ColumnsBean(data, name, true, true, SearchBean("", false))
    }

    /**
     * Builds a new column with an empty name and data on every read.
     */
    val defaultColumn: ColumnsBean
        get() = getColumn("")

    /**
     * Sorts column index 0 descending, as a new object on every read.
     */
    val defaultOrder: OrderBean
        get() = OrderBean(0, "desc")

    /**
     * Returns a new single-element list on every read, so separate reads never share a list.
     */
    val defaultOrderList: List<OrderBean>
        get() {
            val list = ArrayList<OrderBean>()
            list.add(defaultOrder)
            return list
        }

    val defaultSearch: SearchBean
        get() = SearchBean("", false)

    var draw = 1
    var start = 0
    var length = 0
    var columns: List<ColumnsBean> = ArrayList()
    var order: List<OrderBean> = ArrayList()
    /**
     * Set once at construction to an empty, non-regex search.
     */
    var search = defaultSearch

}

/*
 * Orders CjtjResult items ascending by what getDistrictIndex returns for their compName; both
 * elements must be CjtjResult, or the cast throws.
 */
package cn.zenmerio.jdwl.module.statistics

import cn.zenmerio.jdwl.bean.remote.CjtjResult
import cn.zenmerio.jdwl.util.getDistrictIndex
import kotlin.comparisons.compareValues

class CjtjSortedByComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        // compareValues sorts a null index before any non-null one.
        return compareValues(
            getDistrictIndex((o1 as CjtjResult).compName),
            getDistrictIndex((o2 as CjtjResult).compName)
        )
    }
}

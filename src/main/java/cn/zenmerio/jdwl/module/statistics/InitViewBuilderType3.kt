/*
 * Click handler that sets search type 3 with the 单号 label and hint; unlike types 1 and 2, it makes
 * the scan icon visible.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View

private class InitViewBuilderType3(
    private val fragment: CjtjFragment
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.run {
            searchType = 3
            tvSelect.text = "单号"
            etSearch.hint = "请扫描或输入单号"
            ivScan.visibility = View.VISIBLE
        }
    }
}

/*
 * Click handler that sets the fragment's search to type 2, shows the 网点 label and hint, and hides
 * the scan icon.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View

private class InitViewBuilderType2(
    private val fragment: CjtjFragment
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.run {
            searchType = 2
            tvSelect.text = "网点"
            etSearch.hint = "请输入网点"
            ivScan.visibility = View.GONE
        }
    }
}

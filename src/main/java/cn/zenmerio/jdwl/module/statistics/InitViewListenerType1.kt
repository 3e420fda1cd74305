/*
 * Click handler that sets search type 1 with the 派出所 label and hint; like type 2, it hides the
 * scan icon.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View

private class InitViewListenerType1(
    private val fragment: CjtjFragment
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.run {
            searchType = 1
            tvSelect.text = "派出所"
            etSearch.hint = "请输入派出所"
            ivScan.visibility = View.GONE
        }
    }
}

/*
 * Click handler that empties the follow-person field, resets the person count to the size of
 * jcPersons, and refreshes both rows.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

internal class FollowPersonClearListener(private val fragment: AqjcInsertBasicFragment) : (View?) -> Unit {
    override fun invoke(v: View?) {
        fragment.apply {
            followPersonItem.value = ""
            adapter.notifyItemChanged(items.indexOf(followPersonItem))
            jcPersonAmountItem.value = jcPersons.size.toString()
            adapter.notifyItemChanged(items.indexOf(jcPersonAmountItem))
        }
    }
}

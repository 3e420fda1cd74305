/*
 * A click handler that copies the entity's ztName to the system clipboard as plain text, then
 * shows a toast through the fragment's viewDelegate.
 */
package cn.zenmerio.jdwl.module.map

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import cn.zenmerio.jdwl.bean.db.MapEntity

internal class CopyNameListener(
    private val fragment: MapFragment,
    private val mapData: MapEntity
) : (View?) -> Unit {
    override fun invoke(it: View?) {
        // requireContext throws if the fragment is not attached.
        val clipboard =
            fragment.requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", mapData.ztName)
        clipboard.setPrimaryClip(clip)
        fragment.viewDelegate
            .showToast("复制名称成功")
    }
}

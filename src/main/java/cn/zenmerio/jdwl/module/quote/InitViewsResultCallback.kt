package cn.zenmerio.jdwl.module.quote

import android.content.Intent

import com.dylanc.callbacks.Callback2

/**
 * The returned Intent is ignored, and any other result code leaves the list unchanged.
 */
internal class InitViewsResultCallback(private val activity: QuoteListActivity) : Callback2<Int, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Reload the list when the launched page returns result code 300
        if(resultCode == 300){
            activity.pagingAdapter.refresh()
        }
    }
}

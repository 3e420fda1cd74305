package cn.zenmerio.jdwl.module.quote

import android.content.Intent

import com.dylanc.callbacks.Callback2

/**
 * The returned Intent is ignored, and any other result code leaves the list unchanged.
 */
internal class InitViewsResultCallback(private val activity: QuoteListActivity) : Callback2<Int, Intent?> {
    override fun invoke(p1: Int, p2: Intent?) {
        // Reload the list when the launched page returns result code 300
        if(p1 == 300){
            activity.pagingAdapter.refresh()
        }
    }
}

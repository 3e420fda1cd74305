package cn.zenmerio.jdwl.module.aqjc

import android.view.View

internal suspend fun clickTrigger6(view: View, onClick: (View) -> Unit) {
    // Passes the view itself to onClick, like a click listener's argument.
    onClick(view)
}

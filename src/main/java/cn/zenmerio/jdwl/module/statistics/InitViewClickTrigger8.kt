/*
 * Wraps onClick as a suspend lambda that ignores its argument and passes the receiver view.
 */
package cn.zenmerio.jdwl.module.statistics

import android.view.View

fun View.initViewClickTrigger8(onClick: (View) -> Unit): suspend (View) -> Unit = {
    onClick.invoke(this)
}

/*
 * Sets a click listener that passes the receiver view to onClick.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

private fun View.clickTrigger(onClick: (View) -> Unit) {
    setOnClickListener { onClick(this) }
}

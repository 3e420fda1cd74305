/*
 * Invokes onClick with the view at once; it registers no listener.
 */
package cn.zenmerio.jdwl.module.staff

import android.view.View

fun initViewClickTrigger22(view: View, onClick:(View)->Unit) = onClick(view)

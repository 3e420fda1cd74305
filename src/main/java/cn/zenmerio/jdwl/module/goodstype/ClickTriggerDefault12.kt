/*
 * Calls onClick on this view once per click, and keeps collecting until the calling coroutine is
 * cancelled.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import kotlinx.coroutines.flow.collect

suspend fun View.clickTriggerDefault12(onClick: View.()->Unit)=
        clickFlowDefault11()
                .collect{
                    onClick()
                }

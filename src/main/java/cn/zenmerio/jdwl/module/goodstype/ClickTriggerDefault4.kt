/*
 * Each click on this view runs onClick once, while the calling coroutine stays suspended
 * collecting clickFlowDefault3.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import kotlinx.coroutines.flow.collect

suspend fun View.clickTriggerDefault4(onClick: View.()->Unit)=
        clickFlowDefault3()
             .collect {
                 onClick()
             }

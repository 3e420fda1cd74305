/*
 * Runs onClick on this view for every click, and stays suspended until its coroutine is cancelled.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import kotlinx.coroutines.flow.collect

suspend fun View.clickTriggerDefault10(onClick: View.()->Unit)=
        clickFlowDefault1()
                .collect{
                    onClick()
                }

/*
 * Collects clicks from clickFlowDefault1 and calls onClick with this view as receiver. The emitted
 * value itself is ignored.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import kotlinx.coroutines.flow.collect

suspend fun View.clickTriggerDefault2(onClick: View.()->Unit)=
        clickFlowDefault1()
            .collect{
                onClick()
            }

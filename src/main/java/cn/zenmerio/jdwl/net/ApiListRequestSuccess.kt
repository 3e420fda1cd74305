/*
 * Applies a list result to the adapter. Code 1 runs success, converts the rows, then appends them
 * or replaces the adapter's data; any other code throws the model's error message.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ReturnModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnodor.uistatus.UiStatusController
import kotlin.jvm.internal.Ref

private fun handleModel(
    model: ReturnModel<*>,
    controller: UiStatusController?,
    success: (ReturnModel<*>) -> Unit,
    convert: (List<Any?>) -> List<Any?>,
    isLoadMore: Boolean,
    pageRef: Ref.IntRef,
    adapter: BaseQuickAdapter<Any, *>,
) {
    controller?.changeUiStatus(6)
    if (model.code == 1) {
        success(model)
        // Null data becomes an empty list before convert, so a null page counts as empty.
        val listData = convert((model.data as List<Any?>?).orEmpty())
        if (listData.isEmpty()) {
            if (isLoadMore) {
                // An empty later page means no more data, so the page counter steps back and
                // load-more ends.
                pageRef.element--
                adapter.loadMoreEnd()
            } else {
                controller?.changeUiStatus(4)
            }
        } else if (isLoadMore) {
            adapter.addData(listData)
            adapter.loadMoreComplete()
        } else {
            adapter.setNewData(listData)
            // Stops load-more when the first page does not fill the screen.
            adapter.disableLoadMoreIfNotFullPage()
        }
    } else {
        throw Exception(NetErrorUtils.returnModelErrorMessage(model))
    }
}

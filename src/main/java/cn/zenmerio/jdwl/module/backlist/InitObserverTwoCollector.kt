/*
 * Handles UI states of an approval submission. Each state goes to handleUiState with the
 * activity's view delegate. On success it shows a toast, dismisses the activity's dialog if one
 * exists, and reloads the paged list.
 */
package cn.zenmerio.jdwl.module.backlist

import cn.zenmerio.jdwl.net.handleUiState

/**
 * 收集审批状态的UI状态
 */
internal class InitObserverTwoCollector(private val activity: BlacklistListActivity) : kotlinx.coroutines.flow.FlowCollector<cn.zenmerio.base.viewmodel.BaseUiState<String>> {
    override suspend fun emit(value: cn.zenmerio.base.viewmodel.BaseUiState<String>) {
        value.handleUiState(activity.viewDelegate, true,success = {
            activity.viewDelegate.showToast("审批提交成功")
            activity.dialog?.dismiss()
            activity.pagingAdapter.refresh()
        })
    }
}

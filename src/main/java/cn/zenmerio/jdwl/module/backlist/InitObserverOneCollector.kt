/*
 * Receives UI states for an operation on the list activity and passes each one to handleUiState
 * with the activity's view delegate. On success it shows a toast and reloads the paged list.
 */
package cn.zenmerio.jdwl.module.backlist

import cn.zenmerio.jdwl.net.handleUiState

/**
 * 收集初始化观察者1的UI状态
 */
internal class InitObserverOneCollector(private val activity: BlacklistListActivity) : kotlinx.coroutines.flow.FlowCollector<cn.zenmerio.base.viewmodel.BaseUiState<String>> {
    override suspend fun emit(value: cn.zenmerio.base.viewmodel.BaseUiState<String>) {
        value.handleUiState(activity.viewDelegate, true,success = {
            activity.viewDelegate.showToast("操作成功")
            activity.pagingAdapter.refresh()
        })
    }
}

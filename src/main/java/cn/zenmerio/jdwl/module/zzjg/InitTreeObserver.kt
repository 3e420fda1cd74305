/*
 * Collects the organization tree flow and, on success, replaces the contents of the activity's
 * treeList in place, then redraws the whole content adapter.
 */
package cn.zenmerio.jdwl.module.zzjg

import cn.zenmerio.jdwl.net.handleUiState

/**
 * 组织树状态监听
 */
class InitTreeObserver(private val activity: OrganizationStructureActivity) {
    suspend operator fun invoke() {
        activity.viewModel.treeData.collect { uiState ->
            uiState.handleUiState(activity.viewDelegate, true) { list ->
                activity.treeList.run {
                    clear()
                    addAll(list!!)
                }
                activity.mContentAdapter.notifyDataSetChanged()
            }
        }
    }
}

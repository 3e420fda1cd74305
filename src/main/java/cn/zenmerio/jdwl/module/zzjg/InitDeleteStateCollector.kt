/*
 * Handles the result of the deactivate or restore request and, on success, flips the activity's
 * deleteState between 1 and 2, updating the tvDelete label, its colour and a toast. The branch
 * reads deleteState as it stands when the result arrives, so that value names the action that just
 * succeeded.
 */
package cn.zenmerio.jdwl.module.zzjg

import androidx.core.content.ContextCompat
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.net.handleUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 注销恢复状态监听
 */
class InitDeleteStateCollector(private val activity: OrganizationStructureActivity) : FlowCollector<BaseUiState<String>> {
    override suspend fun emit(value: BaseUiState<String>) {
        value.handleUiState(activity.viewDelegate, true) {
            // 设置注销成功或者恢复成功
            if (activity.deleteState == 1) {
                activity.viewDelegate.showToast("注销成功")
                activity.mBinding.tvDelete.text = "恢复"
                activity.mBinding.tvDelete.setTextColor(
                    ContextCompat.getColor(
                        activity.context,
                        R.color.green_normal
                    )
                )
                activity.deleteState = 2
            } else if (activity.deleteState == 2) {
                activity.viewDelegate.showToast("恢复成功")
                activity.mBinding.tvDelete.text = "注销"
                activity.mBinding.tvDelete.setTextColor(
                    ContextCompat.getColor(
                        activity.context,
                        R.color.red_normal
                    )
                )
                activity.deleteState = 1
            }
        }
    }
}

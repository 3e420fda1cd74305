/*
 * Collects the organization detail flow from the activity's ViewModel and fills the header views
 * with code, address, leader name and phone. It also derives deleteState from the info's state and
 * refreshes the delete button, suspending as long as the flow runs.
 */
package cn.zenmerio.jdwl.module.zzjg

import android.view.View
import cn.zenmerio.jdwl.constant.enums.AllZxState
import cn.zenmerio.jdwl.net.handleUiState

/**
 * 组织信息状态监听
 */
class InitInfoObserver(private val activity: OrganizationStructureActivity) {
    suspend operator fun invoke() {
        activity.viewModel.detail.collect { uiState ->
            uiState.handleUiState(activity.viewDelegate, true) { info ->
                info?.let {
                    activity.mBinding.tvSectionCode.text = it.zzCode
                    activity.mBinding.tvSectionAddress.text = it.zzAddress
                    activity.mBinding.tvName.text = it.fzrName
                    activity.mBinding.tvPhone.text = it.fzrPhoneNumber
                    activity.mBinding.tvType.text = "部门负责人"
                    activity.mBinding.ivArrowRight.visibility = View.GONE
                    // The state string is compared with the text of 正常's type; a match gives 1,
                    // and any other value gives 2.
                    activity.deleteState =
                        if (it.state == AllZxState.正常.type.toString()) 1 else 2
                    activity.updateDeleteButton()
                }
            }
        }
    }
}

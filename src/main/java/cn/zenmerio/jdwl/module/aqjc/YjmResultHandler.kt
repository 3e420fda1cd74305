/*
 * Handles a decoded scan result for the person-selection fragment. When isBa is true and the first
 * entry's dwId equals uploadData.ztId, rows in personList with that ryId are marked selected, and
 * the person is appended once to checkedPersons, with the adapter and scroll position kept in
 * step. A mismatched unit or an empty list only shows a toast. When isBa is not true, a
 * confirmation dialog is built whose positive button appends a person carrying just name, id
 * number and isBeian 0.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.bean.remote.YjmResult

class YjmResultHandler(private val fragment: AqjcPersonFragment2) : (ReturnModel<YjmResult>) -> Unit {
    override fun invoke(t: ReturnModel<YjmResult>) {
        // Set before any branch, so it is true even when the result is rejected.
        fragment.scanned = true
        // Null data also fails this test and falls through to the dialog branch, where name and
        // idcard then stay null.
        if (t.data?.isBa == true) {
            if (t.data?.ryList.isNotNullOrEmpty()) {
                // Only the first list entry is compared; the non-null assertions rely on the
                // emptiness check just above.
                if (t.data!!.ryList!![0].dwId == fragment.viewModel.uploadData.ztId) {
                    fragment.viewDelegate.showToast("粤居码扫码成功")
                    val ryId = t.data!!.ryList!![0].ryId
                    fragment.personList.forEach {
                        if (it.ry_id == ryId)
                            it.isSelected = true
                    }
                    fragment.personAdapter.notifyDataSetChanged()
                    // Duplicate guard: a person already in checkedPersons is not added again,
                    // though the selection flag above is still set.
                    if (fragment.checkedPersons.find { it.ryId == ryId } == null) {
                        // If no row in personList carries the scanned ryId, the handler stops here
                        // without adding anything.
                        val person = fragment.personList.find { it.ry_id == ryId }
                            ?: return
                        AqjcPersonModel(
                            person.ry_id,
                            person.ry_name,
                            person.ry_sex,
                            person.ry_zhengjianhao,
                            person.ry_shoujihao,
                            1
                        ).also {
                            fragment.checkedPersons.add(it)
                            // Size minus one is the index of the item just appended, e.g. a third
                            // item lands at index 2.
                            fragment.checkedAdapter.notifyItemInserted(fragment.checkedPersons.size - 1)
                            fragment.binding.rvChecked.scrollToPosition(fragment.checkedPersons.size - 1)
                        }
                    }
                } else {
                    fragment.viewDelegate.showToast("该人员非被检查单位人员，请重新扫码")
                }
            } else {
                fragment.viewDelegate.showToast("获取粤居码人员数据失败，请重新扫码")
            }

        } else {
            // 未备案：询问是否手动录入
            IosDialog.Builder(fragment.requireContext())
                .setTitle("温馨提示")
                .setMessage("是否录入未备案人员")
                .setPositiveButton("是") {
                    fragment.checkedPersons.add(
                        AqjcPersonModel(
                            ryName = t.data?.name,
                            ryZhengjianhao = t.data?.idcard,
                            isBeian = 0
                        )
                    )
                    fragment.checkedAdapter.notifyItemInserted(fragment.checkedPersons.size - 1)
                    fragment.binding.rvChecked.scrollToPosition(fragment.checkedPersons.size - 1)
                }
                .setNegativeButton("否") {}
                .create()
        }
    }

}

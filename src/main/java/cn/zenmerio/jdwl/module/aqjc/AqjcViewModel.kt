/*
 * Holds the mutable state of one screen across configuration changes, and is created by Hilt with
 * a SavedStateHandle. Two derived flags combine the reCheck switch with the loaded detail to
 * decide which lists a recheck must fill.
 */
package cn.zenmerio.jdwl.module.aqjc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import cn.zenmerio.jdwl.bean.remote.AqjcDetailResult
import cn.zenmerio.jdwl.bean.remote.AqjcInsertModel
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.multitype.item.ViewType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AqjcViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var reCheck = false
    var submitted = false
    var detailResult: AqjcDetailResult? = null

    val uploadData = AqjcInsertModel()
    var viewType = ViewType.INSERT
    var keyword: String? = ""
    var aqjcId: String? = ""

    val personList = mutableListOf<AqjcPersonModel>()

    /**
     * A recheck must hold at least one person (or waybill) when the record asks for them (0).
     */
    val isPersonRequired get() = reCheck && detailResult?.needRenyuan == 0
    /**
     * Same rule as isPersonRequired but reads needYundan; this is false when reCheck is false or
     * detailResult is null, because null == 0 is false.
     */
    val isMailCheckRequired get() = reCheck && detailResult?.needYundan == 0

}

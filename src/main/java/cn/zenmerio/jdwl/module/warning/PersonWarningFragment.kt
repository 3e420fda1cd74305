package cn.zenmerio.jdwl.module.warning

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.ui.BaseFragment
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.PersonWarningResult
import cn.zenmerio.jdwl.databinding.FragmentWarningPersonBinding
import cn.zenmerio.jdwl.module.kyj.KyjListActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Deprecated(message = "不再使用")
@AndroidEntryPoint
class PersonWarningFragment : Hilt_PersonWarningFragment<FragmentWarningPersonBinding>() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Formats "total+today" counts so that the today part stands out in red_custom.
     */
    private fun highlightPlus(source:String): SpannableString{
        val string = SpannableString(source)
        val lastPlusIndex = source.indexOf("+")
        val color = resources.getColor( R.color.red_custom)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val spanLength = source.length
        // The span runs from the first "+" to the end, so the "+" and the today count are
        // coloured. For "12+3", the "+" is at index 2 and indices 2..4 ("+3") turn red. The source
        // must contain "+", since otherwise the start index is -1.
        string.setSpan(foregroundColorSpan, lastPlusIndex, spanLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    // Opens the question list: processed ("2") or unprocessed ("0,1")
    private fun goToQuestionsList(view: View, isDone: Boolean) {
        view.clickTrigger(lifecycleScope) {
            if (isDone) {
                KyjListActivity.launch(requireActivity(), "2")
            } else {
                KyjListActivity.launch(requireActivity(), "0,1")
            }
        }
    }

    fun initViews() {
        mBinding.viewToolbar.toolbarTitle.text = "预警"
        // Clears the navigation icon, so the toolbar shows no back button.
        mBinding.viewToolbar.toolbar.navigationIcon = null

        //统计问题卡片点击事件
        goToQuestionsList(mBinding.tvQuestionTodayDone, true)
        goToQuestionsList(mBinding.tvQuestionMonthDone, true)
        goToQuestionsList(mBinding.tvQuestionYearDone, true)
        // The "doing" cards open the unprocessed list with status "0,1", and the "done" cards
        // above open status "2".
        goToQuestionsList(mBinding.tvQuestionTodayDoing, false)
        goToQuestionsList(mBinding.tvQuestionMonthDoing, false)
        goToQuestionsList(mBinding.tvQuestionYearDoing, false)


        // The counts are fetched again every time the view is created, because initViews runs from
        // onViewCreated.
        requestWithLoading(
            mViewModel,
            requestBlock = { apiService.indexYujing() },
            successBlock = { showData(it) }
        )


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun showData(it: ReturnModel<PersonWarningResult>) {
        // A response without data leaves every count exactly as it was.
        val data = it.data ?: return
        //预警人数
        mBinding.tvCountWarningTotal.text = highlightPlus("${data.ryTotal.total}+${data.ryToday.total}")
        mBinding.tvCountWarningSd.text = highlightPlus("${data.ryTotal.shedu}+${data.ryToday.shedu}")
        mBinding.tvCountWarningSw.text = highlightPlus("${data.ryTotal.shewen}+${data.ryToday.shewen}")
        mBinding.tvCountWarningQk.text = highlightPlus("${data.ryTotal.qianke}+${data.ryToday.qianke}")
        mBinding.tvCountWarningZt.text = highlightPlus("${data.ryTotal.zaitao}+${data.ryToday.zaitao}")
        //问题统计
        mBinding.tvQuestionTodayTotal.text = data.wtjToday.total.toString()
        mBinding.tvQuestionTodayDoing.text = data.wtjToday.weichuli.toString()
        mBinding.tvQuestionTodayDone.text = data.wtjToday.yichuli.toString()

        mBinding.tvQuestionMonthTotal.text = data.wtjMonth.total.toString()
        mBinding.tvQuestionMonthDoing.text = data.wtjMonth.weichuli.toString()
        mBinding.tvQuestionMonthDone.text = data.wtjMonth.yichuli.toString()

        mBinding.tvQuestionYearTotal.text = data.wtjYear.total.toString()
        mBinding.tvQuestionYearDoing.text = data.wtjYear.weichuli.toString()
        mBinding.tvQuestionYearDone.text = data.wtjYear.yichuli.toString()

    }

}

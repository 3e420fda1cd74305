/*
 * Shows a warning dashboard: after the view is created, initViews sets the toolbar, makes six
 * question-count views open the matching question list, and requests a summary from
 * apiService.indexYujing. On success, showData writes the person counts as "total+today" labels,
 * with the today part colored red by highlightPlus. It also writes the today, month and year
 * question counts.
 */
package cn.zenmerio.jdwl.module.warning

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.base.BaseFragment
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
     * Colors the text from the first "+" to the end. For example, "12+3" gives index 2, so "+3"
     * turns red. Every caller in showData builds its text with a "+", so the index is never -1
     * here.
     */
    private fun highlightPlus(source:String): SpannableString{
        val string = SpannableString(source)
        val lastPlusIndex = source.indexOf("+")
        val color = resources.getColor( R.color.red_custom)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val spanLength = source.length
        string.setSpan(foregroundColorSpan, lastPlusIndex, spanLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    // Opens the question list: processed ("2") or unprocessed ("0,1")
    private fun goToQuestionsList(view: View, isDone: Boolean) {
        // Each call binds one view. The filter string depends only on isDone, so the three Done
        // views share "2" and the three Doing views share "0,1".
        view.clickTrigger(lifecycleScope) {
            if (isDone) {
                KyjListActivity.start(requireActivity(), "2")
            } else {
                KyjListActivity.start(requireActivity(), "0,1")
            }
        }
    }

    fun initViews() {
        binding.viewToolbar.toolbarTitle.text = "预警"
        binding.viewToolbar.toolbar.navigationIcon = null

        //统计问题卡片点击事件
        goToQuestionsList(binding.tvQuestionTodayDone, true)
        goToQuestionsList(binding.tvQuestionMonthDone, true)
        goToQuestionsList(binding.tvQuestionYearDone, true)
        goToQuestionsList(binding.tvQuestionTodayDoing, false)
        goToQuestionsList(binding.tvQuestionMonthDoing, false)
        goToQuestionsList(binding.tvQuestionYearDoing, false)


        // The request goes through requestWithLoading with viewDelegate, and only the success path
        // is handled here, by showData.
        requestWithLoading(
            viewDelegate,
            api = { apiService.indexYujing() },
            success = { showData(it) }
        )


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun showData(it: ReturnModel<PersonWarningResult>) {
        // A response with null data leaves every count view as it was.
        val data = it.data ?: return
        //预警人数
        binding.tvCountWarningTotal.text = highlightPlus("${data.ryTotal.total}+${data.ryToday.total}")
        binding.tvCountWarningSd.text = highlightPlus("${data.ryTotal.shedu}+${data.ryToday.shedu}")
        binding.tvCountWarningSw.text = highlightPlus("${data.ryTotal.shewen}+${data.ryToday.shewen}")
        binding.tvCountWarningQk.text = highlightPlus("${data.ryTotal.qianke}+${data.ryToday.qianke}")
        binding.tvCountWarningZt.text = highlightPlus("${data.ryTotal.zaitao}+${data.ryToday.zaitao}")
        //问题统计
        binding.tvQuestionTodayTotal.text = data.wtjToday.total.toString()
        // weichuli fills the Doing views and yichuli fills the Done views. This matches the
        // unprocessed and processed filters bound in initViews.
        binding.tvQuestionTodayDoing.text = data.wtjToday.weichuli.toString()
        binding.tvQuestionTodayDone.text = data.wtjToday.yichuli.toString()

        binding.tvQuestionMonthTotal.text = data.wtjMonth.total.toString()
        binding.tvQuestionMonthDoing.text = data.wtjMonth.weichuli.toString()
        binding.tvQuestionMonthDone.text = data.wtjMonth.yichuli.toString()

        binding.tvQuestionYearTotal.text = data.wtjYear.total.toString()
        binding.tvQuestionYearDoing.text = data.wtjYear.weichuli.toString()
        binding.tvQuestionYearDone.text = data.wtjYear.yichuli.toString()

    }

}

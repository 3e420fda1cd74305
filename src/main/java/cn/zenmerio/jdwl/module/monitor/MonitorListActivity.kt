/*
 * Shows a list of MonitorBean entries fetched from ApiService.jiankong, with a header showing the
 * total and pull-to-refresh. onCreate sets the lazily inflated binding as content, and initData
 * sets up the toolbar and builds the adapter and header in initView before calling loadData, whose
 * result handler writes to those lateinit fields. Each load is a flow launched in the activity
 * that passes through composeStatus, stops the refresh spinner on completion, reports failures in
 * catch, and shows either the empty state or the filled list.
 */
package cn.zenmerio.jdwl.module.monitor

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.formatTime
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.MonitorBean
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.bindErrorRetry
import cn.zenmerio.jdwl.net.composeStatus
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.showErrorState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MonitorListActivity : Hilt_MonitorListActivity() {
  @Inject
  lateinit var apiService: ApiService

  private val binding by lazy { AllListRefreshToolbarBinding.inflate(layoutInflater) }
  /**
   * Created and bound to the RecyclerView on first access, and every state change in loadData goes
   * through this one controller.
   */
  private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

  private var page = 1
  private lateinit var contentAdapter: ContentAdapter
  private lateinit var tvTotal: TextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initData()
  }

  fun initData() {
    binding.includeToolbar.initToolbar(this@MonitorListActivity, "监控")

    initView()
    loadData()
  }

  private fun initView() {
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    contentAdapter = ContentAdapter(null)
    binding.recyclerView.adapter = contentAdapter
    // The spinner is cleared in loadData's onCompletion, which runs whether the request succeeds
    // or fails.
    binding.swipeRefreshLayout.setOnRefreshListener {
      refresh()
    }
    // With load-more off, each load replaces the whole list through setNewData rather than
    // appending to it.
    contentAdapter.setEnableLoadMore(false)

    // The header is added only once, here; later loads just update its total text, so headers
    // never stack.
    val header = LayoutInflater.from(context).inflate(R.layout.header_total, null)
    tvTotal = header.findViewById(R.id.tv_total)
    val tvKey = header.findViewById<TextView>(R.id.tv_total_key)
    tvKey.text = "等待消费数"
    contentAdapter.addHeaderView(header)
  }

  private fun refresh() {
    page = 1
    loadData(false)
  }

  private fun loadData(isLoadMore: Boolean = false) {
    // Registered again on every load, and the retry callback starts a fresh load.
    uiStatusController?.bindErrorRetry {
      loadData()
    }
    flow {
      emit(apiService.jiankong())
    }
      .composeStatus(viewDelegate, uiStatusController = uiStatusController)
      .onCompletion { binding.swipeRefreshLayout.isRefreshing = false }.catch { e ->
        viewDelegate.handleError(e)
        uiStatusController.showErrorState(e)
      }.onEach {
        // A null data, a null list or an empty list all count as empty, and the header total keeps
        // its previous text.
        if (it.data?.list.isNullOrEmpty()) {
          // empty state
          uiStatusController.changeUiStatus(4)
        } else {
          tvTotal.text = it.data?.total.toString()
          contentAdapter.setNewData(it.data?.list)
          uiStatusController.changeUiStatus(6)
        }
      }.launchIn(this)
  }

  private inner class ContentAdapter(data: MutableList<MonitorBean>?) :
    BaseQuickAdapter<MonitorBean, BaseViewHolder>(
      cn.zenmerio.base.R.layout.item_all_fourlines,
      data
    ) {
    override fun convert(helper: BaseViewHolder, item: MonitorBean) {
      // Fills the four text lines of one row, passing idleSince through formatTime before it is
      // shown.
      helper.setText(R.id.tv_item_line1, item.name)
        .setText(R.id.tv_item_line2, "空闲时间：${formatTime(item.idleSince)}")
        .setText(R.id.tv_item_line3, "消息数：${item.messages}")
        .setText(R.id.tv_item_line4, "状态：${item.state}")
    }
  }
}

/*
 * Shows per-area counts for a chosen time span beneath a fixed header row. A tab tap asks the
 * activity-shared view model to load that span and stores the tab. Collected UI state goes to
 * showResult, which turns each entry into a six-cell row for the adapter.
 */
package cn.zenmerio.jdwl.module.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.KeyAreaResult
import cn.zenmerio.jdwl.databinding.FragmentKeyAreaClassifyBinding
import cn.zenmerio.jdwl.databinding.HeaderKeyAreaClassBinding
import cn.zenmerio.jdwl.net.handleUiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KeyAreaClassifyFragment :
    Hilt_KeyAreaClassifyFragment<FragmentKeyAreaClassifyBinding>() {
    /**
     * Activity-scoped, so the selected tab and the loaded state are shared with the host
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<KeyAreaViewModel>()

    private lateinit var mAdapter: ContentAdapter

    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect {
                it.handleUiState(viewDelegate, true) { showResult(it) }
            }
        }

        lifecycleScope.launch {
            // Copies the stored tab onto the switch, including after the view is recreated.
            viewModel.selectedTab.collect {
                binding.stateSwitch.setSelected(it)
            }
        }
    }

    private fun initViews() {
        binding.run {

            stateSwitch.clickListener = {
                when (it) {
                    0 -> viewModel.loadToday()
                    1 -> viewModel.loadLastThreeDays()
                    2 -> viewModel.loadLastWeek()
                    3 -> viewModel.loadLastMonth()
                }
                viewModel.selectedTab.value = it
            }

            recyclerView.layoutManager = LinearLayoutManager(context)
            mAdapter = ContentAdapter(null)
            val headerBinding = HeaderKeyAreaClassBinding.inflate(layoutInflater)
            // The header is added once, and setNewData replaces only the data rows, so the header
            // stays on top.
            mAdapter.addHeaderView(headerBinding.root)
            recyclerView.adapter = mAdapter
        }
    }

    private inner class ContentAdapter(list: List<List<String>>?) :
        BaseQuickAdapter<List<String>, BaseViewHolder>(
            R.layout.item_key_area_class,
            list
        ) {
        /**
         * getOrNull passes null instead of throwing when a row has fewer than six cells.
         */
        override fun convert(helper: BaseViewHolder, item: List<String>) {
            helper.run {
                setText(R.id.tv_area, item.getOrNull(0))
                setText(R.id.tv_count_bj, item.getOrNull(1))
                setText(R.id.tv_count_hk, item.getOrNull(2))
                setText(R.id.tv_count_yn, item.getOrNull(3))
                setText(R.id.tv_count_xj, item.getOrNull(4))
                setText(R.id.tv_count_am, item.getOrNull(5))
            }
        }
    }

    private fun showResult(res: KeyAreaResult?) {
        res ?: return
        val list = mutableListOf<List<String>>()
        for (entry in res.list) {
            val row = mutableListOf<String>()
            row.add(entry.key)
            val line = entry.value
            // Every third value of the line feeds one count column
            row.add(line.getOrNull(1).orEmpty())
            row.add(line.getOrNull(4).orEmpty())
            row.add(line.getOrNull(7).orEmpty())
            row.add(line.getOrNull(10).orEmpty())
            row.add(line.getOrNull(13).orEmpty())
            list.add(row)
        }
        // Replaces the whole list, so rows from an earlier span never linger.
        mAdapter.setNewData(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be set up first: showResult uses the lateinit adapter, which throws if it is
        // read before initViews sets it.
        initViews()
        initObservers()
    }
}

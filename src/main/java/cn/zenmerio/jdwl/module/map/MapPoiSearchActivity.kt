/*
 * Suggests places as the user types and returns the coordinates of the tapped suggestion to the
 * caller. Each non-empty text change sends an async Inputtips request and tags it with a sequence
 * number. The callback replaces the adapter's list only for the newest request. Tapping a tip that
 * has a point finishes the screen with RESULT_OK and puts the LatLng under "key_result". The
 * caller reads that extra back through getLocationResult, and the cancel view finishes without a
 * result.
 */
package cn.zenmerio.jdwl.module.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityNameSearchBinding

import com.amap.api.maps.model.LatLng
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MapPoiSearchActivity : BaseActivity() {
    private lateinit var adapter: MyAdapter
    /**
     * Incremented for each request; each callback compares its captured value against it to
     * discard replies that have been superseded.
     */
    private var requestSeq = 0

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityNameSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private val searchEdit by lazy {
        binding.txSearch
    }
    private val cancelView by lazy {
        binding.txCancel
    }
    private val recyclerView by lazy {
        binding.recyclerView
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    /**
     * 搜索建议点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the field adapter rather than the parameter; if there is no item at position,
        // nothing happens.
        val tip: Tip = this.adapter.getItem(position) ?: return
        // A tip whose point is null is ignored and the screen stays open.
        tip.point?.let {
            val latLng = LatLng(it.latitude, it.longitude)
            val intent = Intent()
            intent.putExtra("key_result", latLng)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun initData() {
        cancelView.setOnClickListener { view ->
            onCancelClick(view)
        }
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Clearing the text sends no request and leaves the previous tips in the list.
                    if (TextUtils.isEmpty(it.toString())) {
                        return
                    }
                    // With cityLimit set, tips are restricted to the city passed as the second
                    // argument.
                    val inputQuery = InputtipsQuery(it.toString(), "020")
                    inputQuery.cityLimit = true
                    val inputTips = Inputtips(context, inputQuery)
                    val seq = ++requestSeq
                    // Each non-empty edit starts a new request. The result code is not checked,
                    // and only tips from the latest request replace the list.
                    inputTips.setInputtipsListener { tips, rCode ->
                        if (seq == requestSeq) {
                            adapter.setNewData(tips)
                        }
                    }
                    inputTips.requestInputtipsAsyn()
                }
            }

        })

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts empty; the lateinit adapter is set here, and the watcher uses it only when typing
        // occurs after initData returns.
        adapter = MyAdapter(emptyList())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _adapter, view, position ->
            onItemClick(_adapter, view, position)
        }
        // The list only ever holds the latest request's tips, so paging is turned off.
        adapter.setEnableLoadMore(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private inner class MyAdapter(data: List<Tip>) :
        BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_map, data) {
        /**
         * Each row shows the tip's name and address.
         */
        override fun convert(helper: BaseViewHolder, item: Tip) {
            helper.setText(R.id.tx_name, item.name)
                .setText(R.id.tx_address, item.address)
        }
    }

    companion object {
        /**
         * Returns null for a null intent, otherwise the "key_result" extra.
         */
        fun getLocationResult(intent: Intent?): LatLng? {
            return if (intent == null) {
                null
            } else intent.getParcelableExtra("key_result")
        }
    }
}

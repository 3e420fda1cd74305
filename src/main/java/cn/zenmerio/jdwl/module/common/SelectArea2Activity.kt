/*
 * Lets the user choose a two-level region pair: first-level rows are fetched under a fixed parent
 * id, and second-level rows under the id of the first choice. Each fetch goes through
 * apiService.regionTree behind a loading indicator. The names of the returned rows are then shown
 * in a single-choice dialog. Each chosen row is kept as a String array, with its id at index 0 and
 * its shown text at index 1. Arrays passed in as key1/key2 extras prefill both fields, and
 * confirming returns both arrays under the same keys with RESULT_OK.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivitySelectStartAddressBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.afollestad.materialdialogs.MaterialDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * @description 选择行政区域
 */
@AndroidEntryPoint
class SelectArea2Activity : Hilt_SelectArea2Activity() {

    companion object

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflating also calls setContentView, so the first access of binding sets the layout.
     */
    private val binding: ActivitySelectStartAddressBinding by lazy {
        ActivitySelectStartAddressBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val mTxSelect1 by lazy { binding.txSelect1 }
    private val mTxSelect2 by lazy { binding.txSelect2 }

    /**
     * A null here counts as not chosen, and confirming is refused while either value is null.
     */
    private var selected1: Array<String>? = emptyArray()
    private var selected2: Array<String>? = emptyArray()

    /**
     * Sends parentId as pId and, on success, opens the dialog for this level with the returned
     * rows, treating a null list as empty.
     */
    private fun loadRegions(level: Int, parentId: String) {
        val param = HashMap<String, String>()
        param["pId"] = parentId

        requestWithLoading(viewDelegate,
            api = {
                apiService.regionTree(param)
            },
            success = {
                showRegionDialog(level, it.data.orEmpty())
            }
        )
    }

    private fun pickRegion(level: Int) {
        when (level) {
            1 -> {
                // Picking the first level clears the second choice as soon as loading starts, even
                // if the dialog is later dismissed without a pick.
                loadRegions(level, "440100000000")
                selected2 = null
                mTxSelect2.text = ""
            }
            2 -> {
                // The second level is loaded under the id of the first choice; without a first
                // choice, a toast asks for it instead.
                val pId = selected1?.get(0)
                if (pId != null) {
                    loadRegions(level, pId)
                } else {
                    viewDelegate.showToast("先选择区（县）")
                }
            }
        }
    }

    private fun showRegionDialog(level: Int, data: List<Array<String>>) {
        val items = ArrayList<CharSequence>()
        data.forEach { row ->
            items.add(row[1])
        }
        MaterialDialog.Builder(context)
            .items(items)
            .itemsCallbackSingleChoice(-1) { _, _, which, text ->
                when (level) {
                    1 -> {
                        mTxSelect1.text = text
                        selected1 = data[which]
                    }
                    2 -> {
                        mTxSelect2.text = text
                        selected2 = data[which]
                    }
                }
                false
            }
            .show()
    }

    fun initData() {
        binding.includeToolbar.run {
            initToolbar(
                activity = this@SelectArea2Activity,
                title = "行政区域"
            )
        }
        //回传Key
        val s1 = intent.getStringArrayExtra("key1")
        val s2 = intent.getStringArrayExtra("key2")
        // A missing extra sets the value to null, which leaves that level unchosen.
        selected1 = s1
        selected2 = s2
        selected1?.run {
            mTxSelect1.text = get(1)
        }
        selected2?.run {
            mTxSelect2.text = get(1)
        }
        mTxSelect1.onClick {
            pickRegion(level = 1)
        }
        mTxSelect2.onClick {
            pickRegion(level = 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_confirm -> {
                // Both levels must be chosen before the result is returned.
                if (selected1 == null || selected2 == null) {
                    viewDelegate.showToast("请选择后再确认")
                    return false
                }
                val data = Intent()
                data.putExtra("key1", selected1)
                data.putExtra("key2", selected2)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

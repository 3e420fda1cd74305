/*
 * Lets the user pick a district from a dialog list and returns it to the caller as an AreaBean.
 * Tapping the first selector fetches the child regions of a fixed parent code and shows their
 * names in a single-choice dialog. The chosen row is kept in selectedArea. The confirm action
 * builds the result from that row's first two entries, stores it under "key_result" and finishes.
 * Callers read it back through parseResult.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AreaBean
import cn.zenmerio.jdwl.databinding.ActivitySelectAreaQuBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 选择行政区，结果以 AreaBean 返回
 */
@AndroidEntryPoint
class SelectAreaQuActivity : Hilt_SelectAreaQuActivity() {

    @Inject
    lateinit var apiService: ApiService

    // 首次访问时填充布局并设为内容视图
    private val binding: ActivitySelectAreaQuBinding by lazy {
        // Inflation is lazy, so the first access (initData during onCreate) is what sets the
        // content view.
        ActivitySelectAreaQuBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Starting as an empty array rather than null means the confirm check rejects an untouched
     * screen.
     */
    private var selectedArea: Array<String>? = arrayOf()

    companion object {
        // Returns null when the Intent is null or carries no "key_result" extra.
        fun parseResult(data: Intent?): AreaBean? = data?.getSerializableExtra("key_result") as AreaBean?
    }

    private fun loadRegions(level: Int, parentId: String) {
        val params = hashMapOf("pId" to parentId)
        requestWithLoading(
            viewDelegate,
            api = { apiService.regionTree(params) },
            success = { showRegionDialog(level, it.data.orEmpty()) }
        )
    }

    private fun selectLevel(level: Int) {
        // Only level 1 is handled; any other level loads nothing.
        if (level == 1) {
            // 上级区划编码
            loadRegions(level, "440100000000")
        }

    }

    private fun showRegionDialog(
        level: Int,
        data: List<Array<String>>
    ) {
        // The region request completes asynchronously, so the activity may already be destroyed
        // when the data arrives.
        if (isDestroyed) return
        // The dialog shows each row's second entry, so a dialog index equals a row index in data.
        val items = data.map { it[1] }
        MaterialDialog.Builder(context)
            .items(items)
            .itemsCallbackSingleChoice(-1) { _, _, index, text ->
                when (level) {
                    1 -> {
                        binding.tvSelect1.text = text
                        // The whole row is kept so that both its first and second entries can go
                        // into the result.
                        selectedArea = data[index]
                    }
                }

                false
            }
            .show()
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "请选择行政区域")

        binding.tvSelect1.onClick {
            selectLevel(1)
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
                if (selectedArea.isNullOrEmpty()) {
                    viewDelegate.showErrorToast("请选择区")
                    return false
                }

                val result = AreaBean(
                    selectedArea?.get(0).orEmpty(),
                    selectedArea?.get(1).orEmpty()
                )
                Intent().apply {
                    putExtra("key_result", result)
                }.let {
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

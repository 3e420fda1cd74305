/*
 * Lets the user pick one province from a list fetched from the server and returns its code and
 * name to the caller. Tapping the select text requests the region list and opens a single-choice
 * dialog. The chosen entry is kept in selectedArea until the confirm menu item puts its first two
 * elements into the result intent and finishes. Confirming before any pick shows a toast and keeps
 * the screen open.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivitySelectProviceBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
* <pre>
* summary: 选择省
* </pre>
*/
@AndroidEntryPoint
class SelectProvinceActivity : Hilt_SelectProvinceActivity() {

    /**
     * 通过反射调用 inflate 创建视图绑定，并设置为内容视图
     */
    private val binding by lazy {
        val binding = ActivitySelectProviceBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySelectProviceBinding
        // setContentView runs only when binding is first read, which happens in initData during
        // onCreate; txSelect1 also goes through binding.
        setContentView(binding.root)
        binding
    }

    private val txSelect1 by lazy { binding.txSelect1 }

    /**
     * Starts as an empty array so that confirming before a pick hits the isNullOrEmpty check.
     */
    private var selectedArea: Array<String>? = arrayOf()

    @Inject
    lateinit var apiService: ApiService

    fun initData() {
        binding.includeToolbar.initToolbar(this, "请选择省份")
        txSelect1.onClick {
            // 请求省级区域信息
            loadRegions()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * 请求区域数据
     */
    private fun loadRegions() {
        // The success lambda receives the response; a null data list is shown as an empty dialog.
        requestWithLoading(viewDelegate, api = { apiService.regionTree(HashMap<String, String>().apply { put("pId", "") }) }, success = {
            showRegions(it.data ?: emptyList())
        })
    }

    /**
     * 显示区域选择框
     */
    private fun showRegions(data: List<Array<String>>) {
        val items = ArrayList<String>()
        data.forEach {
            // Element 1 of each entry is the label, so every entry needs at least two elements.
            // Items keep data's order, so the dialog index maps straight back: for data [[a, A],
            // [b, B]], picking index 1 shows B and stores [b, B].
            items.add(it[1])
        }
        MaterialDialog.Builder(context)
            .items(items)
            .itemsCallbackSingleChoice(-1) { _, _, index, text ->
                txSelect1.text = text
                selectedArea = data[index]
                false
            }
            .show()
    }

    /**************************************toolbar相关**************************************************/

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            if (selectedArea.isNullOrEmpty()) {
                viewDelegate.showToast("请选择省")
                // Returns without finishing, so the user can still pick.
                return false
            }
            val intent = Intent().also {
                // Element 0 is sent as areaCode and element 1 as areaName.
                it.putExtra("areaCode", selectedArea?.get(0))
                it.putExtra("areaName", selectedArea?.get(1))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

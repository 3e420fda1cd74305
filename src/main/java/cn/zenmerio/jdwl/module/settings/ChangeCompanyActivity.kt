/*
 * Lets the user move the current account to another company. The screen has two rows: the current
 * company name, read from App.loginEntity, and a required row that opens SelectCompanyActivity
 * with request code 100. onActivityResult stores the chosen company and refreshes that row. The
 * commit menu action sends the chosen company's id and name through requestWithLoading and closes
 * the screen on success.
 */
package cn.zenmerio.jdwl.module.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 更换单位：把当前账号的人员信息转到另一个单位
 */
@AndroidEntryPoint
class ChangeCompanyActivity : Hilt_ChangeCompanyActivity() {

    @Inject
    lateinit var apiService: ApiService

    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val adapter = MultiTypeAdapter()
    /**
     * Stays null until a company is picked; commit stops with a toast while it is null.
     */
    private var company: CompanyResult? = null
    /**
     * Opens the picker with request code 100, the code that onActivityResult checks for.
     */
    private val companyItem = KeyValueItem("新单位", hint = "请选择单位", isRequired = true, listener = { _, _, _ ->
        SelectCompanyActivity.start(context, 100)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "更换单位")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        // companyItem is at index 1, the position that onActivityResult refreshes; if no login
        // entity exists, the first row shows a null value.
        adapter.items = listOf(KeyValueItem("当前单位", App.loginEntity?.compName), companyItem)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The stored company and the row text both follow the parsed result, so a later pick
            // replaces the earlier one.
            company = SelectCompanyActivity.parseResult(data)
            companyItem.value = company?.dwName
            adapter.notifyItemChanged(1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_commit) {
            commit()
            // Returns true to mark the commit action as handled, so super is not called for it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun commit() {
        val selected = company
        if (selected == null) {
            viewDelegate.showErrorToast("请选择单位")
            return
        }
        // A null dwId or dwName is sent as an empty string; the screen finishes only after the
        // request succeeds.
        requestWithLoading(viewDelegate, api = {
            apiService.updateCompany(hashMapOf("dwId" to selected.dwId.orEmpty(), "dwName" to selected.dwName.orEmpty()))
        }, success = {
            viewDelegate.showSuccessToast("更换单位成功")
            finish()
        })
    }
}

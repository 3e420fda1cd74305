/*
 * Lets the user pick a recipient region four levels deep (province, city, district, street) or a
 * foreign country, and returns the choice to the caller. Tapping a level calls loadRegions with
 * the id of the pick one level up, and the server's list is shown in a single-choice dialog. The
 * picked entry is stored in provinces, cities, districts or streets, as an array whose element 0
 * is used as the id and element 1 as the display name. Tapping a level clears every level below
 * it, and the confirm menu item checks the chain before returning it.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivitySelectCountryAddress2Binding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectTargetAddressActivity2 : Hilt_SelectTargetAddressActivity2() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflating also calls setContentView, so the layout is attached on first access, which
     * happens in initData during onCreate.
     */
    private val mBinding by lazy {
        ActivitySelectCountryAddress2Binding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val mTxSelect1 by lazy {
        mBinding.txSelect1
    }
    private val mTxSelect2 by lazy {
        mBinding.txSelect2
    }
    private val mTxSelect3 by lazy {
        mBinding.txSelect3
    }
    private val mTxSelect4 by lazy {
        mBinding.txSelect4
    }
    private val txSelectCountry by lazy {
        mBinding.txSelectCountry
    }

    /**
     * Each holds the picked entry for its level. Null means it was cleared by a tap on a higher
     * level, and the empty start value also counts as unpicked for the isNullOrEmpty checks.
     */
    private var provinces: Array<String>? = emptyArray()
    private var cities: Array<String>? = emptyArray()
    private var districts: Array<String>? = emptyArray()
    private var streets: Array<String>? = emptyArray()

    fun initData() {
        mBinding.includeToolbar.initToolbar(this, "选择收件人所在地区")
        mTxSelect1.onClick {
            handleLevelClick(1)
        }
        mTxSelect2.onClick {
            handleLevelClick(2)
        }
        mTxSelect3.onClick {
            handleLevelClick(3)
        }
        mTxSelect4.onClick {
            handleLevelClick(4)
        }
        txSelectCountry.onClick {
            SelectCountryActivity.start(context, 100)
        }
    }

    /**
     * Level 1 always loads with an empty parent id. Levels 2 to 4 need the level above already
     * picked, and otherwise only show a toast. Lower levels are cleared at tap time, before any
     * dialog pick, so cancelling the dialog still leaves them blank. For example, tapping level 2
     * clears district and street but keeps the city.
     */
    private fun handleLevelClick(level: Int) {
        when (level) {
            1 -> {
                loadRegions(level, "")
                cities = null
                mTxSelect2.text = ""
                districts = null
                mTxSelect3.text = ""
                streets = null
                mTxSelect4.text = ""
            }
            2 -> {
                if (!provinces.isNullOrEmpty()) {
                    loadRegions(level, provinces?.getOrNull(0).orEmpty())
                } else {
                    viewDelegate.showToast("先选择省份")
                }
                districts = null
                mTxSelect3.text = ""
                streets = null
                mTxSelect4.text = ""
            }
            3 -> {
                if (!cities.isNullOrEmpty()) {
                    loadRegions(level, cities?.getOrNull(0).orEmpty())
                } else {
                    viewDelegate.showToast("先选择市")
                }
                streets = null
                mTxSelect4.text = ""
            }
            4 -> {
                if (!districts.isNullOrEmpty()) {
                    loadRegions(level, districts?.getOrNull(0).orEmpty())
                } else {
                    viewDelegate.showToast("先选择区（县）")
                }
            }
        }
    }

    /**
     * Request code 100 matches the launch in initData. Picking China only shows the name and keeps
     * the user here for the region levels, while any other country ends the activity at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 100) {
            val bean = SelectCountryActivity.getSelectedItem(data)
            if ("中国" == bean?.name) {
                txSelectCountry.text = "中国"
            } else {
                val intent = Intent()
                // A foreign pick is returned under key_item as a two-element array of id then
                // name, unlike the per-level arrays sent on confirm.
                intent.putExtra("key_item", arrayOf(bean?.id, bean?.name))
                setResult(RESULT_OK, intent)
                finish()
            }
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

    /**
     * Checks the levels from top to bottom and stops at the first missing one with a toast,
     * returning false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            if (provinces.isNullOrEmpty()) {
                viewDelegate.showToast("请选择省份")
                return false
            }
            if (cities.isNullOrEmpty()) {
                viewDelegate.showToast("请选择市")
                return false
            }
            if (districts.isNullOrEmpty()) {
                viewDelegate.showToast("请选择区（县）")
                return false
            }
            // Element 1 of the province is its name, so the check runs on the displayed text.
            val s = provinces?.getOrNull(1).orEmpty()
            // Taiwan, Hong Kong and Macau have no street level
            if (!s.contains("台湾") && !s.contains("香港") && !s.contains("澳门")) {
                if (streets.isNullOrEmpty()) {
                    viewDelegate.showToast("请选择街道")
                    return false
                }
            }
            // Each extra is the stored array of that level. Streets may still be null or empty for
            // the regions excused above.
            val intent = Intent()
            intent.putExtra("key1", provinces)
            intent.putExtra("key2", cities)
            intent.putExtra("key3", districts)
            intent.putExtra("key4", streets)
            setResult(RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lists the name at index 1 of each entry. The callback's which index points to the same
     * position in data, so the stored array is the full entry behind the tapped name.
     */
    private fun showChoiceDialog(level: Int, data: List<Array<String>>) {
        val list = ArrayList<String>()
        data.forEach {
            list.add(it[1])
        }
        MaterialDialog.Builder(context)
            .items(list)
            .itemsCallbackSingleChoice(-1) { _, _, which, text ->
                when (level) {
                    1 -> {
                        mTxSelect1.text = text
                        provinces = data[which]
                    }
                    2 -> {
                        mTxSelect2.text = text
                        cities = data[which]
                    }
                    3 -> {
                        mTxSelect3.text = text
                        districts = data[which]
                    }
                    4 -> {
                        mTxSelect4.text = text
                        streets = data[which]
                    }
                }
                false
            }.show()
    }

    /**
     * The request goes through requestWithLoading with a loading indicator, and the dialog is
     * opened from its result callback for the level that was tapped.
     */
    private fun loadRegions(level: Int, parentId: String) {
        val map = HashMap<String, String>()
        // The parent id is sent under pId, and the empty value that level 1 sends asks for the top
        // of the tree.
        map["pId"] = parentId
        requestWithLoading(
                viewDelegate,
                null,
                {
                    apiService.regionTree(map)
                }, {
            // A response with no data shows an empty list.
            showChoiceDialog(level, it.data.orEmpty())
        })
    }
}

/*
 * Lets the user pick a recipient's region through up to four cascading levels, or pick another
 * country instead. Each level's options come from apiService.regionTree, filtered by the id of the
 * row chosen one level up, and are shown in a single-choice dialog. Re-picking a level clears the
 * selections and labels below it, so a lower level always belongs to the current higher one.
 * Picking a country other than 中国 returns that country and closes the screen. The confirm menu
 * returns the province and city rows once both are set.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.databinding.ActivitySelectCountryAddressBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectTargetAddressActivity : Hilt_SelectTargetAddressActivity() {

    /**
     * Hilt injects this during the generated base class's onCreate, so it is usable from initData
     * onward.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and sets it as the content view, so the toolbar setup
     * in initData is what puts the layout on screen.
     */
    private val binding by lazy { ActivitySelectCountryAddressBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private val txSelect1 by lazy { binding.txSelect1 }
    private val txSelect2 by lazy { binding.txSelect2 }
    private val txSelect3 by lazy { binding.txSelect3 }
    private val txSelect4 by lazy { binding.txSelect4 }

    private val txSelectCountry by lazy { binding.txSelectCountry }

    /**
     * Each level holds the chosen row: element 0 is its id, sent as pId for the next level, and
     * element 1 is its display name. Both empty and null count as "not chosen" under
     * isNullOrEmpty.
     */
    private var province: Array<String>? = emptyArray()
    private var city: Array<String>? = emptyArray()
    private var county: Array<String>? = emptyArray()
    private var township: Array<String>? = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {

        binding.includeToolbar.initToolbar(
            this,
            "选择收件人所在地区"
        )

        txSelect1.onClick {

            selectLevel(1)
        }

        txSelect2.onClick {

            selectLevel(2)
        }

        txSelect3.onClick {

            selectLevel(3)
        }

        txSelect4.onClick {

            selectLevel(4)
        }

        txSelectCountry.onClick {
            SelectCountryActivity.start(context, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 must match the code passed to SelectCountryActivity.start.
        if (RESULT_OK == resultCode) when (requestCode) {
            100 -> {

                val item = SelectCountryActivity.getSelectedItem(data)

                // Choosing 中国 only updates the label and keeps the user here to pick levels.
                if ("中国" == item?.name) {
                    txSelectCountry.text = "中国"

                } else {
                    val intent = Intent()
                    // If item is null, both array entries are null.
                    intent.putExtra("key_item", arrayOf(item?.id, item?.name))
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(cn.zenmerio.jdwl.R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == cn.zenmerio.jdwl.R.id.action_confirm) {

            // Only province and city are required and returned; county and township are neither
            // checked nor put in the result.
            if (province.isNullOrEmpty()) {
                viewDelegate.showToast("请选择所在地区后再确认")
                return false
            } else if (city.isNullOrEmpty()) {
                viewDelegate.showToast("请选择所在地区后再确认")
                return false
            }

            val intent = Intent()
            // Each extra is the whole chosen row, for example ["11", name].
            intent.putExtra("key1", province)
            intent.putExtra("key2", city)

            setResult(RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // Opens the picker for the given level and clears the levels below it
    private fun selectLevel(level: Int) {

        when (level) {
            1 -> {

                // The top level has no parent, so it is requested with an empty pId.
                loadRegions(level, "")
                city = null
                txSelect2.text = ""
                county = null
                txSelect3.text = ""
                township = null
                txSelect4.text = ""
            }
            2 -> {
                if (!province.isNullOrEmpty()) {

                    // For a province row ["11", name], this requests level 2 with pId "11".
                    val parentId = province?.getOrNull(0).orEmpty()
                    loadRegions(level, parentId)
                } else {
                    viewDelegate.showToast("先选择省份")
                }

                // Lower levels are cleared even when the toast fires and nothing loads.
                county = null
                txSelect3.text = ""
                township = null
                txSelect4.text = ""
            }
            3 -> {
                if (!city.isNullOrEmpty()) {

                    val parentId = city?.getOrNull(0).orEmpty()
                    loadRegions(level, parentId)
                } else {
                    viewDelegate.showToast("先选择市")
                }
                township = null
                txSelect4.text = ""

            }
            4 -> {

                // Level 4 is the lowest, so there is nothing below it to clear.
                if (!county.isNullOrEmpty()) {
                    val parentId = county?.getOrNull(0).orEmpty()
                    loadRegions(level, parentId)
                } else {
                    viewDelegate.showToast("先选择区（县）")
                }
            }
        }
    }

    private fun loadRegions(level: Int, parentId: String) {

        // pId is the only request parameter, and it selects the children of that region.
        val map = HashMap<String, String>()
        map["pId"] = parentId

        // A response with no data shows an empty list.
        requestWithLoading(viewDelegate, api = { apiService.regionTree(map) }, success = {
            showDialogForLevel(this@SelectTargetAddressActivity, level, it.data.orEmpty())
        })

    }

    private fun showDialogForLevel(
        currentActivity: SelectTargetAddressActivity,
        level: Int,
        data: List<Array<String>>
    ) {


        // Each row must have at least two entries, because element 1 becomes the visible item
        // text.
        MaterialDialog.Builder(currentActivity.context)
            .items(data.map { it[1] })
            .itemsCallbackSingleChoice(
                -1,
            ) { dialog, itemView, which, text ->
                when (level) {
                    1 -> {
                        currentActivity.txSelect1.text = text
                        // The full row is stored, not just the text, so its id can serve as the
                        // next level's pId.
                        currentActivity.province = data[which]
                    }
                    2 -> {
                        currentActivity.txSelect2.text = text
                        currentActivity.city = data[which]
                    }
                    3 -> {
                        currentActivity.txSelect3.text = text
                        currentActivity.county = data[which]
                    }
                    4 -> {
                        currentActivity.txSelect4.text = text
                        currentActivity.township = data[which]
                    }
                }
                false
            }
            .show()
    }
}

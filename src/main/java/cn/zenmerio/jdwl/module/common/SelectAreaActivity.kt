/*
 * Lets the user pick a district, a street and a community in three dependent steps, then hands the
 * picks back to the caller. Each pick is a string array: its first entry is sent as pId to load
 * the next level's options, and its second entry is shown as the label. The companion starters
 * pass any earlier picks under key1 to key3, and initData shows them and wires the three fields to
 * selectArea. selectArea requests that level's list through loadRegions, which passes it to
 * showChooser. The confirm menu item returns the picks under the same three keys.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivitySelectAreaBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectAreaActivity : Hilt_SelectAreaActivity() {

    companion object {
        /**
         * A null array means there is no earlier pick for that level. The same three keys are read
         * in initData and written back on confirm.
         */
        fun start(activity: Activity, data1: Array<String>?, data2: Array<String>?, data3: Array<String>?, requestCode: Int) {
            Router.fromActivity(activity).to(SelectAreaActivity::class.java)
                .withStringArray("key1", data1)
                .withStringArray("key2", data2)
                .withStringArray("key3", data3)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Carries the same extras as start, but the route begins from a fragment.
         */
        fun startFromFragment(fragment: Fragment, data1: Array<String>?, data2: Array<String>?, data3: Array<String>?, requestCode: Int) {
            Router.fromFragment(fragment).to(SelectAreaActivity::class.java)
                .withStringArray("key1", data1)
                .withStringArray("key2", data2)
                .withStringArray("key3", data3)
                .withRequestCode(requestCode)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    // 加载布局并设为内容视图
    private val binding: ActivitySelectAreaBinding by lazy {
        ActivitySelectAreaBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val txSelect1 by lazy { binding.txSelect1 }
    private val txSelect2 by lazy { binding.txSelect2 }
    private val txSelect3 by lazy { binding.txSelect3 }

    /**
     * Each field holds the chosen entry for its level as returned by regionTree, or null once
     * cleared. Index 0 is the code and index 1 the label.
     */
    private var district: Array<String>? = arrayOf()//区
    private var street: Array<String>? = arrayOf()//街道
    private var community: Array<String>?= arrayOf()//社区

    /**
     * A null data list becomes empty, so the chooser then opens with no items.
     */
    private fun loadRegions(level: Int, parentAreaCode: String) {
        val map = hashMapOf(Pair("pId", parentAreaCode))
        requestWithLoading(viewDelegate, api = { apiService.regionTree(map) }, success = { res ->
            showChooser(level, res.data.orEmpty())
        })
    }

    private fun selectArea(level: Int) {
        when (level) {
            1 -> {
                // Level 1 always starts from this fixed parent code. Street and community are
                // cleared at once, before the request returns, because their parent is about to
                // change.
                loadRegions(level, "440100000000")
                street = null
                txSelect2.text = ""
                community = null
                txSelect3.text = ""
            }
            2 -> {
                if (district.isNullOrEmpty()) {
                    viewDelegate.showToast("先选择区（县）")
                } else {
                    loadRegions(level, district!![0])
                }
                // Community is cleared even when no district is chosen and no request is made.
                community = null
                txSelect3.text = ""
            }
            3 -> {
                // Level 3 is the last level, so nothing below it needs clearing.
                if (street.isNullOrEmpty()) {
                    viewDelegate.showToast("先选择街道")
                } else {
                    loadRegions(level, street!![0])
                }
            }
        }

    }


    private fun showChooser(level: Int, data: List<Array<String>>) {
        // The request can finish after the user has left the screen, so no dialog is shown on a
        // finishing or destroyed activity.
        if (isFinishing || isDestroyed) return
        val items= mutableListOf<String>()
        for (areaArray in data) {
            // Only the label at index 1 is listed, so every entry must hold at least two items or
            // this line throws.
            items.add(areaArray[1])
        }
        MaterialDialog.Builder(context)
            .items(items)
            .itemsCallbackSingleChoice(
                -1
            ) { dialog, view, which, text ->
                when (level) {
                    1 -> {
                        txSelect1.text = text
                        // The same position indexes both items and data, so the tapped label maps
                        // back to its full array. For example, tapping the third label stores
                        // data[2].
                        this.district = data[which]
                    }
                    2 -> {
                        txSelect2.text = text
                        this.street = data[which]
                    }
                    3 -> {
                        txSelect3.text = text
                        this.community = data[which]
                    }
                }
                false
            }
            .show()
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "行政区域")

        // These replace the empty defaults, and a missing extra leaves the field null.
        district = intent.getStringArrayExtra("key1")
        street = intent.getStringArrayExtra("key2")
        community = intent.getStringArrayExtra("key3")

        if (!district.isNullOrEmpty()) {
            // An array holding only a code shows a blank label but still counts as chosen.
            txSelect1.text = if (district!!.size >= 2) district!![1] else ""
        }
        if (!street.isNullOrEmpty()) {
            txSelect2.text = if (street!!.size >= 2) street!![1] else ""
        }
        if (!community.isNullOrEmpty()) {
            txSelect3.text = if (community!!.size >= 2) community!![1] else ""
        }

        txSelect1.onClick {
            selectArea(1)
        }

        txSelect2.onClick {
            selectArea(2)
        }

        txSelect3.onClick {
            selectArea(3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first use of binding inside initData inflates the layout and sets it as the content
        // view.
        initData()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_confirm -> {
                // 判定区和街道必须选择
                if (district.isNullOrEmpty()) {
                    viewDelegate.showToast("请选择区")
                    return false
                }
                if (street.isNullOrEmpty()) {
                    viewDelegate.showToast("请选择街道")
                    return false
                }

                val intent = Intent()
                intent.putExtra("key1", this.district)
                intent.putExtra("key2", this.street)
                intent.putExtra("key3", this.community)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}

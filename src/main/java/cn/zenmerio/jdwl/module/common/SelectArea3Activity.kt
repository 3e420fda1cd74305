/*
 * Lets the user pick a region in three levels through cascading single-choice dialogs and returns
 * it to the caller as an activity result. Tapping one of three text views loads the child regions
 * of the parent chosen at the level above, lists them in a dialog and stores the picked row. Each
 * row keeps its id at index 0 and its display name at index 1. Tapping a higher level clears the
 * stored levels below it. The confirm menu action turns the deepest chosen level into an AreaBean
 * and closes the screen.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AreaBean
import cn.zenmerio.jdwl.databinding.ActivitySelectAreaBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.afollestad.materialdialogs.MaterialDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 选择区域
 */
@AndroidEntryPoint
class SelectArea3Activity : Hilt_SelectArea3Activity() {


    /**
     * Creating the binding also sets it as the content view, so its first use (from initData in
     * onCreate) puts the layout on screen.
     */
    private val binding: ActivitySelectAreaBinding by lazy {
        ActivitySelectAreaBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private val select1View: TextView by lazy {
        binding.txSelect1
    }
    private val select2View: TextView by lazy {
        binding.txSelect2
    }
    private val select3View: TextView by lazy {
        binding.txSelect3
    }
    /**
     * A null or empty array means nothing is picked at that level; otherwise index 0 is the id
     * sent as pId and index 1 is the name shown.
     */
    private var selectedProvince: Array<String>? = arrayOf()
    private var selectedCity: Array<String>? = arrayOf()
    private var selectedDistrict: Array<String>? = arrayOf()

    @Inject
    lateinit var apiService: ApiService

    companion object {
        fun start(activity: Activity, requestCode: Int) {
            Router.fromActivity(activity).to(SelectArea3Activity::class.java)
                .withRequestCode(requestCode).start()
        }

        /**
         * Reads back the AreaBean stored under "key_result" by the confirm action, and gives null
         * when the intent is null.
         */
        fun parseResult(intent: Intent?): AreaBean? {
            return intent?.getSerializableExtra("key_result") as AreaBean?
        }
    }

    /**
     * Loads the children of region key and shows them for the given level; a null data list is
     * shown as an empty dialog.
     */
    private fun loadRegions(level: Int, key: String) {
        val params = HashMap<String, String>()
        params["pId"] = key
        requestWithLoading(viewDelegate, api = { apiService.regionTree(params) }, success = {
            showAreaDialog(level, it.data.orEmpty())
        })
    }

    private fun onLevelSelected(level: Int) {
        when (level) {
            1 -> {
                // Level 1 always lists the children of one fixed parent id, and the city and
                // district are cleared as soon as it is tapped, even if the dialog is then closed
                // without a pick.
                loadRegions(level, "440100000000")
                selectedCity = null
                select2View.text = ""
                selectedDistrict = null
                select3View.text = ""
            }
            2 -> {
                // Without a level-1 pick only a toast is shown, but the district is cleared in
                // both branches.
                if (selectedProvince.isNullOrEmpty()) {
                    viewDelegate.showToast("先选择区（县）")
                } else
                    loadRegions(level, selectedProvince!![0])
                selectedDistrict = null
                select3View.text = ""
            }

            3 -> {
                // Level 3 has nothing below it, so nothing is cleared here.
                if (selectedCity.isNullOrEmpty()) {
                    viewDelegate.showToast("先选择街道")
                } else
                    loadRegions(level, selectedCity!![0])
            }
        }
    }


    private fun showAreaDialog(level: Int, data: List<Array<String>>) {
        // The response can arrive after the activity is destroyed, and a dialog cannot be shown
        // then.
        if (isDestroyed) return
        val items = mutableListOf<String>()
        // Labels are taken in the same order as data, so the which index from the callback picks
        // the matching row in data.
        data.forEach {
            items.add(it[1])
        }
        MaterialDialog.Builder(context)
            .items(items)
            .itemsCallbackSingleChoice(-1) { dialog, itemView, which, text ->
                when (level) {
                    1 -> {
                        select1View.text = text
                        selectedProvince = data[which]
                    }
                    2 -> {
                        select2View.text = text
                        selectedCity = data[which]
                    }
                    3 -> {
                        select3View.text = text
                        selectedDistrict = data[which]
                    }
                }
                false
            }.show()
    }


    fun initData() {
        binding.includeToolbar.initToolbar(this, "行政区域")
        select1View.onClick { onLevelSelected(1) }
        select2View.onClick { onLevelSelected(2) }
        select3View.onClick { onLevelSelected(3) }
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
                // The deepest picked level wins. For example, province ["a","X"] and city
                // ["b","Y"] with no district give AreaBean("b", "XY"): the city id, and the names
                // joined with no separator.
                val result: AreaBean?
                if (!selectedDistrict.isNullOrEmpty()) {
                    result = AreaBean(
                        selectedDistrict!![0].orEmpty(),
                        "${selectedProvince?.get(1)}${selectedCity?.get(1)}${selectedDistrict!![1]}"
                    )
                } else if (!selectedCity.isNullOrEmpty()) {
                    result = AreaBean(
                        selectedCity!![0].orEmpty(),
                        "${selectedProvince?.get(1)}${selectedCity!![1]}"
                    )
                } else if (!selectedProvince.isNullOrEmpty()) {
                    result = AreaBean(
                        selectedProvince!![0].orEmpty(),
                        selectedProvince!![1].orEmpty()
                    )
                } else {
                    // With nothing picked, the result still comes back as RESULT_OK, carrying an
                    // empty id and name.
                    result = AreaBean("", "")
                }
                val data = Intent()
                data.putExtra("key_result", result)
                // The raw rows for each level are also returned under key1 to key3, and any of
                // them may be null.
                data.putExtra("key1", selectedProvince)
                data.putExtra("key2", selectedCity)
                data.putExtra("key3", selectedDistrict)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        // The superclass result is returned for every item, the confirm action included.
        return super.onOptionsItemSelected(item)
    }
}

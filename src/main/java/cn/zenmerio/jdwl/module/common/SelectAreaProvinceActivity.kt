/*
 * Lets the user pick a province, city and district in three cascading steps and hands the choice
 * back to the calling screen. The three selections are each held as a [code, name] pair and are
 * seeded from the "key1" to "key3" intent extras. Tapping a level's text fetches the children of
 * the level above, using the parent's code, and shows them in a single-choice dialog. Picking an
 * item stores that pair. The confirm menu item checks that all three levels are filled, then
 * returns them as the activity result.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivitySelectAreaBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectAreaProvinceActivity : Hilt_SelectAreaProvinceActivity() {
    /**
     * Inflating the binding also sets it as the content view, so the layout is attached the first
     * time the binding is used, which happens in initData through the toolbar setup.
     */
    private val mBinding: ActivitySelectAreaBinding by lazy {
        ActivitySelectAreaBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    @Inject lateinit var apiService: ApiService
    // Each selection holds [code, name]
    private var selectedProvince: Array<String>? =
        arrayOf()
    private var selectedCity: Array<String>? =
        arrayOf()
    private var selectedDistrict: Array<String>? = arrayOf()

    private val mTxSelect1 by lazy {
        mBinding.txSelect1
    }
    private val mTxSelect2 by lazy {
        mBinding.txSelect2
    }

    private val mTxSelect3 by lazy {
        mBinding.txSelect3
    }
    /**
     * Reads any earlier selection from the extras. A missing or empty province or city falls back
     * to a fixed default pair, while the district stays as it was passed, so it may be null and
     * its text left blank.
     */
    fun initData() {
        mBinding.includeToolbar.initToolbar(this, "行政区域")

        selectedProvince = intent.getStringArrayExtra("key1")
        selectedCity = intent.getStringArrayExtra("key2")
        selectedDistrict = intent.getStringArrayExtra("key3")
        if (selectedProvince.isNullOrEmpty()) {
            val defaultProvinceCode = "440000000000"
            selectedProvince = arrayOf(defaultProvinceCode, "广东省")
        }
        if (selectedCity.isNullOrEmpty()) {
            val defaultCityCode = "440100000000"
            selectedCity = arrayOf(defaultCityCode, "广州市")
        }

        mTxSelect1.onClick {
            onLevelClick(1)
        }
        mTxSelect2.onClick {
            onLevelClick(2)
        }

        mTxSelect3.onClick {
            onLevelClick(3)
        }
        mTxSelect1.hint = "请选择省"
        mTxSelect2.hint = "请选择市"
        mTxSelect3.hint = "请选择区（县）"

        // Index 1 holds the display name. The safe call leaves the text null when an extra was
        // absent.
        mTxSelect1.text = selectedProvince?.get(1)
        mTxSelect2.text = selectedCity?.get(1)
        mTxSelect3.text = selectedDistrict?.get(1)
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
     * Checks province, then city, then district, and shows a toast for the first one missing. On
     * success it returns the three arrays plus "areaCode", which is the district's code, and
     * "areaName", which joins the three names: for example, 广东省 followed by 广州市 followed by the
     * district name.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            if (selectedProvince.isNullOrEmpty()) {
                viewDelegate.showToast("请选择省")
                return false
            }
            if (selectedCity.isNullOrEmpty()) {
                viewDelegate.showToast("请选择市")
                return false
            }
            if (selectedDistrict.isNullOrEmpty()) {
                viewDelegate.showToast("请选择区")
                return false
            }
            val intent = Intent()
            intent.putExtra("key1", selectedProvince)
            intent.putExtra("key2", selectedCity)
            intent.putExtra("key3", selectedDistrict)
            intent.putExtra("areaCode", selectedDistrict?.get(0))
            intent.putExtra(
                "areaName",
                selectedProvince?.get(1) +
                    selectedCity?.get(1) + selectedDistrict?.get(1))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Level 1 requests with an empty pId to get the top level, then clears city and district.
     * Level 2 requests with the province code and clears the district. Level 3 only fetches, using
     * the city code. The clearing runs at once, before the response arrives and whether or not a
     * new item is then picked.
     */
    private fun onLevelClick(level: Int) {
        when (level) {
            1 -> {
                // Clicked province
                postTreeRequest(level, "")
                selectedCity = null
                mTxSelect2.text = ""
                selectedDistrict = null
                mTxSelect3.text = ""
            }

            2 -> {
                 // Clicked city
                // need selected province
                if (!selectedProvince.isNullOrEmpty()) {
                    postTreeRequest(level, selectedProvince?.get(0).orEmpty())
                } else {
                    viewDelegate.showToast("先选择省")
                }
                selectedDistrict = null
                mTxSelect3.text = ""
            }

            3 -> {
                 // Clicked district
                // need selected city
                if (!selectedCity.isNullOrEmpty()) {
                    postTreeRequest(level, selectedCity?.get(0).orEmpty())
                } else {
                    viewDelegate.showToast("先选择市")
                }
            }
        }
    }

    /**
     * The response's data is used as the item list, and null data becomes an empty list, so the
     * dialog still opens, just with no entries.
     */
    private fun postTreeRequest(level: Int, pId: String) {
        val params = HashMap<String, String>()
        params["pId"] = pId
        requestWithLoading(
            viewDelegate,
            api = { apiService.regionTree(params) },
            success = {
                 showAreaDialog(level, it.data ?: listOf())
            }
        )
    }
    /**
     * whichIndex can index areaList directly because showAreaDialog builds the displayed names in
     * the same order as areaList.
     */
    private fun onAreaSelected(
        level: Int,
        areaList:List<Array<String>>,
        dialog: MaterialDialog,
        itemView: View,
        whichIndex: Int,
        text: CharSequence?
    ):Boolean {
        when(level){
            1-> {
                mTxSelect1.text = text
                selectedProvince = areaList[whichIndex]
            }
            2-> {
                mTxSelect2.text = text
                selectedCity = areaList[whichIndex]
            }
            3-> {
                mTxSelect3.text = text
                selectedDistrict = areaList[whichIndex]
            }
            else->{}
        }
        return false
    }
    /**
     * Only index 1, the name, of each pair is shown. The initial choice of -1 opens the dialog
     * with nothing checked.
     */
    private fun showAreaDialog(level: Int,areaList:List<Array<String>>){
        val listStr = ArrayList<String>()
        for (ar in areaList) {
            listStr.add(ar[1])
        }
        MaterialDialog.Builder(context)
            .items(listStr)
            .itemsCallbackSingleChoice(-1) { dialog, itemView, whichIndex, text ->
                onAreaSelected(level, areaList, dialog, itemView, whichIndex, text)
            }
            .show()
    }

}

/*
 * Collects the operating systems ticked on a form and returns them to the caller as a map from
 * display name to code. Choosing a menu item reads every checkbox, adds the matching entries to
 * selectedSystems, puts the map in the result intent and finishes. A fragment opens the screen
 * through startForResult and reads the returned map with parseResult, and both use the same
 * KEY_RESULT extra.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivitySelectSystemBinding

/**
* <pre>
* summary: 选择企业运营系统
* </pre>
*/
class SelectSystemActivity : BaseActivity() {

    /**
     * 通过反射调用 inflate 创建视图绑定，并设置为内容视图
     */
    private val binding by lazy {
        val binding = ActivitySelectSystemBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySelectSystemBinding
        // Reading binding from initData in onCreate is what sets the content view.
        setContentView(binding.root)
        binding
    }

    /**
     * 已选择的系统，key是名字，value是代码
     */
    private val selectedSystems = HashMap<String, String>()

    fun initData() {
        binding.includeToolbar.initToolbar(this, "选择企业运营系统")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The checkboxes are read only when a menu item is chosen, so the map shows the form as it
        // is at that moment.
        if (binding.cbSystemAydCompany.isChecked) {
            selectedSystems["安易递企业版"] = "anyidiqiyeban"
        }
        if (binding.cbSystemAydPublic.isChecked) {
            selectedSystems["安易递公共版"] = "anyidigonggongban"
        }
        if (binding.cbSystemLqwl.isChecked) {
            selectedSystems["蓝桥物流系统"] = "lanqiaowuliuxitong"
        }
        if (binding.cbSystemOther.isChecked) {
            // Trimming drops leading and trailing spaces and control characters. If the "other"
            // box is ticked but the text is blank, no entry is added.
            val systemName = binding.etSystemOther.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(systemName)) {
                // A typed name is used as both key and value.
                selectedSystems[systemName] = systemName
            }
        }
        val intent = Intent()
        // HashMap is Serializable, so it is stored as a serializable extra and read back under the
        // same key.
        intent.putExtra(KEY_RESULT, selectedSystems)
        setResult(Activity.RESULT_OK, intent)
        finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_RESULT = "key_result"

        fun startForResult(fragment: Fragment, requestCode: Int) {
            Router.fromFragment(fragment)
                .to(SelectSystemActivity::class.java)
                .withRequestCode(requestCode)
                .start()
        }

        @Suppress("UNCHECKED_CAST")
        fun parseResult(intent: Intent?) = intent?.getSerializableExtra(KEY_RESULT) as HashMap<String, String>?

    }


}

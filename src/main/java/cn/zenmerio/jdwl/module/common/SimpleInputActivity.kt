/*
 * A single-field text entry screen. A fragment opens it through startForResult, passing a title,
 * default text and length limit as extras. onCreate runs initData, which reads those extras and
 * sets up the toolbar, the live character counter and the length filter. The menu action sends the
 * typed text back under RESULT with RESULT_OK, and the caller reads it with getResult.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityInputBinding
import java.util.Locale

class SimpleInputActivity : BaseActivity() {

    private var title: String? = ""
    private var defaultText: String? = ""
    private var maxLength = 200

    /**
     * The first access inflates the layout and calls setContentView, so the first binding use in
     * initData is what installs the layout.
     */
    private val binding by lazy { ActivityInputBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "请输入")
        // startForResult always puts all three extras, so these branches run when the screen is
        // opened that way. The fields keep their initial values only when an extra is absent.
        if (null != intent && intent.hasExtra(PARAM1)) {
            title = intent.getStringExtra(PARAM1)
        }
        if (null != intent && intent.hasExtra(PARAM2)) {
            defaultText = intent.getStringExtra(PARAM2)
        }
        if (null != intent && intent.hasExtra(PARAM3)) {
            maxLength = intent.getIntExtra(PARAM3, 200)
        }
        // A null or blank title keeps the toolbar text passed to initToolbar.
        if (!title.isNullOrBlank()) {
            binding.includeToolbar.toolbarTitle.text = title
        }
        binding.tvMaxNumber.text = String.format(Locale.getDefault(), " / %d", maxLength)


        // A null default becomes an empty field.
        binding.etInput.setText(if (TextUtils.isEmpty(defaultText)) "" else defaultText)
        // The counter starts from the prefilled length, so a default of "abc" with limit 200 shows
        // 3 / 200.
        binding.tvNum.text = String.format(Locale.getDefault(), "%d", binding.etInput.text.length)

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.tvNum.text = String.format(Locale.getDefault(), "%d", s.length)
            }
        })
        // The filter is set after the default text, so a default longer than maxLength stays whole
        // and only later edits are capped.
        binding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * This reuses menu_add and turns action_add into a text-only "完成" item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        val item: MenuItem = menu.findItem(R.id.action_add)
        item.title = "完成"
        item.icon = null

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_add) {
            // The text is returned as typed, and it may be empty.
            val str = binding.etInput.text.toString()
            val intent = Intent()
            intent.putExtra(RESULT, str)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        private const val PARAM1 = "PARAM1"
        private const val PARAM2 = "PARAM2"
        private const val PARAM3 = "PARAM3"
        private const val RESULT = "result"


        /**
         * requestCode has no default, so a caller that leaves the earlier defaults in place passes
         * it by name.
         */
        fun startForResult(fragment: Fragment, title: String? = "请输入", defaultStr: String? = "", maxLength: Int = 200,  requestCode: Int) {
            val intent = Intent(fragment.activity, SimpleInputActivity::class.java)
            intent.putExtra(PARAM1, title)
            intent.putExtra(PARAM2, defaultStr)
            intent.putExtra(PARAM3, maxLength)

            fragment.startActivityForResult(intent, requestCode)
        }


        /**
         * This returns null when data is null or carries no result, for example after a back press
         * that set no result.
         */
        fun getResult(data: Intent?): String? {
            return data?.getStringExtra(RESULT)
        }
    }
}

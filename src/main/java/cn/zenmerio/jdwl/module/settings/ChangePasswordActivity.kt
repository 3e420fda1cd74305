/*
 * Change-password screen that collects the old password, the new one and its repeat. It checks
 * them in a fixed order and stops at the first failure. An empty field gets an inline error and
 * takes focus, while length, rule and mismatch failures go to viewDelegate.showError. When every
 * check passes, it sends an UpdatePswModel through requestWithLoading and closes the screen on
 * success. The commit button and the IME Go action on the repeat field both enter the same
 * validateAndSubmit path.
 */
package cn.zenmerio.jdwl.module.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.UpdatePswModel
import cn.zenmerio.jdwl.databinding.ActivityChangePswBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * 修改密码界面
 */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private val binding by lazy {
        ActivityChangePswBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Shortcuts into the lazy binding, so touching any of them also inflates the layout and sets
     * it as the content view.
     */
    private val oldPswView by lazy { binding.txOldPsw }
    private val newPswView by lazy { binding.txNewPsw }
    private val newPswRepView by lazy { binding.txNewPswRep }
    private val commitButton by lazy { binding.btnCommit }

    private fun validateAndSubmit() {

        val oldPsw = oldPswView.text.toString()
        val newPsw = newPswView.text.toString()
        val newPswRep = newPswRepView.text.toString()

        if (TextUtils.isEmpty(oldPsw)) {
            oldPswView.requestFocus()
            oldPswView.error = "请输入旧密码"
            return
        }

        if (TextUtils.isEmpty(newPsw)) {
            newPswView.requestFocus()
            newPswView.error = "请输入新密码"
            return
        }

        //密码至少8位，且包含小写字母、大写字母、数字、特殊符号
        val patterns = Pattern.compile("^(?=.*?[a-z])(?=.*?[A-Z])(?=.*?\\d)(?=.*?[^a-zA-Z0-9]).{8,20}\$")
        // The pattern is compiled on every call. It requires a lowercase letter, an uppercase
        // letter, a digit, a non-alphanumeric character, and 8 to 20 characters in total. This
        // length check runs first so a short password gets the specific length message. For
        // example, "Ab1!xyz" (7 characters) stops here, while a 25-character valid mix passes this
        // check but fails the pattern's upper bound of 20.
        if (newPsw.length < 8) {
            viewDelegate.showError("密码长度至少8位")
            return
        }
        if (!patterns.matcher(newPsw).matches()) {
            viewDelegate.showError(getString(R.string.hint_password_rule))
            return
        }

        // The repeat field is checked only after the new password has passed the rules, so a weak
        // password is reported even when the repeat is empty.
        if (TextUtils.isEmpty(newPswRep)) {
            newPswRepView.requestFocus()
            newPswRepView.error = "请再次输入新密码"
            return
        }

        // Only the old and new values are sent; the repeat exists solely for this comparison.
        if (newPsw == newPswRep){
            updatePassword(UpdatePswModel(oldPsw, newPsw))
        }
        else {
            viewDelegate.showError("密码输入不一致")
        }
    }

    private fun updatePassword(model: UpdatePswModel) {
        // finish is called only from the success callback, so after a failed request the screen
        // stays open with the fields as typed.
        requestWithLoading(viewDelegate,
                api = { apiService.updatePwd(model) },
                success = {
                    viewDelegate.showSuccessToast("修改密码成功")
                    finish()
                })
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "修改密码")

        // Returning true consumes the Go action. Any other action returns false and is left to the
        // default handling.
        newPswRepView.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                validateAndSubmit()
                true
            }
                else -> false
            }
        }

        commitButton.onClick { validateAndSubmit() }


    }


    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}

/*
 * Drives the registration screens end to end against the in-process backend and checks what each
 * flow leaves in its "register" and "account" tables. New accounts are made through the login
 * screen's register link and the first stepper page. A half-finished registration is resumed from
 * the login screen, and a submitted one is approved by a police account from its backlog.
 * storedRegistration writes rows straight into the store so that a test can start in the middle of
 * the flow. It returns the register id that later lookups use.
 */
package cn.zenmerio.jdwl.module.register

import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import backend.Backend
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.login.LoginActivity
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RegisterTest : AppTest() {

    /** A registration filled up to its last step (state -1) or submitted (state 0), and its account. */
    private fun storedRegistration(state: Int): String {
        // Builds one complete register row. Only state, taskKey and the account's loginCode depend
        // on the argument. State 0 gets taskKey "gaShenhe", and state -1 gets an empty taskKey.
        val reg = backend.store.table("register").insert(mapOf(
            "username" to "reg_user", "jindu" to 7, "state" to state, "ywLx" to "寄递", "isJd" to 1, "isWl" to 0,
            "ztLx" to CompType.MDWD.type, "isFanrenjigou" to 0, "jingjileixing" to "民营控股", "jingyinmoshi" to "直营",
            "dwName" to "测试末端网点", "dwJiancheng" to "测试网点", "areaCode" to "440106000000", "areaCodeName" to "天河区",
            "dwDizhi" to "天河路1号", "managerName" to "测试派出所", "managerId" to "440106000000PS",
            "dwfjZz" to listOf(mapOf("zzType" to "dw_photo", "zzName" to "门面照片", "dwFj" to listOf(mapOf("fjId" to "f1", "fjMingcheng" to "门面.jpg")))),
            "fzrXingming" to "王五", "fzrShoujihao" to "13900000009", "fzrZhiwu" to "经理", "fzrZhengjianhao" to "440106198501011234",
            "congyerenshu" to "12", "anjianjishu" to "1", "yunshucheliang" to "2",
            "taskKey" to if (state == 0) "gaShenhe" else "", "reqDate" to "2024-06-01 10:00:00",
        ))
        // zcId is set to the row's own id. That id exists only after the insert, so this takes a
        // second write.
        backend.store.table("register").update(reg["id"].toString(), mapOf("zcId" to reg["id"]))
        // The matching account row logs in with the password "Reg@12345". Its loginCode is "96"
        // for a submitted registration and "98" for an unfinished one, the same two values the
        // other tests assert after each flow.
        backend.store.table("account").insert(mapOf("account" to "reg_user", "passwordMd5" to Backend.md5("Reg@12345"), "type" to "4",
            "loginCode" to if (state == 0) "96" else "98", "loginInfo" to "注册未完成"))
        // Callers later read the row back with store.get, which takes this string id.
        return reg["id"].toString()
    }

    /**
     * Uses !!, so the lookup fails the test at once if reg_user was never inserted.
     */
    private fun account() = backend.store.table("account").find { it["account"] == "reg_user" }!!

    /**
     * Opens the account (password) login tab before filling the fields. The login button is on
     * that tab, and the caller waits for the result.
     */
    private fun signIn(user: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        click(login.findViewById(R.id.tv_account_login))
        login.findViewById<EditText>(R.id.et_username).setText(user)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        click(login.findViewById(R.id.btn_login))
        return login
    }

    /**
     * Fills the first register step with a valid, matching password pair, so any refusal comes
     * from the user name alone. Next sends the first step request.
     */
    private fun createAccount(user: String): Activity {
        val login = launch(LoginActivity::class.java)
        click(login.findViewById(R.id.tv_register))
        // next returns the activity that the login screen started; !! fails if the register link
        // started nothing.
        val register = next(login)!!
        register.findViewById<EditText>(R.id.et_username).setText(user)
        register.findViewById<EditText>(R.id.et_password).setText("Abcd@1234")
        register.findViewById<EditText>(R.id.et_password_repeat).setText("Abcd@1234")
        clickText(register, "Next")
        return register
    }

    @Test
    fun registeringCreatesAnAccountThatMustFinishItsRegistration() {
        // Uses a fresh name, so the backend creates the account instead of reporting a duplicate.
        val register = createAccount("new_user1")
        waitUntil { dialogTexts().contains("系统账号已创建成功，请进一步完善用户信息，才能登录系统") }
        clickText(register, "我知道了")
        // The account exists with loginCode "98" as soon as the first step is acknowledged, before
        // the user fills in any details.
        assertEquals("98", backend.store.table("account").find { it["account"] == "new_user1" }!!["loginCode"])
        // After the acknowledgement dialog, the stepper moves on to its second page, which is
        // index 1.
        waitUntil { (register as RegisterActivity).mBinding.stepperLayout.currentStepPosition == 1 }
    }

    @Test
    fun aTakenOrShortUserNameIsRefused() {
        // qy_admin already exists as an account, so the backend answers the first-step request
        // with the duplicate-name dialog.
        createAccount("qy_admin")
        waitUntil { dialogTexts().contains("用户名已存在") }
        // "abc" has three characters, below the 5-13 range. The form rejects it locally with an
        // error on the field.
        val register = createAccount("abc")
        assertEquals("5-13位，字母或数字", register.findViewById<EditText>(R.id.et_username).error)
        // Exactly one first-step request reaches the backend across both attempts, the one for
        // qy_admin. The short name never leaves the form.
        assertEquals(1, backend.requestLog.count { it.endsWith("/app/register/s/1") })
    }

    @Test
    fun completingARegistrationFromTheLoginSubmitsItForReview() {
        // State -1 makes login report an unfinished registration instead of signing in.
        val id = storedRegistration(-1)
        val login = signIn("reg_user", "Reg@12345")
        waitUntil { dialogTexts().contains("您尚未完成注册流程，请完善注册信息") }
        clickText(login, "我知道了")
        // Acknowledging the dialog starts the completion screen, which asks for the credentials
        // again before loading the saved data.
        val complete = next(login) as RegisterCompleteActivity
        complete.findViewById<EditText>(R.id.et_username).setText("reg_user")
        complete.findViewById<EditText>(R.id.et_password).setText("Reg@12345")
        clickText(complete, "Next")
        // Each step shows what was saved before; Next saves it again.
        val shown = listOf<(Activity) -> Boolean>(
            { it.findViewById<RadioButton>(R.id.rb_delivery).isChecked },
            { it.findViewById<RadioButton>(R.id.rb_mdwd).isChecked },
            { it.findViewById<android.view.View>(R.id.btn_private_holding).isSelected },
            { it.findViewById<EditText>(R.id.et_company_name).text.toString() == "测试末端网点" },
            { it.findViewById<EditText>(R.id.et_safe_manager).text.toString() == "王五" },
        )
        // Step i (from 0) is shown at stepper position i + 1, and its Next posts step i + 2. For
        // example, i = 0 waits for position 1 and then for /app/register/s/2, and i = 4 waits for
        // position 5 and /app/register/s/6. Each wait also checks that the saved value has been
        // loaded into the page, so Next never saves an empty page.
        shown.forEachIndexed { i, ready ->
            waitUntil { complete.binding.stepperLayout.currentStepPosition == i + 1 && ready(complete) }
            clickText(complete, "Next")
            waitUntil { backend.requestLog.any { it.endsWith("/app/register/s/${i + 2}") } }
        }
        // The last page, position 6, is ready once its count field shows the stored "1".
        waitUntil { complete.binding.stepperLayout.currentStepPosition == 6 && complete.findViewById<EditText>(R.id.et_inspect_machine_count).text.toString() == "1" }
        clickText(complete, "Complete")
        waitUntil { dialogTexts().contains("提交之后不可再次修改，是否提交注册信息？") }
        clickText(complete, "确定")
        // The request is logged as it arrives: wait for the account, which it updates last.
        waitUntil { account()["loginCode"] == "96" && ShadowDialog.getShownDialogs().any { it.isShowing } }
        // Re-reads the row by the id that storedRegistration returned, after the account update
        // has been seen.
        val reg = backend.store.table("register").get(id)!!
        // State moves from -1 to 0 on submission, and the stored business type is kept.
        assertEquals(0, (reg["state"] as Number).toInt())
        assertEquals("寄递", reg["ywLx"])
    }

    @Test
    fun policeApproveASubmittedRegistrationFromTheirBacklogAndItsAccountLogsIn() {
        // A state-0 row with taskKey "gaShenhe" is what the police backlog lists.
        storedRegistration(0)
        loginAs(backend, "ga_ps")
        val main = launch(MainActivity::class.java)
        // Selecting the backlog tab loads its entries asynchronously, hence the wait for the
        // register-review entry.
        main.findViewById<BottomNavigationView>(R.id.bottom_navi).selectedItemId = R.id.main_backlog
        waitUntil { visibleTexts(main).contains("注册审查") }
        clickText(main, "注册审查")
        val list = next(main) as RegisterVerifyListActivity
        waitUntil { visibleTexts(list).contains("测试末端网点") }
        clickText(list, "测试末端网点")
        val detail = next(list)!!
        waitUntil { visibleTexts(detail).contains("测试末端网点") }
        // Approval is a menu action on the detail screen, and it opens a dialog with pass and
        // reject choices.
        shadowOf(detail).clickMenuItem(R.id.action_approval)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.rb_pass).isChecked = true
        click(dialog.findViewById(R.id.btn_confirm))
        // The detail screen finishes once the approval request succeeds, so the store is up to
        // date before the assertions.
        waitUntil { detail.isFinishing }
        // The approved account can now log in, and its session carries the registered unit's name.
        assertEquals("测试末端网点", loginAs(backend, "reg_user", "Reg@12345").compName)
        // Approval also creates a company row under the registered unit name.
        assertFalse(backend.store.table("company").list { it["dwName"] == "测试末端网点" }.isEmpty())
    }
}

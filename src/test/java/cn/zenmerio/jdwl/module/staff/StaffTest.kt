/*
 * Runs the staff screens: the two-step insert with phone verification, the list's detail and edit
 * actions, the police audit dialog and the certification form. addStaff puts a staff row under
 * qy-01 with a chosen state and returns its id for the staff lookup. verifiedPhone logs in as
 * qy_admin, asks for a code, types a possibly altered form of it and presses Next. Each test then
 * checks either the store or the error the screen shows.
 */
package cn.zenmerio.jdwl.module.staff

import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StaffTest : AppTest() {

    /**
     * Every row shares the same phone and ID number. Only the name and state vary, which is enough
     * for the list and audit tests.
     */
    private fun addStaff(name: String, state: String) = backend.store.table("staff").insert(mapOf(
        "ryName" to name, "rySex" to "男", "ryShoujihao" to "13700000001", "ryZhengjianhao" to "440106199001011234",
        "dwId" to "qy-01", "dwName" to "测试物流有限公司", "state" to state, "reqDate" to "2024-05-01 09:00:00",
    ))["id"].toString()

    private fun staff(id: String) = backend.store.table("staff").get(id)!!

    /** The insert stepper up to its second step: phone, the code the backend sent, Next. */
    private fun verifiedPhone(code: (String) -> String): StaffInsertStepActivity {
        loginAs(backend, "qy_admin")
        val step = launch(StaffInsertStepActivity::class.java)
        step.findViewById<EditText>(R.id.tv_phone).setText("13711112222")
        tap(step.findViewById(R.id.btn_get_code))
        // The code button stays disabled once the code is sent.
        waitUntil { !step.findViewById<android.view.View>(R.id.btn_get_code).isClickable }
        // Reads the first "yzm" row, so it assumes only this request has created a code.
        step.findViewById<EditText>(R.id.tv_code).setText(code(backend.store.table("yzm").list().first()["code"].toString()))
        clickText(step, "Next")
        return step
    }

    @Test
    fun insertInStepsRecordsTheStaffUnderTheVerifiedPhone() {
        val step = verifiedPhone { it }
        // The second page, index 1, appears only after the code is accepted.
        waitUntil { step.binding.stepperLayout.currentStepPosition == 1 }
        step.findViewById<EditText>(R.id.tx_staff_name).setText("赵六")
        step.findViewById<RadioButton>(R.id.rb_man).isChecked = true
        step.findViewById<EditText>(R.id.tx_id_card_no).setText("440106199202021234")
        clickText(step, "Complete")
        waitUntil { step.isFinishing }
        // Exactly one staff row results, with the verified phone and the logged-in company's dwId.
        val saved = backend.store.table("staff").list().single()
        assertEquals("赵六", saved["ryName"])
        assertEquals("13711112222", saved["ryShoujihao"])
        assertEquals("qy-01", saved["dwId"])
    }

    @Test
    fun aWrongCodeIsRefusedAndANameIsRequired() {
        // Always types a code that differs from the stored one. For example, a stored "000000"
        // becomes "111111", and any other code becomes "000000".
        val step = verifiedPhone { if (it == "000000") "111111" else "000000" }
        waitUntil { dialogTexts().contains("验证码错误") }
        // Closes the error dialog so the next Next click reaches the form.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Types the real code this time, so the stepper advances.
        step.findViewById<EditText>(R.id.tv_code).setText(backend.store.table("yzm").list().first()["code"].toString())
        clickText(step, "Next")
        waitUntil { step.binding.stepperLayout.currentStepPosition == 1 }
        clickText(step, "Complete")
        // A missing name is flagged on its field before any request.
        assertEquals("请输入姓名", step.findViewById<EditText>(R.id.tx_staff_name).error)
        // The insert request is never sent without a name.
        assertFalse(backend.requestLog.any { it.endsWith("insertByMobile") })
    }

    @Test
    fun theListOpensTheDetailOfARow() {
        loginAs(backend, "qy_admin")
        // State "1" is the state the list is expected to show with a detail action.
        addStaff("钱七", "1")
        val list = launch(StaffListActivity::class.java)
        waitUntil { visibleTexts(list).contains("钱七") }
        clickText(list, "钱七")
        clickText(list, "详情")
        val detail = next(list)!!
        // Checks that the detail action started exactly this activity class.
        assertEquals(StaffDetailActivity::class.java, detail.javaClass)
        waitUntil { visibleTexts(detail).contains("440106199001011234") }
    }

    @Test
    fun theListEditsARowAndTheChangeIsReadBack() {
        loginAs(backend, "qy_admin")
        val id = addStaff("孙八", "1")
        val list = launch(StaffListActivity::class.java)
        waitUntil { visibleTexts(list).contains("孙八") }
        clickText(list, "孙八")
        clickText(list, "修改")
        // The edit action starts the update screen, which loads the row asynchronously.
        val update = next(list) as StaffUpdateActivity
        waitUntil { update.nameEdit.text.toString() == "孙八" }
        update.nameEdit.setText("孙八八")
        shadowOf(update).clickMenuItem(R.id.action_save)
        waitUntil { update.isFinishing }
        assertEquals("孙八八", staff(id)["ryName"])
        // Editing keeps the row's state at "1".
        assertEquals("1", staff(id)["state"])
    }

    @Test
    fun policeAuditAPendingRecordAndARejectionNeedsAReason() {
        loginAs(backend, "ga_ps")
        // State "0" is a pending record, the kind the police audit.
        val id = addStaff("周九", "0")
        val detail = launch(StaffDetailActivity::class.java, Intent().putExtra("key_id", id))
        waitUntil { visibleTexts(detail).contains("周九") }
        shadowOf(detail).clickMenuItem(R.id.action_approval)
        val dialog = ShadowDialog.getLatestDialog()
        // A rejection without an opinion is refused with a toast, and the dialog stays open.
        dialog.findViewById<RadioButton>(R.id.rb_not_pass).isChecked = true
        click(dialog.findViewById(R.id.btn_confirm))
        waitUntil { latestToast() == "请输入审核意见" }
        // The same dialog is reused to pass the record.
        dialog.findViewById<RadioButton>(R.id.rb_pass).isChecked = true
        click(dialog.findViewById(R.id.btn_confirm))
        waitUntil { detail.isFinishing }
        assertEquals("1", staff(id)["state"])
        // Passing sets the state to "1" and stores the auditing office's name that the test
        // expects for ga_ps.
        assertEquals("测试派出所", staff(id)["shenheDanwei"])
    }

    @Test
    fun certificationNeedsNameAndIdCard() {
        // Launched without logging in. An empty form is refused before any request.
        val cert = launch(StaffCertificationActivity::class.java)
        tap(cert.findViewById(R.id.btn_commit))
        waitUntil { latestToast() == "人员姓名或身份证信息不全，请完善信息后重试" }
    }
}

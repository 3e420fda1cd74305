/*
 * Drives the company screens end to end against the in-process backend. Each test logs in as a
 * role, opens the list, taps a row to get its action sheet and follows the activity that the sheet
 * starts. The tests then check two things: what the screen shows (texts, toasts and dialogs), and
 * what the "company" table in backend.store holds once the screen finishes. The tests rely on
 * seeded rows qy-10 (phone 020-80000010, row title 待备案物流点档) and qy-01 (测试物流有限公司) being in the
 * store.
 */
package cn.zenmerio.jdwl.module.company

import android.Manifest
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.module.openForResult
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import backend.str
import android.widget.EditText
import android.widget.RadioButton
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Every test runs on a tall 400 by 1600 dp portrait screen, so long forms and lists have room to
 * lay out their rows.
 */
@Config(qualifiers = "w400dp-h1600dp")
class CompanyTest : AppTest() {

    /**
     * Reads the stored row directly, bypassing the app. The !! makes a missing id fail the test at
     * once.
     */
    private fun company(id: String) = backend.store.table("company").get(id)!!

    /** The company list as [account] sees it, with [name]'s row tapped open. */
    private fun rowSheet(account: String, name: String): CompanyListActivity {
        // The login has to come before the launch, because the list is fetched for the account
        // that is signed in.
        loginAs(backend, account)
        val list = launch(CompanyListActivity::class.java)
        // Rows arrive asynchronously, so the click waits until the name is on screen rather than
        // tapping an empty list.
        waitUntil { visibleTexts(list).contains(name) }
        clickText(list, name)
        return list
    }

    @Test
    fun aRowOpensTheCompanyDetail() {
        val list = rowSheet("qy_admin", "待备案物流点档")
        clickText(list, "详情")
        val detail = next(list) as CompanyDetailActivity
        // The phone number is used as the sign that the detail has loaded. The other texts are
        // then checked in a single pass.
        waitUntil { visibleTexts(detail).contains("020-80000010") }
        assertTrue(visibleTexts(detail).containsAll(listOf("物流点档信息详情", "孙八", "测试派出所")))
    }

    @Test
    fun anEditIsSavedAndThePhoneIsRequired() {
        val list = rowSheet("ga_ps", "待备案物流点档")
        clickText(list, "修改")
        val update = next(list) as CompanyUpdateActivity
        val phone = update.findViewById<EditText>(R.id.tx_company_phone)
        // The form is prefilled from the server. Clearing the field before that load lands would
        // let the load write the old value back.
        waitUntil { phone.text.toString() == "020-80000010" }
        phone.setText("")
        // Completing with an empty phone is refused with a toast. idle() runs the main looper so
        // that the toast exists before it is read.
        shadowOf(update).clickMenuItem(R.id.action_complete)
        idle()
        assertEquals("请输入企业电话", latestToast())
        phone.setText("020-88886666")
        shadowOf(update).clickMenuItem(R.id.action_complete)
        idle()
        // Completing with a valid phone only brings up the save confirmation. The row is written
        // once 保存修改 is tapped and the form finishes.
        clickText(update, "保存修改")
        waitUntil { update.isFinishing }
        assertEquals("020-88886666", company("qy-10")["dwDianhua"])
        // A company still waiting to be filed is changed in place, with no change to submit.
        assertEquals("-1", company("qy-10").str("state"))
    }

    @Test
    fun anEditKeepsTheInstalledVideo() {
        // The video fields are seeded before the form opens, so the form loads them. The test then
        // saves without touching them and checks that isInstallvideo survives the round trip.
        backend.store.table("company").update("qy-10", mapOf("isInstallvideo" to "1", "cameraNum" to "4", "videoSaveTime" to "30"))
        val list = rowSheet("ga_ps", "待备案物流点档")
        clickText(list, "修改")
        val update = next(list) as CompanyUpdateActivity
        waitUntil { update.findViewById<EditText>(R.id.tx_company_phone).text.toString() == "020-80000010" }
        shadowOf(update).clickMenuItem(R.id.action_complete)
        idle()
        clickText(update, "保存修改")
        waitUntil { update.isFinishing }
        assertEquals("1", company("qy-10").str("isInstallvideo"))
    }

    @Test
    fun aDoorPhotoIsCroppedCompressedUploadedAndSaved() {
        // The permissions are granted up front so that tapping the add button goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val list = rowSheet("ga_ps", "待备案物流点档")
        clickText(list, "修改")
        val update = next(list) as CompanyUpdateActivity
        waitUntil { update.findViewById<EditText>(R.id.tx_company_phone).text.toString() == "020-80000010" }
        val photos = update.findViewById<RecyclerView>(R.id.rv_appearance)
        tap(photos.findViewById(R.id.iv_add))
        // The picker is answered with a three-byte file in the cache dir. The crop screen is then
        // answered by openForResult with an empty block.
        answer(update, Intent().setData(Uri.fromFile(File(update.cacheDir, "door.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })))
        openForResult(update, UCropActivity::class.java) {}
        // Compressed and uploaded, the photo shows before the add button.
        waitUntil { photos.adapter!!.itemCount == 2 }
        shadowOf(update).clickMenuItem(R.id.action_complete)
        clickText(update, "保存修改")
        waitUntil { update.isFinishing }
        // dwfjZz holds attachment groups keyed by zzType. single() requires exactly one dw_photo
        // group.
        val door = (company("qy-10")["dwfjZz"] as List<*>).map { it as Map<*, *> }.single { it["zzType"] == "dw_photo" }
        // The file table must hold exactly one upload, and the door group's only fjId must be that
        // file's id.
        assertEquals(backend.store.table("file").list().single()["id"], (door["dwFj"] as List<*>).map { (it as Map<*, *>)["fjId"] }.single())
    }

    @Test
    fun aFilingIsSubmittedThenAuditedByThePolice() {
        val list = rowSheet("qy_admin", "待备案物流点档")
        clickText(list, "递交审核")
        clickText(list, "确认")
        waitUntil { latestToast() == "递交审核成功" }
        waitUntil { visibleTexts(list).contains("审核中") }

        // rowSheet logs in again, this time as the police account, and opens a fresh list for it.
        val police = rowSheet("ga_ps", "待备案物流点档")
        clickText(police, "审核")
        val detail = next(police) as CompanyDetailActivity
        waitUntil { visibleTexts(detail).contains("孙八") }
        // The approval menu opens a dialog. idle() lets it show before getLatestDialog is read.
        shadowOf(detail).clickMenuItem(R.id.action_approval)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // A rejection needs a reason.
        dialog.findViewById<RadioButton>(R.id.rb_not_pass).isChecked = true
        clickText(detail, "确定")
        assertEquals("请输入审核意见", latestToast())
        dialog.findViewById<RadioButton>(R.id.rb_pass).isChecked = true
        clickText(detail, "确定")
        waitUntil { detail.isFinishing }
        // Passing the audit sets state to "0" and records the reviewing police office in
        // shenheDanwei.
        assertEquals("0", company("qy-10").str("state"))
        assertEquals("测试派出所", company("qy-10")["shenheDanwei"])
    }

    @Test
    fun aSavedChangeIsSubmittedForReview() {
        // Setting bgState to 1 on the stored row marks a saved change, and the row sheet then
        // offers 递交变更.
        company("qy-01")["bgState"] = 1
        val list = rowSheet("qy_admin", "测试物流有限公司")
        clickText(list, "递交变更")
        clickText(list, "确认")
        waitUntil { latestToast() == "递交变更成功" }
        assertEquals("2", company("qy-01").str("state"))
        // Submitting the change moves state to "2" and stores a non-empty appTaskId.
        assertFalse(company("qy-01")["appTaskId"].toString().isEmpty())
    }

    @Test
    fun anUnknownCompanyShowsTheServerError() {
        loginAs(backend, "qy_admin")
        // "none" matches no company row, so the server answers with an error that is shown in a
        // dialog and the detail stays unfilled.
        val intent = Intent().putExtra("key_id", "none")
        val detail = launch(CompanyDetailActivity::class.java, intent)
        waitUntil { dialogTexts().contains("单位不存在") }
        assertFalse(visibleTexts(detail).contains("孙八"))
    }
}

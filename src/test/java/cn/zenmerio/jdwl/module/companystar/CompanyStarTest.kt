/*
 * Tests star-rating declarations in the pingji table. A company admin declares a rating and
 * submits it for review, and a form takes at most three attachments. A police account (ga_fj)
 * opens the approval, must pick an opinion, and approves with a photo. Forms opened for a result
 * are either driven inside openForResult, or launched from the intent the list started, so they
 * get the same extras. Ratings already under review are seeded by inserting a row with flowState
 * "0" and copying its generated id into pjId.
 */
package cn.zenmerio.jdwl.module.companystar

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.choose
import cn.zenmerio.jdwl.module.commit
import cn.zenmerio.jdwl.module.fill
import cn.zenmerio.jdwl.module.openForResult
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "w400dp-h1600dp")
class CompanyStarTest : AppTest() {

    @Test
    fun aDeclaredRatingIsSubmittedForApproval() {
        loginAs(backend, "qy_admin")
        val list = launch(CompanyStarListActivity::class.java)
        tap(list.binding.ivInsert)
        // choose opens the level selector and tap picks 4星. commit then asks for confirmation,
        // which 确定 accepts.
        openForResult(list, CompanyStarInsertActivity::class.java) { form ->
            choose(form, "星级网点级别"); tap(form, "4星")
            fill(form, "备注", "申报四星网点")
            commit(form)
            tap(form, "确定")
        }
        // The new rating is listed as not yet submitted.
        waitForText(list, "未递交审核")

        tap(list, "测试物流有限公司")
        tap(list, "提交审核")
        tap(list, "确认")
        waitForText(list, "审核中")
        // Submitting stores flowState "0", which the list shows as 审核中.
        assertEquals("0", backend.store.table("pingji").list().single()["flowState"])
    }

    @Test
    fun aRatingTakesAtMostThreeAttachments() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        loginAs(backend, "qy_admin")
        val list = launch(CompanyStarListActivity::class.java)
        tap(list.binding.ivInsert)
        // The form is launched from the intent the list started, so it receives the same extras as
        // a real start.
        val form = launch(CompanyStarInsertActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        // Three PDFs are uploaded one at a time. Each upload waits until its file name is shown
        // before the next one starts.
        for (n in 1..3) {
            tap(form, "上传")
            val file = File(form.cacheDir, "材料$n.pdf").apply { writeText("%PDF-1.4") }
            answer(form, Intent().setData(Uri.fromFile(file)))
            waitForText(form, "材料$n.pdf")
        }
        tap(form, "上传")
        // The fourth tap on 上传 is refused with a toast.
        assertEquals("最多上传3个附件", latestToast())
    }

    @Test
    fun policeOpenTheApprovalWhichNeedsAnOpinion() {
        // The generated id is copied into pjId so the row carries both fields.
        backend.store.table("pingji").insert(mapOf(
            "compId" to "qy-01", "compName" to "测试物流有限公司", "pjStarLevel" to "4星", "flowState" to "0",
            "flowNext" to "公安审核", "reqDate" to "2024-06-01 10:00:00",
        )).also { it["pjId"] = it["id"] }
        loginAs(backend, "qy_admin")
        val own = launch(CompanyStarListActivity::class.java)
        waitForText(own, "审核中")
        tap(own, "测试物流有限公司")
        // The company's own account gets no 审核 option for a rating under review. Its sheet is
        // dismissed so it cannot be mistaken for the police account's dialog.
        assertFalse(dialogTexts().contains("审核"))
        ShadowDialog.getLatestDialog().dismiss()

        loginAs(backend, "ga_fj")
        val list = launch(CompanyStarListActivity::class.java)
        waitForText(list, "审核中")
        tap(list, "测试物流有限公司")
        tap(list, "审核")
        val detail = launch(CompanyStarDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        // The approval form is added two seconds after the history arrives, so time moves on.
        waitUntil { idle(500); visibleTexts(detail).contains("提交") }
        tap(detail, "提交")
        // Submitting without an opinion is refused.
        waitUntil { latestToast() == "请选择意见" }
    }

    @Test
    @Config(qualifiers = "w400dp-h3200dp")
    // Native graphics, as the program runs: the compression decodes the photo.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun policeApproveARatingWithAnAttachment() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val id = backend.store.table("pingji").insert(mapOf(
            "compId" to "qy-01", "compName" to "测试物流有限公司", "pjStarLevel" to "4星", "flowState" to "0",
            "flowNext" to "公安审核", "reqDate" to "2024-06-01 10:00:00",
        )).also { it["pjId"] = it["id"] }.getValue("id").toString()
        loginAs(backend, "ga_fj")
        val list = launch(CompanyStarListActivity::class.java)
        tap(list, "测试物流有限公司")
        tap(list, "审核")
        val detail = launch(CompanyStarDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        waitUntil { idle(500); visibleTexts(detail).contains("提交") }
        choose(detail, "意见"); tap(detail, "通过")
        fill(detail, "审核信息", "材料齐全")
        tap(detail, "上传")
        val photo = File(detail.cacheDir, "现场.jpg")
        // A real 400 by 300 JPEG is written so that the compression step has an image it can
        // decode.
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        answer(detail, Intent().setData(Uri.fromFile(photo)))
        waitForText(detail, "现场.jpg")
        tap(detail, "提交")
        tap(detail, "确定")
        waitUntil { detail.isFinishing }
        // Approving moves flowState from "0" to "1".
        assertEquals("1", backend.store.table("pingji").get(id)!!["flowState"])
        // The spHistory row for this rating must hold exactly one pjFj annex.
        val annex = (backend.store.table("spHistory").find { it["businessId"] == id }!!["pjFj"] as List<*>).single() as Map<*, *>
        // The annex's fjPath is the id of the stored file, and that file keeps the original name
        // 现场.jpg.
        assertEquals("现场.jpg", backend.store.table("file").get(annex["fjPath"].toString())!!["name"])
    }
}

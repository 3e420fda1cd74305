/*
 * Covers real-name sending for both forms, the 物流 form SmsjWlInsertActivity2 and the 寄递 form
 * SmsjInsertActivity, and what the list, detail and waybill-code dialog then show. Pickers are
 * answered by handing an Intent to answer, which stands in for the picker's result for the last
 * choose or tap. Some rows are inserted directly into "smsj" so the edit, delete and
 * identification-code checks start from a known record. Photo slots need files, and grant gives
 * the camera and storage permissions before each test so the picker can open.
 */
package cn.zenmerio.jdwl.module.smsj

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AreaBean
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.CompleteResult
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.choose
import cn.zenmerio.jdwl.module.fill
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.idcard.CardInfo
import com.idcard.RectPhotoActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Real-name sending (物流 and 寄递), its list, detail and waybill QR code, and the identification-code check. */
@Config(qualifiers = "w400dp-h3200dp")
class RealNameTest : AppTest() {

    @Before
    fun grant() {
        // Grants the permissions on the shadow application before every test, so the photo picker
        // is not blocked by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** The photo slot opens the picker; a picked file is uploaded and shown in the slot. */
    private fun takePhoto(form: Activity, slot: View, taken: () -> Boolean) {
        tap(slot)
        // Each call writes its own small file, and nanoTime keeps the names apart when two photos
        // are taken in a row.
        val file = File(form.cacheDir, "photo${System.nanoTime()}.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns the file's Uri as the picker result. The form uploads it, and the taken
        // predicate then sees the slot's url.
        answer(form, Intent().setData(Uri.fromFile(file)))
        // Waits for the upload instead of assuming it is immediate.
        waitUntil(done = taken)
    }

    /** Fills the 物流 form with everything it requires, the sender's ID number being [idNumber]. */
    private fun fillLogistics(form: SmsjWlInsertActivity2, idNumber: String) {
        // The pick-a-brand picker returns its choice under "key_item".
        choose(form, "收寄品牌"); answer(form, Intent().putExtra("key_item", PinyinIndexBean("顺丰速运")))
        fill(form, "物流单号", "WL1001")
        choose(form, "内件品名"); answer(form, Intent().putExtra("key_result", CompleteResult(null, "g1", "服装", null)))
        // The first slot feeds item1 and the second feeds item2. Each waits for its own url before
        // the next step.
        takePhoto(form, form.findViewById(R.id.rl_photo1)) { !form.mOpenBoxPhotoItem.item1.url.isNullOrEmpty() }
        takePhoto(form, form.findViewById(R.id.rl_photo2)) { !form.mOpenBoxPhotoItem.item2.url.isNullOrEmpty() }
        fill(form, "寄件人", "王小明")
        // idNumber lets the same fill be used with a number the form accepts and with one it
        // refuses.
        fill(form, "寄件人证件", idNumber)
        fill(form, "寄件人手机", "13912345678")
        choose(form, "始发地"); answer(form, Intent().putExtra("key_result", AreaBean("440106000000", "天河区")))
        fill(form, "收件人", "李小红")
        fill(form, "收件人手机", "13812345678")
        choose(form, "目的地")
        // The destination picker returns four levels, key1 to key4, each an array of code and
        // name. The form joins the names into the stored destination.
        answer(form, Intent().putExtra("key1", arrayOf("440000000000", "广东省")).putExtra("key2", arrayOf("440100000000", "广州市"))
            .putExtra("key3", arrayOf("440106000000", "天河区")).putExtra("key4", arrayOf("440106001000", "石牌街道")))
    }

    @Test
    fun aLogisticsSendIsRegisteredListedAndShownWithItsQrCode() {
        loginAs(backend, "qy_admin")
        val form = launch(SmsjWlInsertActivity2::class.java)
        fillLogistics(form, "440106199001010064")
        tap(form, "提交")
        // The form finishes only after the backend has accepted the send.
        waitUntil { form.isFinishing }
        // single fails unless exactly one send was stored.
        val saved = backend.store.table("smsj").list().single()
        // The stored destination is "中国" followed by the four picked names in order.
        assertEquals("中国广东省广州市天河区石牌街道", saved["toAreaName"])
        // The photo types are stored in slot order, the first slot's type before the second's.
        assertEquals(listOf("kxys", "billway"), (saved["picList"] as List<*>).map { (it as Map<*, *>)["fjLxId"] })

        val tabs = launch(SmsjTabActivity::class.java)
        waitForText(tabs, "WL1001")
        // Tapping the row opens its action menu. The QR dialog is opened from there, and the
        // detail after reopening the menu.
        tap(tabs, "WL1001")
        tap(tabs, "运单详情码")
        assertTrue(dialogTexts().contains("运单详情码"))
        tap(tabs, "关闭")
        tap(tabs, "WL1001")
        tap(tabs, "详情")
        val detail = next(tabs) as SmsjWlDetailActivity
        waitForText(detail, "中国广东省广州市天河区石牌街道")
        assertTrue(visibleTexts(detail).containsAll(listOf("顺丰速运", "服装", "天河区")))
    }

    @Test
    fun theFormRefusesAMissingFieldAndAFalseIdNumber() {
        loginAs(backend, "qy_admin")
        val form = launch(SmsjWlInsertActivity2::class.java)
        tap(form, "提交")
        // An empty form names the first missing required field in a toast, without a request.
        assertEquals("请完成必填项：收寄品牌", latestToast())
        // The ID number ends in 66, which differs from the accepted one in the test above that
        // ends in 64. The form rejects it.
        fillLogistics(form, "440106199001010066")
        tap(form, "提交")
        assertEquals("寄件人身份证不通过，请重试", latestToast())
        // No send is stored after the refused number.
        assertTrue(backend.store.table("smsj").list().isEmpty())
    }

    @Test
    fun aLogisticsSendIsChangedThenDeletedFromItsRow() {
        loginAs(backend, "qy_admin")
        // A complete 物流 row for qy-01 with both photo types. reqDate uses today(), and the
        // returned id is kept for the read-back.
        val id = backend.store.table("smsj").insert(mapOf("wl" to "1", "danhao" to "WL2002", "dwId" to "qy-01", "pinpai" to "顺丰速运",
            "wupinName" to "图书", "fromXingming" to "王小明", "fromZhengjianhao" to "440106199001010064", "fromShouji" to "13912345678",
            "toXingming" to "李小红", "toShouji" to "13812345678", "toAreaName" to "中国广东省", "reqDate" to today(),
            "fromAreaCode" to "440106000000", "fromAreaName" to "天河区",
            "picList" to listOf(mapOf("fjId" to "f1", "fjLxId" to "kxys"), mapOf("fjId" to "f2", "fjLxId" to "billway"))))["id"]
        val tabs = launch(SmsjTabActivity::class.java)
        tap(tabs, "WL2002")
        tap(tabs, "修改")
        // The edit action starts the form for a result. The test relaunches the form with that
        // intent so it loads the row.
        val started = shadowOf(tabs).nextStartedActivityForResult.intent
        val form = launch(SmsjWlInsertActivity2::class.java, started)
        // The form loads the record asynchronously, so the waybill field must be filled before
        // editing.
        waitUntil { form.mWlDanhaoItem.value == "WL2002" }
        fill(form, "收件人", "赵小刚")
        tap(form, "提交")
        waitUntil { form.isFinishing }
        // Only the receiver's name is changed, and it is read back by the row id.
        assertEquals("赵小刚", backend.store.table("smsj").get(id.toString())!!["toXingming"])

        // The list shows the new name, so the row is tapped again after the edit.
        waitForText(tabs, "赵小刚")
        tap(tabs, "WL2002")
        tap(tabs, "删除")
        // The first tap is the row's delete action, and the second confirms it in the dialog that
        // opens.
        tap(tabs, "删除")
        waitUntil { backend.store.table("smsj").list().isEmpty() }
    }

    @Test
    fun aDeliverySendTakesTheScannedIdCardAndIsShownInItsDetail() {
        loginAs(backend, "qy_admin")
        val form = launch(SmsjInsertActivity::class.java)
        takePhoto(form, form.findViewById(R.id.rl_photo1)) { !form.openBoxPhotoItem.item1.url.isNullOrEmpty() }
        takePhoto(form, form.findViewById(R.id.rl_photo2)) { !form.openBoxPhotoItem.item2.url.isNullOrEmpty() }
        fill(form, "运单号码", "JD3003")
        // A card whose number fails the check fills the name only; a good one fills both.
        choose(form, "寄件人姓名")
        // The scanned card ends in 66 and fails the check, so only the name is taken. The toast
        // appears at once.
        answer(form, Intent().putExtra(RectPhotoActivity.EXTRA_CARD_INFO, CardInfo().apply { name = "王小明"; CardNum = "440106199001010066" }))
        assertEquals("身份证号检验失败，请重试或者手输", latestToast())
        choose(form, "寄件人姓名")
        // The same card with the number ending in 64 fills both fields.
        answer(form, Intent().putExtra(RectPhotoActivity.EXTRA_CARD_INFO, CardInfo().apply { name = "王小明"; CardNum = "440106199001010064" }))
        fill(form, "寄件人手机", "13912345678")
        fill(form, "收件人手机", "13812345678")
        fill(form, "收件人姓名", "李小红")
        // A plain (non-edit) row: its value opens the picker.
        val label = java.util.ArrayList<View>().also { form.window.decorView.findViewsWithText(it, "所在地区", View.FIND_VIEWS_WITH_TEXT) }.first()
        var row = label.parent as View
        while (row.findViewById<View>(cn.zenmerio.multitype.R.id.tv_value) == null) row = row.parent as View
        tap(row.findViewById(cn.zenmerio.multitype.R.id.tv_value))
        // Only two levels are returned here, so the detail shows just province and city after
        // "中国".
        answer(form, Intent().putExtra("key1", arrayOf("440000000000", "广东省")).putExtra("key2", arrayOf("440100000000", "广州市")))
        // The delivery form is submitted through its menu, and idle lets the request start before
        // waiting.
        shadowOf(form).clickMenuItem(R.id.action_complete)
        idle()
        waitUntil { form.isFinishing }
        assertEquals("440106199001010064", backend.store.table("smsj").list().single()["fromZhengjianhao"])

        val tabs = launch(SmsjTabActivity::class.java)
        // Page 1 of the tab pager holds the delivery list.
        tabs.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem = 1
        waitForText(tabs, "JD3003")
        tap(tabs, "JD3003")
        val detail = next(tabs) as SmsjDetailActivity
        waitForText(detail, "中国广东省广州市")
        assertTrue(visibleTexts(detail).contains("JD3003"))
    }

    @Test
    fun inspectingASendWhoseDetailDidNotLoadSaysSo() {
        loginAs(backend, "ga_ps")
        // "gone" names no record, so loading the detail fails with the not-found dialog.
        val detail = launch(SmsjDetailActivity::class.java, Intent().putExtra("key_id", "gone").putExtra("key_type", 4))
        waitUntil { dialogTexts().contains("记录不存在") }
        shadowOf(detail).clickMenuItem(R.id.action_commit)
        // The inspect action refuses because no detail was loaded.
        assertEquals("获取详情失败", latestToast())
    }

    @Test
    fun aWaybillCodeThatDiffersReplacesTheCompanyCode() {
        loginAs(backend, "qy_admin")
        // The send's company code differs from the one that the test expects qy-01's company row
        // to show, "QY-01".
        backend.store.table("smsj").insert(mapOf("danhao" to "JD4004", "dwBianhao" to "QY-99", "lyBiaoshi" to "myself", "dwId" to "qy-01"))
        val sbm = launch(SbmUpdateActivity::class.java)
        waitForText(sbm, "QY-01")
        // Typing the waybill number starts the lookup of its send, and idle(600) gives that lookup
        // time to run before the mismatch notice is expected.
        sbm.findViewById<android.widget.EditText>(R.id.tv_order_number).setText("JD4004")
        idle(600)
        waitForText(sbm, "单位识别码和运单识别码不一致")
        tap(sbm.findViewById(R.id.btn_commit))
        // Confirming replaces the company's code with the waybill's.
        tap(sbm, "是")
        waitUntil { dialogTexts().contains("数据更新成功") }
        waitForText(sbm, "已成功匹配")
        // The company row now carries the code from the send.
        assertEquals("QY-99", backend.store.table("company").get("qy-01")!!["dwBianhao"])
    }

    @Test
    fun aSystemPickedInTheDeliveryFilterIsKept() {
        loginAs(backend, "qy_admin")
        val tabs = launch(SmsjTabActivity::class.java)
        tabs.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem = 1
        idle()
        // single fails unless the tab holds exactly one delivery list fragment.
        val deliveries = tabs.supportFragmentManager.fragments.filterIsInstance<SmsjListFragment>().single()
        val system = deliveries.requireView().findViewById<android.widget.TextView>(R.id.tv_system)
        tap(system)
        answer(tabs, Intent().putExtra("key_item", PinyinIndexBean("顺丰速运")))
        // The pick is kept in the filter's text view after the picker returns.
        assertEquals("顺丰速运", system.text.toString())
    }

    /**
     * A timestamp in the same format as the other stored reqDate values.
     */
    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
}

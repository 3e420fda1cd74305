/*
 * Exercises sensitive-goods reports against the backend's keyijian table, read through the goods
 * property. The first test submits a report as a company, checks the stored state, then finds it
 * in the list and its detail. The second seeds a record at state 0 and uses handle to open the
 * inspect screen by key_id, first as the company and then as the police, expecting the state to
 * move to 1 and then 2. A third handling must be refused with a dialog, and the detail must still
 * show both earlier results.
 */
package cn.zenmerio.jdwl.module.kyj

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sensitive goods: reported by a company, listed, handled by the company and then the police, shown. */
@Config(qualifiers = "w400dp-h1600dp")
class SensitiveGoodsTest : AppTest() {

    /**
     * A getter, so each use looks the table up again on the current backend.
     */
    private val goods get() = backend.store.table("keyijian")

    @Test
    fun aReportIsListedAndShownInItsDetail() {
        loginAs(backend, "qy_admin")
        val insert = launch(KyjInsertActivity::class.java)
        tap(insert.findViewById(R.id.commitButton))
        // The empty form's first submit must raise the industry prompt dialog.
        assertTrue(dialogTexts().contains("请所属行业"))
        insert.findViewById<CheckBox>(R.id.cb_delivery).isChecked = true
        insert.findViewById<EditText>(R.id.tvMailNumber).setText("SF5005")
        insert.findViewById<EditText>(R.id.etApplyMan).setText("测试物流管理员")
        insert.findViewById<EditText>(R.id.etDesc).setText("疑似违禁液体")
        tap(insert.findViewById(R.id.commitButton))
        clickText(insert, "是")
        waitUntil { insert.isFinishing }
        // Exactly one record is stored, and its state must be 0, compared as a Long whatever
        // numeric type the store keeps.
        assertEquals(0L, goods.list().single()["state"].let { (it as Number).toLong() })

        val list = launch(KyjListActivity::class.java)
        waitForText(list, "SF5005")
        clickText(list, "SF5005")
        val detail = next(list) as KyjDetailActivity
        waitForText(detail, "疑似违禁液体")
    }

    /** Opens the handling screen of [id] as [account] and fills what it asks for. */
    private fun handle(account: String, id: String, result: String): KyjInspectActivity {
        loginAs(backend, account)
        val app = RuntimeEnvironment.getApplication()
        // The record id travels in the key_id extra; waiting for SF6006 waits for the seeded
        // record to load into the screen.
        val inspect = launch(KyjInspectActivity::class.java, Intent(app, KyjInspectActivity::class.java).putExtra("key_id", id))
        waitForText(inspect, "SF6006")
        // Answers 是 in the sensitive-item picker before the result text is typed; the caller still
        // chooses a method where asked and submits.
        tap(inspect.findViewById(R.id.tv_minganwuzi)); clickText(inspect, "是")
        inspect.findViewById<EditText>(R.id.etOperateResult).setText(result)
        return inspect
    }

    @Test
    fun theCompanyThenThePoliceHandleItAndAThirdHandlingIsRefused() {
        // The record is seeded at state 0 under qy-01, and the id the store assigns is read back
        // from the returned map.
        val id = goods.insert(mapOf("danhao" to "SF6006", "sbrXingming" to "测试物流管理员", "kyMiaoshu" to "疑似管制刀具",
            "isJd" to 1, "isWl" to 0, "state" to 0, "dwId" to "qy-01", "dwName" to "测试物流有限公司", "reqDate" to "2024-06-03 10:00:00"))["id"].toString()
        val byCompany = handle("qy_admin", id, "已暂扣并上报")
        tap(byCompany.findViewById(R.id.commitButton)); clickText(byCompany, "是")
        waitUntil { byCompany.isFinishing }
        assertEquals("1", goods.get(id)!!["state"].toString())

        val byPolice = handle("ga_ps", id, "已收缴")
        tap(byPolice.findViewById(R.id.tv_handle_method)); clickText(byPolice, "扣押")
        tap(byPolice.findViewById(R.id.commitButton)); clickText(byPolice, "是")
        waitUntil { byPolice.isFinishing }
        assertEquals("2", goods.get(id)!!["state"].toString())

        // At state 2 a third handling must be refused with the 已处理 dialog, and the detail below
        // still shows the police's 扣押 rather than 放行.
        val again = handle("ga_ps", id, "重复处理")
        tap(again.findViewById(R.id.tv_handle_method)); clickText(again, "放行")
        tap(again.findViewById(R.id.commitButton)); clickText(again, "是")
        waitUntil { dialogTexts().contains("该敏感物资已处理") }

        val app = RuntimeEnvironment.getApplication()
        // The detail screen takes the id in key1, not the inspect screen's key_id, and must list
        // both handling results.
        val detail = launch(KyjDetailActivity::class.java, Intent(app, KyjDetailActivity::class.java).putExtra("key1", id))
        waitForText(detail, "扣押")
        assertTrue(visibleTexts(detail).containsAll(listOf("已暂扣并上报", "已收缴")))
    }
}

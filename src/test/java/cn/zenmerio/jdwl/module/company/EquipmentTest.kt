/*
 * Tests filing parcel lockers (the kdg table) and X-ray machines (the anjianji table). A form is
 * opened either from a tile on InfoRecordActivity, or directly with key_id and key_type 2 to edit
 * an existing row. Each form is completed through its action_complete menu item, followed by
 * idle() so that field errors, toasts and requests have happened before anything is asserted.
 * After saving, the tests check the stored row, the list and the detail screen. Picker screens are
 * answered with intents carrying key_result, or key1 and key2.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.module.common.SelectAreaActivity
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.testing.AppTest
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

/** Parcel lockers and X-ray machines, filed through 信息备案. */
@Config(qualifiers = "w400dp-h1600dp")
class EquipmentTest : AppTest() {

    /**
     * Sets an EditText's text by view id on this activity.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun complete(activity: Activity) {
        // The menu click only posts work. Running the main looper afterwards lets validation,
        // toasts and requests complete before the caller asserts.
        shadowOf(activity).clickMenuItem(R.id.action_complete)
        idle()
    }

    /** 信息备案 as qy_admin (who may file both), with the tile [tile] opened. */
    private fun fromInfoRecord(tile: String): Activity {
        loginAs(backend, "qy_admin")
        val record = launch(InfoRecordActivity::class.java)
        clickText(record, tile)
        // next() returns the activity that the tile started. The !! fails the test if the tile
        // started none.
        return next(record)!!
    }

    @Test
    fun aLockerIsFiledThenListedAndShownAndItsNameIsRequired() {
        val insert = fromInfoRecord("智能快件箱") as KdgInsertActivity
        insert.type(R.id.tx_terminal_no, "KDG-001")
        complete(insert)
        // Only the terminal number has been typed, so the name field carries the required-field
        // error.
        assertEquals("请输入必填信息", insert.findViewById<EditText>(R.id.tx_terminal_name).error)
        // requestLog records the paths the backend received. No path ending in kuaidigui/insert
        // means validation stopped the save on the client.
        assertFalse(backend.requestLog.any { it.endsWith("kuaidigui/insert") })
        insert.type(R.id.tx_terminal_name, "天河一号快件箱")
        // The big-mouth amount of 12 is checked later on the detail screen.
        insert.type(R.id.tx_big_mouth_amount, "12")
        complete(insert)
        waitUntil { insert.isFinishing }
        assertEquals("添加成功", latestToast())

        // The list is launched afresh and reads the row that the finished form stored.
        val list = launch(KdgListActivity::class.java)
        waitUntil { visibleTexts(list).contains("天河一号快件箱") }
        clickText(list, "天河一号快件箱")
        val detail = next(list)!!
        waitUntil { visibleTexts(detail).contains("KDG-001") }
        assertTrue(visibleTexts(detail).containsAll(listOf("测试物流有限公司", "12")))
    }

    @Test
    fun aLockerIsEditedInPlace() {
        loginAs(backend, "qy_admin")
        // insert returns the stored row, including its generated id, which the edit form is given
        // as key_id.
        val id = backend.store.table("kdg").insert(mapOf("kdgName" to "旧快件箱", "kdgBianhao" to "KDG-9", "dwName" to "测试物流有限公司"))["id"]
        val edit = launch(KdgInsertActivity::class.java, Intent().putExtra("key_id", id.toString()).putExtra("key_type", 2))
        val name = edit.findViewById<EditText>(R.id.tx_terminal_name)
        // The test waits for the stored name to load before replacing it, so the load cannot
        // overwrite the edit.
        waitUntil { name.text.toString() == "旧快件箱" }
        name.setText("新快件箱")
        complete(edit)
        waitUntil { edit.isFinishing }
        assertEquals("新快件箱", backend.store.table("kdg").get(id.toString())!!["kdgName"])
    }

    @Test
    fun anAgencyLockerEditedWithoutThePickerKeepsItsBrands() {
        loginAs(backend, "qy_admin")
        // An agency-mode locker with brands SF and ZTO. The form is saved after only changing the
        // remark, without opening the brand picker.
        val id = backend.store.table("kdg").insert(mapOf("kdgName" to "代理快件箱", "kdgBianhao" to "KDG-8", "jingyinmoshi" to "代理", "arrs" to listOf("SF", "ZTO")))["id"]
        val edit = launch(KdgInsertActivity::class.java, Intent().putExtra("key_id", id.toString()).putExtra("key_type", 2))
        waitUntil { edit.findViewById<EditText>(R.id.tx_terminal_name).text.toString() == "代理快件箱" }
        edit.type(R.id.tx_remark, "改备注")
        complete(edit)
        waitUntil { edit.isFinishing }
        // The brand list must come back unchanged and in its original order.
        assertEquals(listOf("SF", "ZTO"), backend.store.table("kdg").get(id.toString())!!["arrs"])
    }

    @Test
    fun anXrayMachineIsFiledThenListedAndShownWithItsPoliceOfficeAndArea() {
        val insert = fromInfoRecord("安检机信息") as AjjInsertActivity
        insert.type(R.id.tx_machine_name, "天河安检机")
        insert.type(R.id.tx_machine_no, "AJJ-001")
        insert.type(R.id.tx_machine_brand, "同方威视")
        insert.type(R.id.tx_machine_model, "CX6040")
        // The police office and the area come from their pickers.
        tap(insert.findViewById(R.id.tx_superior_name))
        // The police office picker is answered with a PoliceOfficeResult.
        answer(insert, Intent().putExtra("key_result", PoliceOfficeResult("ga-ps", "测试派出所", "GA-PS")))
        tap(insert.findViewById(R.id.tx_area))
        // The area picker is answered with code and name pairs: key1 for the district (越秀区) and
        // key2 for the street (北京街道).
        answer(insert, Intent().putExtra("key1", arrayOf("440104000000", "越秀区")).putExtra("key2", arrayOf("440104001000", "北京街道")))
        complete(insert)
        waitUntil { insert.isFinishing }
        val list = launch(AjjListActivity::class.java)
        waitUntil { visibleTexts(list).contains("天河安检机") }
        clickText(list, "天河安检机")
        val detail = next(list) as AjjDetailActivity
        waitUntil { visibleTexts(detail).contains("AJJ-001") }
        // The street name from key2 is what the detail shows for the area.
        assertTrue(visibleTexts(detail).containsAll(listOf("同方威视", "测试物流有限公司", "测试派出所", "北京街道")))
    }

    @Test
    fun theTickedDeliveryBoxIsFiledWithTheXrayMachine() {
        val insert = fromInfoRecord("安检机信息") as AjjInsertActivity
        // No machine name is typed here, and the form still saves and finishes.
        insert.type(R.id.tx_machine_no, "AJJ-002")
        insert.type(R.id.tx_machine_brand, "同方威视")
        insert.type(R.id.tx_machine_model, "CX6040")
        tap(insert.findViewById(R.id.cb_delivery))
        complete(insert)
        waitUntil { insert.isFinishing }
        val machine = backend.store.table("anjianji").find { it["ajjBianhao"] == "AJJ-002" }!!
        // Ticking cb_delivery stores isJd as 1 and isWl as 0. These are compared as numbers, not
        // strings.
        assertEquals(listOf(1, 0), listOf(machine["isJd"], machine["isWl"]))
    }

    @Test
    fun theXrayMachineAreaConfirmedWithNothingPickedAsksForADistrict() {
        val insert = fromInfoRecord("安检机信息") as AjjInsertActivity
        tap(insert.findViewById(R.id.tx_area))
        // The area picker is launched by hand from the intent the form started, so that its real
        // result can be captured.
        val started = shadowOf(insert).nextStartedActivityForResult
        val picker = launch(SelectAreaActivity::class.java, started.intent)
        shadowOf(picker).clickMenuItem(R.id.action_confirm)
        // The user then goes back to the form with whatever the picker answered.
        picker.finish()
        // Whatever result code and intent the picker set on confirm are fed back to the form. The
        // form then asks for a district with a toast.
        shadowOf(insert).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("请选择区", latestToast())
    }
}

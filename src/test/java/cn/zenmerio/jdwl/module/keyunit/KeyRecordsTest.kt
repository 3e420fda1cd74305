/*
 * Covers police-side records, all as ga_ps: key persons (zdrenyuan), key units (zddanwei), patrol
 * areas drawn on a map, and scene exams (xchc). Insert forms are opened through the list's
 * action_add menu item and picked up with next(). After a form finishes, a fresh list is launched,
 * which reads the stored rows. List rows show a label and a value in one text, such as 证件号：…, so
 * shown matches substrings while clicks use the full row text.
 */
package cn.zenmerio.jdwl.module.keyunit

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.choose
import cn.zenmerio.jdwl.module.fill
import cn.zenmerio.jdwl.module.keyperson.KeyPersonDetailActivity
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListActivity
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity
import cn.zenmerio.jdwl.module.patrol.PatrolAreaInsertActivity
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListActivity
import cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Scene exams, patrol areas, key units and key persons (reached from CustomizeActivity). */
@Config(qualifiers = "w400dp-h1600dp")
class KeyRecordsTest : AppTest() {

    /**
     * Waits until some visible text contains the given text, rather than equals it.
     */
    private fun shown(activity: Activity, text: String) = waitUntil { visibleTexts(activity).any { it.contains(text) } }

    /** Submits the form through its 提交 button and the confirmation. */
    private fun submit(activity: Activity) {
        clickText(activity, "提交")
        clickText(activity, "确定")
    }

    @Test
    fun aKeyPersonIsRegisteredThenListedAndShown() {
        loginAs(backend, "ga_ps")
        val list = launch(KeyPersonListActivity::class.java)
        shadowOf(list).clickMenuItem(R.id.action_add)
        val insert = next(list)!!
        fill(insert, "姓名", "王五")
        choose(insert, "证件类型")
        clickText(insert, "公民身份证")
        fill(insert, "证件号码", "440106199001010099")
        // A seven-digit phone number is filled here so that the first 提交 is refused.
        fill(insert, "手机号码", "1380000")
        choose(insert, "是否有效")
        clickText(insert, "是")
        fill(insert, "关注原因", "多次寄递违禁品")
        clickText(insert, "提交")
        // The refusal comes as a dialog before any confirmation is shown.
        assertTrue(dialogTexts().contains("请输入正确的手机号码"))
        // All shown dialogs are closed so the later submit starts without a leftover dialog.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        fill(insert, "手机号码", "13800000099")
        submit(insert)
        waitUntil { insert.isFinishing }
        // Exactly one key person is stored, with the given ID number.
        assertEquals("440106199001010099", backend.store.table("zdrenyuan").list().single()["ryZhengjianhao"])

        val again = launch(KeyPersonListActivity::class.java)
        shown(again, "王五")
        // Tapping the row's ID-number text opens its action sheet.
        clickText(again, "证件号：440106199001010099")
        clickText(again, "详情")
        val detail = next(again) as KeyPersonDetailActivity
        shown(detail, "多次寄递违禁品")
        // The 是 chosen for 是否有效 is shown as 有效 on the detail.
        assertTrue(visibleTexts(detail).contains("有效"))
    }

    @Test
    fun aKeyUnitTakenFromTheCompanyListIsRegisteredShownThenCancelled() {
        loginAs(backend, "ga_ps")
        val list = launch(KeyUnitListActivity::class.java)
        shadowOf(list).clickMenuItem(R.id.action_add)
        val insert = next(list)!!
        choose(insert, "单位名称")
        // The company picker is answered with a CompanyResult, whose fields fill the unit's rows.
        answer(insert, Intent().putExtra("key_result", CompanyResult().apply {
            dwName = "测试物流有限公司"; dwDizhi = "广州市天河区石牌街道1号"; frZhengjianhao = "91440101MA0000000X"
            dwDianhua = "02080000001"; managerName = "测试派出所"; fzrXingming = "张三"; fzrShoujihao = "13900000001"
        }))
        fill(insert, "关注原因", "寄递量大")
        submit(insert)
        waitUntil { insert.isFinishing }

        val again = launch(KeyUnitListActivity::class.java)
        shown(again, "测试物流有限公司")
        // A newly registered unit is listed as 正常.
        assertTrue(visibleTexts(again).contains("正常"))
        clickText(again, "负责人：张三/13900000001")
        clickText(again, "详情")
        val detail = next(again) as KeyUnitDetailActivity
        shown(detail, "91440101MA0000000X")
        assertTrue(visibleTexts(detail).containsAll(listOf("测试派出所", "广州市天河区石牌街道1号")))
        // Back on the list, the same row is opened again, this time to cancel it.
        clickText(again, "负责人：张三/13900000001")
        clickText(again, "注销")
        clickText(again, "确定")
        waitUntil { latestToast() == "注销成功" }
        shown(again, "已注销")
    }

    @Test
    fun aKeyUnitWithANameLongerThanAPhoneNumberIsStoredWhole() {
        loginAs(backend, "ga_ps")
        val list = launch(KeyUnitListActivity::class.java)
        shadowOf(list).clickMenuItem(R.id.action_add)
        val insert = next(list)!!
        choose(insert, "单位名称")
        // The form's rows are bound again once the company is taken; the phone rows allow 11 characters.
        answer(insert, Intent().putExtra("key_result", CompanyResult().apply {
            dwName = "广州市天河区测试物流快递有限公司"; dwDizhi = "广州市天河区石牌街道1号"; frZhengjianhao = "91440101MA0000000X"
            dwDianhua = "02080000001"; managerName = "测试派出所"; fzrXingming = "张三"; fzrShoujihao = "13900000001"
        }))
        fill(insert, "关注原因", "寄递量大")
        submit(insert)
        waitUntil { insert.isFinishing }
        // The name has 16 characters, more than the phone rows allow, and must be stored whole.
        assertEquals("广州市天河区测试物流快递有限公司", backend.store.table("zddanwei").list().single()["zdCompName"])
    }

    @Test
    fun aPatrolAreaIsDrawnOnTheMapThenListedAndCancelled() {
        loginAs(backend, "ga_ps")
        val insert = launch(PatrolAreaInsertActivity::class.java)
        val map = insert.findViewById<View>(R.id.map_view)
        // A touch-down at the middle of the map picks the area's point. idle(1000) gives the map
        // time to handle it.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, map.width / 2f, map.height / 2f, 0))
        idle(1000)
        // The radius set by the seek bar, 300, is what the detail later shows as 300米.
        insert.findViewById<SeekBar>(R.id.sb).progress = 300
        shadowOf(insert).clickMenuItem(R.id.action_confirm)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_qy).setText("天河东片区")
        // The area name is entered in the dialog and committed. The following 确定 confirms the
        // save.
        dialog.findViewById<View>(R.id.tv_commit).performClick()
        idle()
        clickText(insert, "确定")
        waitUntil { insert.isFinishing }

        val list = launch(PatrolAreaListActivity::class.java)
        // List rows are numbered, so the first area shows as "1. " followed by its name.
        shown(list, "1. 天河东片区")
        clickText(list, "1. 天河东片区")
        clickText(list, "注销")
        clickText(list, "确定")
        // A cancelled area stays listed as 已注销, and its detail can still be opened.
        shown(list, "已注销")
        clickText(list, "1. 天河东片区")
        clickText(list, "详情")
        val detail = next(list) as PatrolAreaDetailActivity
        shown(detail, "300米")
    }

    @Test
    fun aPatrolAreaWithoutAPointAsksForOne() {
        loginAs(backend, "ga_ps")
        val insert = launch(PatrolAreaInsertActivity::class.java)
        // The radius is set but no map point was touched, so confirming is refused with a toast.
        insert.findViewById<SeekBar>(R.id.sb).progress = 300
        shadowOf(insert).clickMenuItem(R.id.action_confirm)
        idle()
        assertEquals("请先选择巡查区域位置", latestToast())
    }

    @Test
    fun aSceneExamIsListedAndShown() {
        loginAs(backend, "ga_ps")
        // An on-site check of 测试物流有限公司 as the problem-order screen stores it.
        backend.store.table("xchc").insert(mapOf("hcCompId" to "qy-01", "danhao" to "SF100200300", "sfKaixiang" to "1",
            "sfShiming" to "0", "rySfz" to "440106199001010099", "hcRyId" to "acc-03", "hcRyName" to "测试派出所民警",
            "reqDate" to "2024-06-01 10:00:00"))
        val list = launch(SceneExamListActivity::class.java)
        shown(list, "巡查单号：SF100200300")
        // The row for this seeded check must show 未实名, 开箱验视 and 单号未录入.
        assertTrue(visibleTexts(list).containsAll(listOf("未实名", "开箱验视", "单号未录入")))
        clickText(list, "1. 巡查单号：SF100200300")
        clickText(list, "详情")
        val detail = next(list) as SceneExamDetailActivity
        // The detail shows the company's name, although the row stores only its id, qy-01.
        shown(detail, "测试物流有限公司")
        assertTrue(visibleTexts(detail).contains("测试派出所"))
    }
}

/*
 * Robolectric tests for incident cases as they move through the states 0, 1 and 2. A company
 * reports a case from the insert screen, and it then shows in the list and its detail. In the
 * handling test, the case is seeded in state 0. The company handles it first (state 1) and the
 * police second (state 2). Each handling goes through handle(), which logs in the given account
 * and opens the case's handling screen from the list's operate menu.
 */
package cn.zenmerio.jdwl.module.cases

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Cases: registered by a company, listed, handled by the company and then the police, shown. */
@Config(qualifiers = "w400dp-h1600dp")
class CasesTest : AppTest() {

    /**
     * A getter, so the table is looked up on the current backend at each use.
     */
    private val cases get() = backend.store.table("cases")

    /**
     * Sets the text of the TextView with [id], which covers the EditText fields of the forms.
     */
    private fun text(activity: Activity, id: Int, value: String) = activity.findViewById<TextView>(id).setText(value)

    @Test
    fun aCaseIsRegisteredListedAndShownInItsDetail() {
        loginAs(backend, "qy_admin")
        val insert = launch(CasesInsertActivity::class.java)
        tap(insert.findViewById(R.id.btn_commit))
        // Committing with nothing filled marks the time field with an error and sends nothing.
        assertEquals("请输入涉稳事件发生时间", insert.findViewById<TextView>(R.id.tx_time).error)
        text(insert, R.id.tx_time, "20240603")
        text(insert, R.id.tx_address, "广州市天河区石牌街道1号")
        text(insert, R.id.tx_person, "测试物流管理员")
        text(insert, R.id.tx_description, "网点门前聚集讨薪")
        tap(insert.findViewById(R.id.btn_commit))
        // The insert screen finishes once the case is stored.
        waitUntil { insert.isFinishing }

        val list = launch(CasesListActivity::class.java)
        // The reporter's name typed above is shown in the list row and opens the detail.
        waitForText(list, "上报人：测试物流管理员")
        clickText(list, "上报人：测试物流管理员")
        val detail = next(list) as CasesDetailActivity
        waitForText(detail, "网点门前聚集讨薪")
    }

    /** As [account], opens the handling of the listed case through its operate button. */
    private fun handle(account: String): CasesDetailActivity {
        // Each call logs in anew and opens a fresh list, so the same case is reached by both
        // company and police.
        loginAs(backend, account)
        val list = launch(CasesListActivity::class.java)
        waitForText(list, "测试物流有限公司")
        tap(list.findViewById(R.id.operateView))
        clickText(list, "处理")
        return next(list) as CasesDetailActivity
    }

    @Test
    fun theCompanyThenThePoliceHandleACase() {
        // The case starts at asjState 0 and belongs to qy-01, the company qy_admin handles it for.
        val id = cases.insert(mapOf("asjTime" to "20240603", "asjDizhi" to "广州市天河区", "sbrXingming" to "测试物流管理员",
            "asjMiaoshu" to "网点门前聚集讨薪", "asjState" to 0, "dwId" to "qy-01", "dwName" to "测试物流有限公司", "reqDate" to "2024-06-03 10:00:00"))["id"].toString()
        val byCompany = handle("qy_admin")
        waitForText(byCompany, "网点门前聚集讨薪")
        text(byCompany, R.id.tx_company_person, "张三")
        text(byCompany, R.id.tx_company_time, "20240603")
        text(byCompany, R.id.tx_company_result, "已劝离")
        tap(byCompany.findViewById(R.id.btn_commit))
        waitUntil { byCompany.isFinishing }
        // The company's handling moves the case to state 1.
        assertEquals("1", cases.get(id)!!["asjState"].toString())

        val byPolice = handle("ga_sj")
        // The police see the company's result before adding their own.
        waitForText(byPolice, "已劝离")
        text(byPolice, R.id.tx_police_result, "已调解")
        tap(byPolice.findViewById(R.id.btn_commit))
        waitUntil { byPolice.isFinishing }
        // The police handling moves the case to state 2 and stores gaClJieguo.
        assertEquals("2", cases.get(id)!!["asjState"].toString())
        assertEquals("已调解", cases.get(id)!!["gaClJieguo"])
    }
}

/*
 * Robolectric tests for customers, all signed in as qy_admin through the @Before step. Customers
 * are seeded straight into the backend's "kehu" table, with a flag marking agreement customers.
 * Agreement customers are kept out of ClientListActivity and listed by ClientXyListActivity. The
 * tests cover the home grid entry and search, insert through openForResult, and the required-field
 * check that stops any request. They also cover deletion, including a server error when the row is
 * already gone, and an edit form that reloads after the activity is recreated.
 */
package cn.zenmerio.jdwl.module.client

import android.content.Intent
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.choose
import cn.zenmerio.jdwl.module.commit
import cn.zenmerio.jdwl.module.fill
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.module.more
import cn.zenmerio.jdwl.module.openForResult
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class ClientTest : AppTest() {

    @Before
    fun signIn() {
        loginAs(backend, "qy_admin")
    }

    /**
     * isXieyikehu "1" marks an agreement customer; the returned record also gets khId set to its
     * generated id.
     */
    private fun seed(name: String, agreement: Boolean) = backend.store.table("kehu").insert(mapOf(
        "khName" to name, "khType" to "0", "state" to "1", "isXieyikehu" to if (agreement) "1" else "0",
        "khLianxiren" to "张三", "khLianxifangshi" to "13700000001", "reqDate" to "2024-06-01 10:00:00",
    )).also { it["khId"] = it["id"] }

    @Test
    fun homeGridOpensTheCustomersWhichTheSearchNarrows() {
        seed("甲物流客户", false)
        seed("乙贸易客户", false)
        seed("丙协议客户", true)
        val main = launch(MainActivity::class.java)
        waitForText(main, "客户")
        tap(main, "客户")
        val list = next(main) as ClientListActivity
        waitForText(list, "乙贸易客户")
        // The agreement customer is not part of the ordinary customer list.
        assertFalse(visibleTexts(list).contains("丙协议客户"))

        // Typing in the search box narrows the list without any further tap.
        list.binding.includeSearch.editText.setText("甲")
        waitUntil { visibleTexts(list).let { it.contains("甲物流客户") && !it.contains("乙贸易客户") } }
    }

    @Test
    fun insertedCustomerIsListedAndShownInItsDetail() {
        val list = launch(ClientListActivity::class.java)
        tap(list.binding.ivInsert)
        // The insert form is started for a result and filled inside the block; its result goes
        // back to the list.
        openForResult(list, ClientInsertActivity::class.java) { form ->
            choose(form, "客户类型"); tap(form, "单位")
            fill(form, "客户名称", "丁运输公司")
            fill(form, "统一社会信用代码", "91440101MA59XXXX0X")
            fill(form, "联系人", "李四")
            fill(form, "联系方式", "13700000002")
            fill(form, "证件号", "440101199001010011")
            choose(form, "信誉度"); tap(form, "优秀")
            // The area is answered directly with areaCode and areaName instead of running the area
            // picker.
            choose(form, "行政区划"); answer(form, Intent().putExtra("areaCode", "440106000000").putExtra("areaName", "天河区"))
            fill(form, "客户地址", "测试路1号")
            tap(form, "客户")
            commit(form)
            tap(form, "确定")
        }
        waitForText(list, "丁运输公司")

        more(list, "丁运输公司")
        tap(list, "详情")
        // The detail is started for a result, so it is taken off that queue and launched with its
        // own intent.
        val detail = launch(ClientDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        waitForText(detail, "91440101MA59XXXX0X")
        assertTrue(visibleTexts(detail).containsAll(listOf("优秀", "天河区", "李四")))
    }

    @Test
    fun aRequiredFieldLeftEmptyIsNamedAndNothingIsSent() {
        val form = launch(ClientInsertActivity::class.java, Intent().putExtra("key_type", 1))
        commit(form)
        waitUntil { latestToast() == "请完成必填项：客户类型" }
        // The request log proves the insert endpoint was never called.
        assertFalse(backend.requestLog.any { it.contains("kehu/authc/insert") })
    }

    @Test
    fun deletedAgreementCustomerLeavesTheList() {
        seed("戊协议客户", true)
        val list = launch(ClientXyListActivity::class.java)
        waitForText(list, "戊协议客户")
        more(list, "戊协议客户")
        tap(list, "删除")
        tap(list, "确认")
        waitUntil { !visibleTexts(list).contains("戊协议客户") }
        // The deletion reached the backend, leaving the table empty.
        assertEquals(0, backend.store.table("kehu").list().size)
    }

    @Test
    fun aCustomerRemovedMeanwhileIsReportedByTheServer() {
        val gone = seed("己协议客户", true)
        val list = launch(ClientXyListActivity::class.java)
        waitForText(list, "己协议客户")
        // The row is removed behind the list's back, so the later delete gets the server's
        // not-found message.
        backend.store.table("kehu").delete(gone["id"].toString())
        more(list, "己协议客户")
        tap(list, "删除")
        tap(list, "确认")
        waitUntil { dialogTexts().contains("协议客户不存在") }
    }

    @Test
    fun aCustomerBeingEditedIsShownAgainAfterARotation() {
        val id = seed("庚物流客户", false)["id"].toString()
        // key_type 2 with key_id opens the form on a stored customer for editing.
        val form = Robolectric.buildActivity(ClientInsertActivity::class.java, Intent().putExtra("key_id", id).putExtra("key_type", 2)).setup()
        waitForText(form.get(), "庚物流客户")
        // recreate() tears the activity down and rebuilds it, as a rotation does, and the stored
        // customer must load again.
        form.recreate()
        waitForText(form.get(), "庚物流客户")
    }
}

/*
 * Adds a quote through the list screen's insert icon, then fills, commits and confirms the form
 * inside openForResult. It then expects the list to show the product type and the store to hold
 * the picked area. Finally it opens the row's detail from its "more" menu and checks the entered
 * cost there.
 */
package cn.zenmerio.jdwl.module.quote

import android.content.Intent
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.choose
import cn.zenmerio.jdwl.module.commit
import cn.zenmerio.jdwl.module.fill
import cn.zenmerio.jdwl.module.more
import cn.zenmerio.jdwl.module.openForResult
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class QuoteTest : AppTest() {

    @Test
    fun insertedQuoteIsListedAndShownInItsDetail() {
        loginAs(backend, "qy_admin")
        val list = launch(QuoteListActivity::class.java)
        tap(list.binding.ivInsert)
        openForResult(list, QuoteInsertActivity::class.java) { form ->
            fill(form, "产品类型", "标准快递")
            fill(form, "首重", "1")
            fill(form, "首重价格", "12")
            fill(form, "续重", "1")
            fill(form, "续重价格", "5")
            fill(form, "预估送达时间", "3")
            fill(form, "预估费用", "17")
            // The "收货地" row starts a picker, and answer supplies its result as an area code and
            // name.
            choose(form, "收货地"); answer(form, Intent().putExtra("areaCode", "110000000000").putExtra("areaName", "北京市"))
            commit(form)
            tap(form, "确定")
        }
        waitForText(list, "标准快递")
        // single() fails unless the baojia table holds exactly one quote, so the store must start
        // without any.
        assertEquals("北京市", backend.store.table("baojia").list().single()["bjShouhuoName"])

        more(list, "标准快递")
        tap(list, "详情")
        // The detail screen is launched by hand with the intent the list tried to start.
        val detail = launch(QuoteDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        waitForText(detail, "标准快递")
        // "17" is the estimated cost entered in the form.
        assertTrue(visibleTexts(detail).contains("17"))
    }
}

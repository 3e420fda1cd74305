/*
 * Adds a goods type through the list's add button, renames it through the row's more menu, and
 * opens its detail. The list is checked after each form returns. The same insert activity serves
 * both adding and editing.
 */
package cn.zenmerio.jdwl.module.goodstype

import cn.zenmerio.jdwl.module.commit
import cn.zenmerio.jdwl.module.fill
import cn.zenmerio.jdwl.module.more
import cn.zenmerio.jdwl.module.openForResult
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class GoodsTypeTest : AppTest() {

    @Test
    fun insertedGoodsTypeIsListedAndAnEditShowsInItsDetail() {
        loginAs(backend, "qy_admin")
        val list = launch(GoodsTypeListActivity::class.java)
        tap(list.binding.ivInsert)
        // Driving the form inside openForResult sends its result back to the list, which then
        // refreshes.
        openForResult(list, GoodsTypeInsertActivity::class.java) { form ->
            fill(form, "类别", "包装")
            fill(form, "类型名称", "纸箱")
            commit(form)
            tap(form, "确定")
        }
        waitForText(list, "纸箱")

        more(list, "纸箱")
        tap(list, "修改")
        openForResult(list, GoodsTypeInsertActivity::class.java) { form ->
            waitForText(form, "纸箱")
            // The prompt shown while the detail loads has closed.
            assertFalse(dialogTexts().contains("加载中"))
            fill(form, "类型名称", "木箱")
            commit(form)
            tap(form, "确定")
        }
        // The type must have been renamed rather than added: 木箱 is shown and 纸箱 is gone.
        waitUntil { visibleTexts(list).let { it.contains("木箱") && !it.contains("纸箱") } }

        more(list, "木箱")
        tap(list, "详情")
        // The detail is launched from the intent that 详情 started.
        val detail = launch(GoodsTypeDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        waitForText(detail, "木箱")
    }
}

/*
 * Takes a transport mode through its whole life as the qy_admin account. The insert form is opened
 * for a result from the list, then filled and committed. The new row is checked on the list and
 * then deleted through its more menu. The test ends by checking that the danweiyunshu table is
 * empty again.
 */
package cn.zenmerio.jdwl.module.ysmode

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
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class TransportModeTest : AppTest() {

    @Test
    fun insertedTransportModeIsListedAndDeletedAgain() {
        loginAs(backend, "qy_admin")
        val list = launch(TransportModeListActivity::class.java)
        tap(list.binding.ivInsert)
        openForResult(list, TransportModelInsertActivity::class.java) { form ->
            fill(form, "运输方式", "冷链运输")
            fill(form, "类型代号", "LL")
            commit(form)
            // A 确定 confirmation is tapped inside the form after the commit.
            tap(form, "确定")
        }
        waitForText(list, "冷链运输")
        assertTrue(visibleTexts(list).contains("类型代号：LL"))

        more(list, "冷链运输")
        tap(list, "删除")
        tap(list, "确认")
        waitUntil { !visibleTexts(list).contains("冷链运输") }
        // The delete must also remove the stored record, leaving the danweiyunshu table empty.
        assertTrue(backend.store.table("danweiyunshu").list().isEmpty())
    }
}

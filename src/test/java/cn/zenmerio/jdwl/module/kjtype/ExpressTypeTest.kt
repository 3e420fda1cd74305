/*
 * Signs in as a company admin, opens the express-type list and adds a type through the insert form
 * opened for a result. An empty commit must first be refused with a toast naming the missing
 * type-code field. After the filled form is committed and confirmed, the new name must appear in
 * the list.
 */
package cn.zenmerio.jdwl.module.kjtype

import cn.zenmerio.jdwl.module.commit
import cn.zenmerio.jdwl.module.fill
import cn.zenmerio.jdwl.module.openForResult
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class ExpressTypeTest : AppTest() {

    @Test
    fun insertedExpressTypeIsListed() {
        loginAs(backend, "qy_admin")
        val list = launch(ExpressTypeListActivity::class.java)
        tap(list.binding.ivInsert)
        openForResult(list, ExpressTypeInsertActivity::class.java) { form ->
            commit(form)
            waitUntil { latestToast() == "请完成必填项：类型代号" }
            fill(form, "快件类型", "生鲜件")
            fill(form, "类型代号", "SX")
            commit(form)
            tap(form, "确定")
        }
        waitForText(list, "生鲜件")
    }
}

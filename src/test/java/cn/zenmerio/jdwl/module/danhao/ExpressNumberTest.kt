/*
 * Tests express number rules in the danhaoRules table and the numbers drawn from them, all as
 * qy_admin, who is signed in before each test. Rules are either added through the rule form or
 * seeded directly as an active rule. Numbers are added through their own form, and the server
 * refuses them when no valid rule exists.
 */
package cn.zenmerio.jdwl.module.danhao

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "w400dp-h1600dp")
class ExpressNumberTest : AppTest() {

    @Before
    fun signIn() {
        loginAs(backend, "qy_admin")
    }

    /**
     * Seeds an active rule (state "1") for qy-01 with the given prefix, and copies the generated
     * id into rulesId.
     */
    private fun seedRule(prefix: String) = backend.store.table("danhaoRules").insert(mapOf(
        "dhQianzhui" to prefix, "bianhao" to "R1", "state" to "1", "compId" to "qy-01", "createUserName" to "测试物流管理员",
    )).also { it["rulesId"] = it["id"] }

    @Test
    fun insertedRuleIsListedAndNumbersAreDrawnFromIt() {
        val rules = launch(ExpressNumberRuleListActivity::class.java)
        tap(rules.binding.ivInsert)
        openForResult(rules, ExpressNumberRuleInsertActivity::class.java) { form ->
            fill(form, "规则编号", "GZ001")
            fill(form, "单号前缀", "SF")
            commit(form)
            tap(form, "确定")
        }
        waitForText(rules, "SF")

        val numbers = launch(ExpressNumberListActivity::class.java)
        tap(numbers.binding.ivInsert)
        openForResult(numbers, ExpressNumberInsertActivity::class.java) { form ->
            fill(form, "数量", "3")
            commit(form)
            tap(form, "确定")
        }
        // The test waits for the last number to appear, then checks that the earlier two are shown
        // as well.
        waitForText(numbers, "SF00000003")
        assertTrue(visibleTexts(numbers).containsAll(listOf("SF00000001", "SF00000002")))
    }

    @Test
    fun aPrefixInUseIsRefused() {
        seedRule("SF")
        val form = launch(ExpressNumberRuleInsertActivity::class.java)
        fill(form, "规则编号", "GZ002")
        fill(form, "单号前缀", "SF")
        commit(form)
        // The server refuses a prefix that is already in use, and the table still holds only the
        // seeded rule.
        waitUntil { dialogTexts().contains("单号前缀已被使用，请重新输入") }
        assertEquals(1, backend.store.table("danhaoRules").list().size)
    }

    @Test
    fun aRuleFormTurnedWhileAskingToSubmitAsksAgain() {
        // The activity is built through a controller so that it can be recreated while it is open.
        val form = Robolectric.buildActivity(ExpressNumberRuleInsertActivity::class.java).setup()
        fill(form.get(), "规则编号", "GZ003")
        fill(form.get(), "单号前缀", "ZT")
        commit(form.get())
        waitUntil { dialogTexts().contains("是否提交") }
        val asked = ShadowDialog.getLatestDialog()
        form.recreate()
        // After recreation, the test waits for a dialog instance other than the one that was open
        // before.
        waitUntil { ShadowDialog.getLatestDialog() !== asked }
        // The recreated form shows the submit question again.
        assertTrue(dialogTexts().contains("是否提交"))
    }

    @Test
    fun withoutAValidRuleTheServerRefusesNumbers() {
        // No rule is seeded, so the server refuses the request for numbers.
        val form = launch(ExpressNumberInsertActivity::class.java)
        fill(form, "数量", "2")
        commit(form)
        tap(form, "确定")
        waitUntil { dialogTexts().contains("请先添加单号规则") }
    }

    @Test
    fun aCancelledRuleIsShownInvalidAndCanBeRecovered() {
        seedRule("YT")
        val rules = launch(ExpressNumberRuleListActivity::class.java)
        waitForText(rules, "YT")
        // more opens the row's menu for the rule shown by its prefix.
        more(rules, "YT")
        tap(rules, "作废")
        tap(rules, "确认")
        waitForText(rules, "无效")
        more(rules, "YT")
        tap(rules, "恢复")
        tap(rules, "确认")
        waitForText(rules, "正常")
        // Recovering puts the stored state back to "1".
        assertEquals("1", backend.store.table("danhaoRules").list().single()["state"])
    }
}

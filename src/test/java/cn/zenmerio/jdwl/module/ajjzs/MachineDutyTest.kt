/*
 * Signs in as a company admin, taps a machine on the duty list, confirms the dialog, and checks
 * the list and the stored duty state.
 */
package cn.zenmerio.jdwl.module.ajjzs

import backend.str
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.dialogTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A tall screen keeps the list rows and the dialog on view without scrolling.
 */
@Config(qualifiers = "w400dp-h1600dp")
class MachineDutyTest : AppTest() {

    @Test
    fun aCompanyPutsItsMachineOnDuty() {
        loginAs(backend, "qy_admin")
        val list = launch(MachineDutyListActivity::class.java)
        waitForText(list, "测试安检机一号")
        tap(list, "测试安检机一号")
        // The dialog names the state the machine will have before the user confirms.
        assertTrue(dialogTexts().any { it.contains("更改后状态：值守中") })
        tap(list, "确认")
        waitForText(list, "值守中")
        // Once confirmed, row ajj-01 of table anjianji holds "0" in zsState.
        assertEquals("0", backend.store.table("anjianji").get("ajj-01")!!.str("zsState"))
    }
}

/*
 * Submits a listed record for approval from the list screen of a ga_fj account. The record is
 * inserted with state and flowState both "-1", and the submission must move flowState to "0" and
 * show the reviewing label. The tall screen qualifier lets the whole list be laid out.
 */
package cn.zenmerio.jdwl.module.starassess

import cn.zenmerio.jdwl.module.more
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class StarAssessTest : AppTest() {

    @Test
    fun aListedRecordIsSubmittedForApproval() {
        // The insert returns the row's map, and also writes hmdId on that map from its id.
        backend.store.table("blacklist").insert(mapOf(
            "ryName" to "王五", "ryZhengjianhao" to "440101199001010099", "ryPhone" to "13700000009",
            "state" to "-1", "flowState" to "-1", "reqDate" to "2024-06-01 10:00:00",
        )).also { it["hmdId"] = it["id"] }
        loginAs(backend, "ga_fj")
        val list = launch(StarAssessListActivity::class.java)
        waitForText(list, "王五")
        more(list, "王五")
        // The row's more menu offers the submit action, and a confirmation follows it.
        tap(list, "提交申请")
        tap(list, "确认")
        waitForText(list, "审核中")
        // single also fails if the submission added a second row.
        assertEquals("0", backend.store.table("blacklist").list().single()["flowState"])
    }
}

/*
 * Drives the organisation-structure screens as an admin: it adds a department through the insert
 * form, opens it from a freshly launched list, deregisters it and checks the stored row. The empty
 * form is committed first to provoke the required-area toast. The area picker's result is then
 * handed back by hand and the text rows are filled through the row helpers of this package before
 * committing and confirming.
 */
package cn.zenmerio.jdwl.module.main

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureActivity
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureInsertActivity
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * A tall screen, so the form and the lists lay out more rows at once.
 */
@Config(qualifiers = "w360dp-h1400dp")
class OrganizationTest : AppTest() {

    @Test
    fun aDepartmentIsAddedOpenedAndDeregistered() {
        loginAs(backend, "qy_admin")
        val root = launch(OrganizationStructureActivity::class.java)
        clickText(root, "添加")
        val insert = next(root) as OrganizationStructureInsertActivity
        // The area is required and not yet picked.
        menu(insert, R.id.action_commit)
        assertEquals("请完成必填项：行政区划", latestToast())

        val form = firstList(insert)
        clickRow(form, "行政区划")
        // The picker screen is never run: its start request is read from the shadow and answered
        // with the area code and name extras it would return.
        val picker = shadowOf(insert).nextStartedActivityForResult
        shadowOf(insert).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("areaCode", "440106").putExtra("areaName", "天河区"))
        fillRow(form, "部门名称", "安检部")
        fillRow(form, "部门编码", "AJ01")
        fillRow(form, "负责人", "王五")
        fillRow(form, "负责人手机号", "13500000005")
        menu(insert, R.id.action_commit)
        clickText(insert, "确定")
        // Waiting for the insert screen to finish ensures the commit was answered before the list
        // is launched again.
        waitUntil { insert.isFinishing }

        val again = launch(OrganizationStructureActivity::class.java)
        waitText(again, "安检部")
        clickText(again, "安检部")
        // A department opens the same activity class one level down, which shows its code, leader
        // and the "注销" action.
        val department = next(again) as OrganizationStructureActivity
        waitText(department, "AJ01", "王五", "注销")
        clickText(department, "注销")
        clickText(department, "确定")
        waitText(department, "恢复")
        // Once "恢复" shows, the stored department's state must be the string "0"; the !! fails the
        // test if no row is named "安检部".
        assertEquals("0", backend.store.table("zzjg").find { it["zzName"] == "安检部" }!!["state"])
    }
}

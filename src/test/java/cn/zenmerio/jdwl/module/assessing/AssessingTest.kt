package cn.zenmerio.jdwl.module.assessing

import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class AssessingTest : AppTest() {

    @Test
    fun assessmentsAreListedAndOneShowsItsScores() {
        loginAs(backend, "ga_fj")
        val list = launch(AssessingListActivity::class.java)
        waitForText(list, "测试快递品牌公司")
        assertTrue(visibleTexts(list).contains("考核得分：91"))

        tap(list, "测试物流有限公司")
        val detail = next(list)!!
        waitForText(detail, "考核得分")
        assertTrue(visibleTexts(detail).containsAll(listOf("平均分：76", "覆盖率：100%")))
    }
}

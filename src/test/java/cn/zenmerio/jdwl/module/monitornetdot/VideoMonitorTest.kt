package cn.zenmerio.jdwl.module.monitornetdot

import android.content.Intent
import android.view.ViewGroup
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.startedScreen
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.melraro.android.mcu.activity.MCULiveVideoActivity
import com.melraro.client.InputVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Site video monitoring: the sites from the backend, the video-server login, a site's cameras and the live video. */
class VideoMonitorTest : AppTest() {

    private val site = "广州市天河区石牌街道1号 测试物流网点"

    @Test
    fun aSiteIsListedItsLoginFailureShownAndACameraOpensTheLiveVideo() {
        loginAs(backend, "ga_ps")
        val list = launch(TsingMonitorListActivity::class.java)
        waitForText(list, site)
        // The video server's client needs the vendor's native libraries, which are not here: the login fails.
        tap(list, site)
        // The dialog and the closing of the prompt are two separate posts from the IO thread.
        waitUntil { dialogTexts().contains("温馨提示") && dialogTexts().none { it == "获取摄像头..." } }
        assertNull(startedScreen(list))

        // The cameras of the site, as the list hands them over once the server has answered.
        val camera = InputVideo().apply { setName("大门摄像头"); setPuid("201502310000000001") }
        val intent = Intent(RuntimeEnvironment.getApplication(), TsingMonitorNodeListActivity::class.java)
            .putExtra("nodeList", arrayListOf(camera)).putExtra("nodeName", site)
        val nodes = launch(TsingMonitorNodeListActivity::class.java, intent)
        assertTrue(visibleTexts(nodes).contains(site))
        tap(nodes, "大门摄像头")
        assertEquals(MCULiveVideoActivity::class.java.name, startedScreen(nodes))
        val live = next(nodes)!!
        assertTrue(visibleTexts(live).contains("大门摄像头"))
    }

    @Test
    fun leavingTheLiveVideoWithinASecondOfAPresetTapDoesNotCrash() {
        val camera = InputVideo().apply { setName("大门摄像头"); setPuid("201502310000000001") }
        val intent = Intent(RuntimeEnvironment.getApplication(), MCULiveVideoActivity::class.java)
            .putExtra("extra_input_video", camera)
        val live = Robolectric.buildActivity(MCULiveVideoActivity::class.java, intent).setup()
        idle()
        val presets = live.get().findViewById<ViewGroup>(com.melraro.android.mcu.R.id.preset_pos_container)
        presets.getChildAt(0).performClick()
        assertFalse(presets.getChildAt(0).isEnabled)
        // The user leaves before the presets are enabled again, one second after the tap.
        live.pause().stop().destroy()
        idle(1000)
    }
}

/*
 * Draws a scrolling home screen in Compose from five StateFlows of MainViewModel; each is
 * collected as state, so a new value recomposes only what reads it. Section wraps each block in a
 * titled card, StatRow lays label/value pairs out in equal-width columns, and Shortcut is a
 * tappable text. The two private Context extensions start activities, and openSecond also passes a
 * mainType string to MainSecondActivity. The header shows the company name of App.loginEntity, a
 * refresh text that calls loadAllData(true), and a notice button with the unread count.
 */
package cn.zenmerio.jdwl.module.main

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.aqjc.AqjcListTabActivity
import cn.zenmerio.jdwl.module.company.InfoRecordActivity
import cn.zenmerio.jdwl.module.knowledge.KnowledgeLibraryActivity
import cn.zenmerio.jdwl.module.notice.NoticeActivity
import cn.zenmerio.jdwl.module.warning.WarningActivity

/** WarningCounts 的文字样式与内边距 */
val warningLabelStyle = TextStyle(color = Color.Gray, fontSize = 13.sp)
/**
 * StatRow draws its labels and values with these same two styles, so changing them restyles every
 * statistics row as well as the warning counts.
 */
val warningCountStyle = TextStyle(color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Medium)
val warningPadding = PaddingValues(16.dp)

/**
 * 公安/KF 账号首页：今日收寄、常用功能、概况、安全检查与预警统计。
 * Statistics come from MainViewModel, which serves the day's cache and reloads on refresh; each
 * statistics card opens MainSecondActivity with its mainType.
 */
@Composable
fun MainGaScreen(viewModel: MainViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // collectAsState keeps each subscription only while MainGaScreen is in composition;
    // unreadCount feeds only the header badge.
    val unreadCount by viewModel.unreadCount.collectAsState()
    val todayData by viewModel.todayData.collectAsState()
    val companyData by viewModel.companyData.collectAsState()
    val aqjcData by viewModel.aqjcData.collectAsState()
    val warningData by viewModel.warningData.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_common2))
            .verticalScroll(rememberScrollState())
    ) {
        // 顶部：标题、刷新、通知（未读数）
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.colorPrimary))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no login entity or no company name the title is an empty string, and weight(1f)
            // still pushes the refresh and notice controls to the right edge.
            Text(App.loginEntity?.compName.orEmpty(), color = Color.White, fontSize = 16.sp, modifier = Modifier.weight(1f))
            Text("刷新", color = Color.White, fontSize = 14.sp, modifier = Modifier
                .clickable { viewModel.loadAllData(true) }
                .padding(8.dp))
            IconButton(onClick = { context.open(NoticeActivity::class.java) }) {
                ComposableSingletonsMainGaScreenKt.`lambda-1`()
            }
            // The count text appears only when unreadCount is above zero; for zero the other
            // branch is drawn in its place.
            if (unreadCount > 0) Text("$unreadCount", color = Color.White, fontSize = 12.sp)
            else ComposableSingletonsMainGaScreenKt.`lambda-2`()
        }

        Section("今日收寄") {
            // The todayData fields are passed as they are, so they are already strings; StatRow
            // shows an empty one as 0.
            StatRow(listOf("总数" to todayData.total, "寄递" to todayData.jdCount, "物流" to todayData.wlCount))
        }

        Section("常用功能") {
            Row(horizontalArrangement = Arrangement.SpaceAround, modifier = Modifier.fillMaxWidth()) {
                Shortcut("信息采集") { context.open(InfoRecordActivity::class.java) }
                Shortcut("安全检查") { context.open(AqjcListTabActivity::class.java) }
                Shortcut("知识库") { context.open(KnowledgeLibraryActivity::class.java) }
                Shortcut("预警处置") { context.open(WarningActivity::class.java) }
            }
        }

        // Rows here with a handler open MainSecondActivity with their own mainType (comp, person,
        // kdg, ajj); the 车辆 row is built without one, so it does not react to taps.
        Section("概况统计") {
            StatRow(
                listOf(
                    "单位" to companyData.total.toString(),
                    "寄递单位" to companyData.jdTotal.toString(),
                    "物流单位" to companyData.wlTotal.toString()
                )
            ) { context.openSecond("comp") }
            StatRow(listOf("从业人员" to companyData.personCount.toString())) { context.openSecond("person") }
            StatRow(listOf("车辆" to companyData.carCount.toString()))
            StatRow(listOf("快件箱" to companyData.kdgCount.toString())) { context.openSecond("kdg") }
            StatRow(listOf("安检机" to companyData.ajjCount.toString())) { context.openSecond("ajj") }
            // comp_type has no row of its own; in this screen this link is the only way to open
            // that breakdown.
            Text("单位类型统计 >", color = colorResource(R.color.colorPrimary), fontSize = 13.sp, modifier = Modifier
                .clickable { context.openSecond("comp_type") }
                .padding(vertical = 8.dp))
        }

        Section("安全检查") {
            // All four safety-check figures sit in one row, so a tap anywhere on it opens the aqjc
            // statistics.
            StatRow(
                listOf(
                    "出动警力" to aqjcData.policeCount.toString(),
                    "检查网点" to aqjcData.checkCompCount.toString(),
                    "安全隐患" to aqjcData.dangerCount.toString(),
                    "整改隐患" to aqjcData.dangerZhenggaiCount.toString()
                )
            ) { context.openSecond("aqjc") }
        }

        Section("预警信息") {
            // The whole warning block is a single tap target that opens WarningActivity, the same
            // screen as the 预警处置 shortcut.
            Box(modifier = Modifier.clickable { context.open(WarningActivity::class.java) }) {
                WarningCounts(warningData)
            }
        }
    }
}

@Composable
private fun Section(title: String, content: @Composable () -> Unit) {
    // Each card takes the full width with 12 dp side margins and 6 dp above and below, so two
    // stacked sections end up 12 dp apart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.title_text))
            content()
        }
    }
}

/**
 * A row of label/value pairs; with onClick the whole row opens the second-level statistics.
 */
@Composable
private fun StatRow(values: List<Pair<String, String>>, onClick: (() -> Unit)? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
            .padding(top = 8.dp)
    ) {
        // Each pair gets weight 1f: a row of three pairs splits the width into thirds, and a
        // single pair fills the whole width.
        values.forEach { (label, value) ->
            Column(modifier = Modifier.weight(1f)) {
                Text(label, style = warningLabelStyle)
                // An empty value is shown as 0, and maxLines = 1 keeps a long number from making
                // the row taller.
                Text(value.ifEmpty { "0" }, style = warningCountStyle, maxLines = 1)
            }
        }
    }
}

@Composable
private fun Shortcut(name: String, onClick: () -> Unit) {
    Text(
        name,
        color = colorResource(R.color.colorPrimary),
        fontSize = 14.sp,
        modifier = Modifier
            .clickable { onClick() }
            .padding(8.dp)
    )
}

/**
 * Starts the given class with an explicit intent that carries no extras.
 */
private fun Context.open(clazz: Class<*>) = startActivity(Intent(this, clazz))

/**
 * The value goes under the key "mainType"; for example, openSecond("kdg") starts
 * MainSecondActivity with mainType = kdg.
 */
private fun Context.openSecond(mainType: String) =
    startActivity(Intent(this, MainSecondActivity::class.java).putExtra("mainType", mainType))

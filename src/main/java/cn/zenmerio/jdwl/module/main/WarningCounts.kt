/*
 * Renders a card of warning counts from one MainWarningData value and keeps no state of its own,
 * so it redraws whenever the caller passes a new value. A header row shows the total beside
 * today's count. Two further rows each split into two equal columns by a thin vertical divider,
 * and each column pairs a label with one count. Padding and text styles taken from this package
 * keep every label and number alike.
 */
package cn.zenmerio.jdwl.module.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.MainWarningData

@Composable
fun WarningCounts(
    waringData: MainWarningData
) {
    Column(modifier = Modifier.padding(warningPadding)) {
        Text("预警总数(条)", style = warningLabelStyle)
        Row(
            modifier = Modifier.padding(top = 6.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The total and the today group each get weight 1f, so each takes half the row width.
            // The fontSize set here overrides any size in warningCountStyle, which makes the total
            // larger than the other counts. maxLines = 1 keeps a long number on one line instead
            // of wrapping.
            Text(
                waringData.total.toString(),
                modifier = Modifier.weight(1f),
                fontSize = 24.sp,
                maxLines = 1,
                style = warningCountStyle
            )
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("今日", modifier = Modifier.padding(horizontal = 10.dp), style = warningLabelStyle)
                // The plus sign is literal text, so a todayCount of 5 shows as "+5". The count
                // takes whatever width is left in its half after the label and that label's 10.dp
                // side padding.
                Text(
                    "+${waringData.todayCount}",
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.red_normal),
                    maxLines = 1,
                    style = warningCountStyle
                )
            }
        }
        // IntrinsicSize.Min sizes the row to its tallest column, which gives the divider's
        // fillMaxHeight a finite height to match. Without it, the divider would stretch to the
        // largest height the parent allows.
        Row(
            modifier = Modifier
                .padding(top = 18.dp)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text("重点人员预警", style = warningLabelStyle)
                Text(
                    waringData.zzryCount.toString(),
                    modifier = Modifier.padding(top = 6.dp),
                    maxLines = 1,
                    style = warningCountStyle
                )
            }
            // A 1.dp-wide line with 10.dp on each side sits between the two equally weighted
            // columns.
            Divider(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .width(1.dp)
                    .fillMaxHeight()
            )
            Column(modifier = Modifier.weight(1f)) {
                Text("敏感物资预警", style = warningLabelStyle)
                Text(
                    waringData.mgwzCount.toString(),
                    modifier = Modifier.padding(top = 6.dp),
                    maxLines = 1,
                    style = warningCountStyle
                )
            }
        }
        // Same layout as the row above, with a smaller 12.dp gap on top.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text("布控预警", style = warningLabelStyle)
                Text(
                    waringData.bukongCount.toString(),
                    modifier = Modifier.padding(top = 6.dp),
                    maxLines = 1,
                    style = warningCountStyle
                )
            }
            Divider(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .width(1.dp)
                    .fillMaxHeight()
            )
            Column(modifier = Modifier.weight(1f)) {
                Text("背审预警", style = warningLabelStyle)
                Text(
                    waringData.beishenCount.toString(),
                    modifier = Modifier.padding(top = 6.dp),
                    maxLines = 1,
                    style = warningCountStyle
                )
            }
        }
    }
}

/*
 * Draws values as a hollow ring chart. Each slice becomes a stroked arc whose sweep is its share
 * of 360 degrees, and the arcs are laid end to end from 0 degrees. The preview renders a two-slice
 * sample.
 */
package cn.zenmerio.jdwl.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.PieChartData
import cn.zenmerio.jdwl.ui.theme.MyAppTheme

@Composable
fun HollowPieChart(
    data: List<PieChartData>,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 24.dp
) {
    Canvas(modifier = modifier) {
        // The radius is measured to the stroke's centre line, so removing one stroke width keeps
        // the ring inside the smaller side; a 200px canvas with a 24px stroke gives radius 88 and
        // a ring from 76 to 100.
        val radius = (size.minDimension - strokeWidth.toPx()) / 2
        val center = Offset(size.width / 2, size.height / 2)

        // An empty list gives a total of 0, and forEach then draws nothing.
        val total = data.sumOf { it.value.toDouble() }
        var currentAngle = 0f

        // Each sweep is the slice's share of 360; the values 30 and 70 give 108 and 252 degrees.
        data.forEach { slice ->
            val sliceAngle = (360 * slice.value / total).toFloat()

            // 绘制外环
            drawArc(
                color = slice.color,
                startAngle = currentAngle,
                sweepAngle = sliceAngle,
                useCenter = false,
                topLeft = center - Offset(radius, radius),
                size = Size(radius * 2, radius * 2),
                style = Stroke(width = strokeWidth.toPx())
            )

            // Each arc starts where the previous one ended, so the slices close the circle; in the
            // sample the second arc starts at 108.
            currentAngle += sliceAngle
        }
    }
}

// 预览组件
@Preview(showBackground = true, backgroundColor = 0xFFF0EAE2)
@Composable
fun pieChartPreview() {
    val sampleData = listOf(
        PieChartData(30f, colorResource(R.color.green_normal)), // 绿色
        PieChartData(70f, colorResource(R.color.colorPrimary))
    )
    MyAppTheme {
        HollowPieChart(
            data = sampleData,
            modifier = Modifier.size(200.dp)
        )
    }
}

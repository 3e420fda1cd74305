/*
 * Pairs one pie slice value with the Compose Color it is drawn in.
 */
package cn.zenmerio.jdwl.bean.remote

import androidx.compose.ui.graphics.Color

data class PieChartData(
    val value: Float, val color: Color
)

/*
 * Wraps Compose content in a MaterialTheme whose light palette takes primary, primary variant and
 * secondary from the app's color resources, while every other color keeps Material's light
 * default.
 */
package cn.zenmerio.jdwl.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import cn.zenmerio.jdwl.R

/**
 * 应用的 Compose 主题,颜色取自应用的主色和强调色
 */
@Composable
fun MyAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.colorPrimary),
            primaryVariant = colorResource(R.color.colorPrimaryDark),
            secondary = colorResource(R.color.colorAccent)
        ),
        content = content
    )
}

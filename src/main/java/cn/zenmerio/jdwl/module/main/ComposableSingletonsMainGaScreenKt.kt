/*
 * Holds two reusable composable lambdas for the MainGa screen: a white notice icon and an empty
 * column. Each is a fixed value in an object, so every caller gets the same instance.
 */
package cn.zenmerio.jdwl.module.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import cn.zenmerio.jdwl.R

object ComposableSingletonsMainGaScreenKt {
    /**
     * The white tint recolors the drawable whatever its own colors are, and the contentDescription
     * gives it accessibility text.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.bq_tz),
            contentDescription = "notice",
            tint = Color.White,
        )
    }

    // 空的占位列
    val `lambda-2`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {}
    }
}

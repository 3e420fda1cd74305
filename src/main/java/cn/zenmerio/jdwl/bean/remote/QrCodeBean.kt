/*
 * An immutable, Serializable pair of code and danhao strings, both defaulting to empty.
 */
package cn.zenmerio.jdwl.bean.remote

import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

@StabilityInferred(parameters = 0)
class QrCodeBean(val code: String="", val danhao: String="") : Serializable

/*
 * Holds six nullable string fields; @Parcelize generates the Parcelable code, so instances can
 * travel inside a Bundle.
 */
package cn.zenmerio.jdwl.bean.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZzjgTree(
    val id: String?,
    val isParent: String?,
    val name: String?,
    val pId: String?,
    val parentZzId: String?,
    val sjName: String?,
) : Parcelable

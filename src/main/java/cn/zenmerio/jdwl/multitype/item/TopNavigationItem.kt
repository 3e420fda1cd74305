/*
 * A nullable name and id pair, both defaulting to empty strings; @Parcelize generates its
 * Parcelable implementation.
 */
package cn.zenmerio.jdwl.multitype.item

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class TopNavigationItem(
    val name:String? = "",
    val id:String? = "",
):Parcelable

package cn.zenmerio.base.ktx

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import cn.zenmerio.base.utils.DateUtils

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun Boolean?.isTrue(): Boolean = this == true

/**
 * A count as text for charts and tables: null or empty becomes "0".
 */
fun String?.toNumberString(): String = if (isNullOrEmpty()) "0" else this

/**
 * Colours the part of [text] after [prefix]; the prefix keeps the view's colour.
 */
fun highlightPrefix(text: String, prefix: String, @ColorInt color: Int): CharSequence =
    SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), prefix.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * An ISO time such as "2024-05-01T10:00:00.000+08:00" shown as "2024-05-01 10:00:00"; other text is shown as it is.
 */
fun formatTime(time: String): String =
    DateUtils.convertDateFormat(time, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss").ifEmpty { time }

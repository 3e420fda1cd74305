package cn.zenmerio.base.ktx

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.zenmerio.base.databinding.IncludeToolbarBinding
import java.lang.reflect.ParameterizedType

/**
 * Shows [title] in the toolbar and makes the navigation icon act as back. With [actionBar] the toolbar
 * also becomes the activity's action bar (options menus need it); its own title stays blank.
 */
fun IncludeToolbarBinding.initToolbar(activity: AppCompatActivity, title: String, actionBar: Boolean = true) {
    toolbarTitle.text = title
    if (actionBar) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.title = ""
    }
    // Set after setSupportActionBar, which installs its own navigation listener.
    toolbar.setNavigationOnClickListener { activity.onBackPressed() }
}

/**
 * Click listener that ignores clicks within 500 ms of the last one it accepted.
 */
fun View.onClick(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            block(it)
        }
    }
}

fun hideKeyboard(view: View, context: Context) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun TextView.copyText(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * Inflates VB on first access and sets it as the content view.
 */
inline fun <reified VB : ViewBinding> Activity.viewBinding(): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
        .also { setContentView(it.root) }
}

/**
 * Inflates the ViewBinding class that this fragment's class gives as a type argument of its superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Fragment.inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                return (bindingClass as Class<*>)
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, container, attachToParent) as VB
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ViewBinding type")
}

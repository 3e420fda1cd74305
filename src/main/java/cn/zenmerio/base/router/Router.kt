/*
 * Builds and launches an Activity intent through a fluent chain. A caller creates it with
 * fromActivity or fromFragment, sets a target with to(), optionally adds extras and a request
 * code, then calls start(). start() resolves the launching Activity, fills the intent, and chooses
 * between startActivity and startActivityForResult. It goes through the Fragment when one was
 * given, and through the compat helpers when options are set. Any failure during start() is logged
 * and swallowed.
 */
package cn.zenmerio.base.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.Serializable

class Router private constructor() {
    private val intent: Intent = Intent()
    /**
     * Set by fromActivity, or by start() from the fragment's activity when the router was created
     * with fromFragment.
     */
    private lateinit var from: Activity
    private lateinit var to: Class<*>
    private var extras: Bundle = Bundle()
    private var options: ActivityOptionsCompat? = null
    /**
     * A negative value means no result is expected; zero or above launches for result.
     */
    private var requestCode: Int = -1
    /**
     * The two animations are applied only when both are positive and no options are set.
     */
    private var enterAnim: Int = 0
    private var exitAnim: Int = 0
    private var useFragment = false
    private var fragment: Fragment? = null

    fun start() {
        try {
            // If to() was never called, reading the lateinit target throws. The catch below logs
            // that, and start() simply returns.
            if (null != intent && null != to) {
                if (useFragment)
                    // requireActivity() throws when the fragment is not attached, and that failure
                    // also ends in the log below.
                    from = fragment!!.requireActivity()
                intent.setClass(from, to)
                intent.putExtras(extras)
                if (null == options) {
                    if (requestCode < 0) {
                        from.startActivity(intent)
                    } else {
                        // Launching through the Fragment delivers the result to that fragment
                        // rather than to its activity.
                        if (useFragment)
                            fragment!!.startActivityForResult(intent, requestCode)
                        else
                            from.startActivityForResult(intent, requestCode)
                    }

                    if (enterAnim > 0 && exitAnim > 0) {
                        from.overridePendingTransition(enterAnim, exitAnim)
                    }
                } else {
                    if (requestCode < 0) {
                        // On this path the options bundle carries the launch settings, and
                        // overridePendingTransition is never called.
                        ContextCompat.startActivity(from, intent, options!!.toBundle())
                    } else {
                        if (useFragment)
                            fragment!!.startActivityForResult(intent, requestCode, options!!.toBundle())
                        else
                            ActivityCompat.startActivityForResult(from, intent, requestCode, options!!.toBundle())
                    }
                }
            }

        } catch (e: Throwable) {
            // Callers get no exception here; a failed launch is visible only in this log entry.
            Log.e("Router", "start failed", e)
        }

    }

    /**
     * Each with* call writes into the single extras Bundle and returns this for chaining; a
     * repeated key keeps its last value.
     */
    fun withBoolean(key: String, value: Boolean): Router {
        extras.putBoolean(key, value)
        return this
    }

    fun withChar(key: String, value: Char): Router {
        extras.putChar(key, value)
        return this
    }

    fun withCharSequence(key: String, value: CharSequence?): Router {
        extras.putCharSequence(key, value)
        return this
    }

    fun withFloat(key: String, value: Float): Router {
        extras.putFloat(key, value)
        return this
    }

    fun withInt(key: String, value: Int): Router {
        extras.putInt(key, value)
        return this
    }

    fun withParcelable(key: String, value: Parcelable?): Router {
        extras.putParcelable(key, value)
        return this
    }

    fun withSerializable(
        key: String,
        value: Serializable?
    ): Router {
        extras.putSerializable(key, value)
        return this
    }

    fun withShort(key: String, value: Short): Router {
        extras.putShort(key, value)
        return this
    }

    fun withString(key: String, value: String?): Router {
        extras.putString(key, value)
        return this
    }

    fun withStringArray(key: String, value: Array<out String?>?): Router {
        extras.putStringArray(key, value)
        return this
    }

    fun withStringArrayList(
        key: String,
        value: ArrayList<String>?
    ): Router {
        extras.putStringArrayList(key, value)
        return this
    }

    fun withRequestCode(requestCode: Int): Router {
        this.requestCode = requestCode
        return this
    }

    fun to(to: Class<*>): Router {
        this.to = to
        return this
    }

    companion object {
        /**
         * new Activity Router.
         */
        @JvmStatic
        fun fromActivity(context: Activity): Router {
            return Router().also { it.from = context }
        }

        /**
         * new Fragment Router
         */
        @JvmStatic
        fun fromFragment(context: Fragment): Router {
            // The Activity is not resolved here; start() takes it from the fragment at launch
            // time.
            return Router().also { it.fragment = context; it.useFragment = true }
        }
    }
}

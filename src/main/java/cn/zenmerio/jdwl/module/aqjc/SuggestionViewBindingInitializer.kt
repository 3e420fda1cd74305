package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import cn.zenmerio.base.databinding.AllListToolbarBinding

/**
 * Returns a function that inflates an [AllListToolbarBinding] and sets its root
 * as the activity's content view.
 */
@Suppress("FunctionName")
internal fun SuggestionViewBindingInitializer(activity: Activity) = {
	AllListToolbarBinding
		.inflate(activity.layoutInflater)
		.also { activity.setContentView(it.root) }
}

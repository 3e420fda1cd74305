/*
 * Inflates the binding and sets its root as the activity's content view, then returns the binding.
 */
package cn.zenmerio.jdwl.module.danhao

import android.app.Activity
import androidx.viewbinding.ViewBinding
import cn.zenmerio.jdwl.databinding.AllListRefreshToolbarAddBinding

private fun Activity.expressNumberRuleBinding(): ViewBinding =
    AllListRefreshToolbarAddBinding.inflate(layoutInflater).also { setContentView(it.root) }

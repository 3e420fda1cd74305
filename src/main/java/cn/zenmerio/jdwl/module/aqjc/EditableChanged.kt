/*
 * Each text edit triggers a reload of the person list.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.text.Editable

internal suspend fun AqjcPersonFragment2.onEditableChanged(e: Editable?) {
    e.toString()
    loadPersons()
}

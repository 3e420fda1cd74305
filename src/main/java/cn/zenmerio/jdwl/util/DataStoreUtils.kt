package cn.zenmerio.jdwl.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import cn.zenmerio.jdwl.App

object DataStoreUtils {
    /**
     * Read once when the object is first used, so App.instance must already be set.
     */
    private val dataStore : DataStore<Preferences> = App.instance.config

    fun <T> setPreference(key: String, value: T) {
        dataStore.setPreference(key, value)
    }

    fun <T> getPreference(key: String, default: T): T = dataStore.getPreference(key, default)

    fun getBaseUrl(): String {
        val default = if(isDebug()) {
            "http://203.0.113.20/pakd/"
        } else {
            "http://www.portal.example:81/"
        }

        // A stored "base_url" overrides the default that isDebug() picks.
        return getPreference<String>("base_url", default)
    }


}

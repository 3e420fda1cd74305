/*
 * Stores and reads typed key-value preferences in a single DataStore file through blocking calls.
 * DataStoreUtils forwards setPreference and getPreference to the generic put and get extensions.
 * Those extensions pick a private suspend helper by the runtime type of the value or default and
 * run it inside runBlocking. Each read helper takes the first emission of the data flow as a
 * snapshot of current values, and each write helper sets one key inside an edit transaction.
 * getBaseUrl puts a stored "base_url" over a default chosen by the debug switch.
 */
package cn.zenmerio.jdwl.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.constant.MyConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DataStoreUtils {
    /**
     * Read once when the object is first used, so App.appContext must already be set.
     */
    private val dataStore : DataStore<Preferences> = App.appContext.dataStore

    fun <T> setPreference(key: String, value: T) {
        dataStore.put(key, value)
    }

    /**
     * The default fixes the stored type: getPreference("n", 0) reads an Int key, while 0L reads a
     * Long key of the same name.
     */
    fun <T> getPreference(key: String, default: T): T = dataStore.get(key, default)

    fun getBaseUrl(): String {
        val default = if(isDebug()) {
            "http://203.0.113.20/pakd/"
        } else {
            "http://www.portal.example:81/"
        }

        // A saved "base_url" wins over both defaults; the debug flag only picks the fallback when
        // nothing has been stored.
        return getPreference<String>("base_url", default)
    }

    // The app's debug switch, the same one that plants Timber's debug tree.
    private fun isDebug() = MyConfig.isEnabled
}

/**
 * The preferencesDataStore delegate keeps one DataStore per process for the file
 * "jdwl_preferences", as DataStore requires; a second active instance for the same file fails when
 * used.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "jdwl_preferences")

private suspend fun DataStore<Preferences>.getIntData(key: String, defaultValue: Int): Int {
    // first() returns the current snapshot and stops collecting; a missing key yields
    // defaultValue.
    return this.data.map { preferences ->
        preferences[intPreferencesKey(key)] ?: defaultValue
    }.first()
}

/**
 * edit runs an atomic read-modify-write and suspends until the change is persisted.
 */
private suspend fun DataStore<Preferences>.putIntData(key: String, value: Int) =
    edit { preferences ->
        preferences[intPreferencesKey(key)] = value
    }

private suspend fun DataStore<Preferences>.getStringData(key: String, defaultValue: String): String {
    return this.data.map { preferences ->
        preferences[stringPreferencesKey(key)] ?: defaultValue
    }.first()
}

private suspend fun DataStore<Preferences>.putStringData(key: String, value: String) =
    edit { preferences ->
        preferences[stringPreferencesKey(key)] = value
    }

private suspend fun DataStore<Preferences>.getLongData(key: String, defaultValue: Long): Long {
    return this.data.map { preferences ->
        preferences[longPreferencesKey(key)] ?: defaultValue
    }.first()
}

private suspend fun DataStore<Preferences>.putLongData(key: String, value: Long) =
    edit { preferences ->
        preferences[longPreferencesKey(key)] = value
    }

private suspend fun DataStore<Preferences>.getFloatData(key: String, defaultValue: Float): Float {
    return this.data.map { preferences ->
        preferences[floatPreferencesKey(key)] ?: defaultValue
    }.first()
}

private suspend fun DataStore<Preferences>.putFloatData(key: String, value: Float) =
    edit { preferences ->
        preferences[floatPreferencesKey(key)] = value
    }

private suspend fun DataStore<Preferences>.getBooleanData(key: String, defaultValue: Boolean): Boolean {
    return this.data.map { preferences ->
        preferences[booleanPreferencesKey(key)] ?: defaultValue
    }.first()
}

private suspend fun DataStore<Preferences>.putBooleanData(key: String, value: Boolean) =
    edit { preferences ->
        preferences[booleanPreferencesKey(key)] = value
    }

private suspend fun DataStore<Preferences>.getDoubleData(key: String, defaultValue: Double): Double {
    return this.data.map { preferences ->
        preferences[doublePreferencesKey(key)] ?: defaultValue
    }.first()
}

private suspend fun DataStore<Preferences>.putDoubleData(key: String, value: Double) =
    edit { preferences ->
        preferences[doublePreferencesKey(key)] = value
    }

// Blocking read; the stored type is chosen from the runtime type of defaultValue.
fun <T> DataStore<Preferences>.get(key: String, defaultValue: T) = runBlocking {
    // A null default matches no branch and throws IllegalArgumentException, as does any type not
    // listed, such as a Set.
    val result: Any = when (defaultValue) {
        is Int -> getIntData(key, defaultValue)
        is String -> getStringData(key, defaultValue)
        is Long -> getLongData(key, defaultValue)
        is Float -> getFloatData(key, defaultValue)
        is Boolean -> getBooleanData(key, defaultValue)
        is Double -> getDoubleData(key, defaultValue)
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store");
    }
    // Unchecked cast; it holds because each branch returns the same type as defaultValue.
    result as T
}

// Blocking write; the stored type is chosen from the runtime type of value.
fun <T> DataStore<Preferences>.put(key: String, value: T) {
    // runBlocking holds the calling thread until the write completes, so a call on the main thread
    // waits for disk I/O; a null value throws like an unlisted type.
    runBlocking {
        when(value) {
            is Int -> putIntData(key, value)
            is String -> putStringData(key, value)
            is Long -> putLongData(key, value)
            is Float -> putFloatData(key, value)
            is Boolean -> putBooleanData(key, value)
            is Double -> putDoubleData(key, value)
            else -> throw IllegalArgumentException("This type cannot be saved to the Data Store");
        }
    }
}

/*
 * Keeps the server-side SDK config as strings in a stored map and reads typed values from it.
 * fetchConfig asks the config endpoint for this app's values and merges the response into the map.
 * On success it completes the task result; on failure, FetchFailureHandler asks for a retry. Each
 * typed getter reads through getNonEmptyString, so a missing or empty entry yields the default. An
 * entry that cannot be parsed is logged as a warning and also yields the default.
 * initializeReporting schedules ConfigFetchTask to repeat at the configured interval.
 */
package ir.dorravo.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.task.TaskResult
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.network.NetworkCourier
import ir.dorravo.tasks.ConfigFetchTask
import ir.dorravo.utils.common.Time
import ir.dorravo.utils.common.callBy
import ir.dorravo.utils.common.days
import ir.dorravo.utils.common.millis

internal class MetrixConfig(
        private val taskScheduler: TaskScheduler,
        private val networkCourier: NetworkCourier,
        private val moshi: MetrixMoshi,
        storage: MetrixStorage
) {

    /**
     * fetchConfig and every getter share this map. Values stay raw strings and are parsed again on
     * each read.
     */
    private val configMap: PersistedMap<String> = storage.createStoredMap("sdk-config", String::class.java)

    /**
     * Returns the config value if it exists and is not empty, otherwise returns null.
     */
    fun getNonEmptyString(key: String): String? {
        // Using "" as the default means an absent key and an empty stored value both become null
        // here.
        val value = getString(key, "")
        return if (value.isEmpty()) null else value
    }

    /**
     * Fetch server side config for Metrix SDK.
     */
    internal fun fetchConfig(result: TaskResult) {
        // The response map goes into configMap through putAll, so keys it contains replace earlier
        // values.
        networkCourier.apiService.getConfig(
                "2.2.9",
                200020999,
                MetrixInternals.getAppId()
        )
                .callBy(onSuccess = {
                    Mlog.debug("Config", "New SDK config was retrieved successfully.", Pair("Config", it))
                    configMap.putAll(it)
                    result.success()
                }, onFailure = FetchFailureHandler(result))
    }

    /**
     * Returns the backing map itself, not a snapshot.
     */
    val allConfig: PersistedMap<String>
        get() = configMap

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val value = getNonEmptyString(key)

        return value?.let {
            when {
                // The comparison is case-sensitive, so only exact lowercase values are accepted;
                // "TRUE" or "1" logs a warning and returns defaultValue.
                value.equals("true") || value.equals("false") -> it.toBoolean()
                else -> {
                    logInvalidValue(key, value, "boolean")
                    defaultValue
                }
            }
        } ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        val value = getNonEmptyString(key)

        return value?.let {
            value.toFloatOrNull() ?: run {
                logInvalidValue(key, value, "float")
                defaultValue
            }
        } ?: defaultValue
    }

    fun getInteger(key: String, defaultValue: Int): Int {
        val value = getNonEmptyString(key)

        return value?.let {
            // Overflow counts as invalid: "2147483648" gives null from toIntOrNull, so a warning
            // is logged and defaultValue is returned.
            value.toIntOrNull() ?: run {
                logInvalidValue(key, value, "integer")
                defaultValue
            }
        } ?: defaultValue
    }

    fun getIntegerList(key: String, defaultValue: List<Int> = emptyList()): List<Int> {
        val value = getNonEmptyString(key)

        return value?.let {
            // The boxed Integer class is used to build the List<Integer> type that Moshi needs to
            // look up the list adapter.
            val adapter: JsonAdapter<List<Int>> =
                    moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java))
            try {
                // If fromJson returns null or throws a parse error, the result falls through the
                // outer Elvis to defaultValue.
                adapter.fromJson(value)
            } catch (e: Exception) {
                logInvalidValue(key, value, "integer list")
                null
            }
        } ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long): Long {
        val value = getNonEmptyString(key)

        return value?.let {
            value.toLongOrNull() ?: run {
                logInvalidValue(key, value, "long")
                defaultValue
            }
        } ?: defaultValue
    }

    fun <T> getObject(key: String, defaultValue: T, adapter: JsonAdapter<T>): T {
        val value = getNonEmptyString(key)

        return value?.let {
            try {
                adapter.fromJson(value)
            } catch (e: Exception) {
                logInvalidValue(key, value, "object")
                null
            }
        } ?: defaultValue
    }

    fun <T> getObject(key: String, valueType: Class<T>, defaultValue: T): T {
        // Looks up Moshi's adapter for valueType and delegates to the adapter-based overload.
        return getObject(key, defaultValue, moshi.adapter(valueType))
    }

    fun <T> getObjectList(key: String, type: Class<T>, defaultValue: List<T> = emptyList(), adapter: JsonAdapter<T>?): List<T> {
        if (adapter != null) {
            // The element adapter is handed to moshi.enhance before the list adapter is requested
            // in the overload below, so the list lookup can rely on it.
            moshi.enhance(MoshiAdapterRegistration(type, adapter))
        }
        return getObjectList(key, type, defaultValue)
    }

    fun <T> getObjectList(key: String, type: Class<T>, defaultValue: List<T> = emptyList()): List<T> {
        val value = getNonEmptyString(key)

        return value?.let {
            val adapter: JsonAdapter<List<T>> =
                    moshi.adapter(Types.newParameterizedType(List::class.java, type))
            try {
                adapter.fromJson(value)
            } catch (e: Exception) {
                logInvalidValue(key, value, "object list")
                null
            }
        } ?: defaultValue
    }

    fun getString(key: String, defaultValue: String): String {
        // This is the only getter that returns an empty stored value as it is, instead of the
        // default.
        return configMap[key] ?: defaultValue
    }

    fun getStringList(key: String, defaultValue: List<String> = emptyList()): List<String> {
        val value = getNonEmptyString(key)

        return value?.let {
            val adapter: JsonAdapter<List<String>> =
                    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
            try {
                adapter.fromJson(value)
            } catch (e: Exception) {
                logInvalidValue(key, value, "string list")
                null
            }
        } ?: defaultValue
    }

    fun getTime(key: String, defaultValue: Time): Time {
        val value = getNonEmptyString(key)

        return value?.let {
            // The stored number is read as milliseconds: "60000" becomes millis(60000), while "1m"
            // fails toLongOrNull and returns the default.
            value.toLongOrNull()?.let { millis(it) } ?: run {
                logInvalidValue(key, value, "long")
                defaultValue
            }
        } ?: defaultValue
    }

    internal fun initializeReporting() {
        // If configUpdateInterval is absent, empty or not a whole number, the periodic fetch runs
        // every three days.
        val reportInterval = getTime("configUpdateInterval", days(3))
        taskScheduler.schedulePeriodicTask(ConfigFetchTask.Schedule(reportInterval))
    }

    private fun logInvalidValue(key: String, value: String, type: String) {
        Mlog.warn("Config", "There was an invalid $type value in the config store",
                Pair("key", key), Pair("value", value))
    }
}

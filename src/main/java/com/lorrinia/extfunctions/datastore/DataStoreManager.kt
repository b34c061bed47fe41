package com.lorrinia.extfunctions.datastore

import com.google.gson.Gson
import com.lorrinia.extfunctions.getSharedPreferences

/** DataStoreManager class manages data persistence in SharedPreferences. */
object DataStoreManager {

  /**
   * Checks if there is data stored in SharedPreferences with the given key.
   *
   * @param key The key to check for data existence.
   * @return True if data exists, false otherwise.
   */
  fun hasData(key: String): Boolean {
    // True whenever the key exists, even when its stored value could not be parsed.
    return getSharedPreferences().contains(key)
  }

  /**
   * Loads data of type T from SharedPreferences.
   *
   * @param key The key to retrieve data from SharedPreferences.
   * @param mapData A function to map the retrieved JSON string into type T.
   * @return The loaded data or null if not found.
   */
  fun <T> loadData(key: String, mapData: (String) -> T): T? {
    // mapData runs only when a string is stored; parse errors from it are not caught here.
    return getSharedPreferences().getString(key, null)?.let { sharedDataString ->
      mapData.invoke(sharedDataString)
    }
  }

  /**
   * Loads a list of data of type T from SharedPreferences.
   *
   * @param key The key to retrieve data from SharedPreferences.
   * @param mapData A function to map the retrieved JSON string into a list of type T.
   * @return The loaded list of data or null if not found.
   */
  fun <T> loadListData(key: String, mapData: (String) -> List<T>): List<T>? {
    // A stored list is returned as produced by mapData, so an empty JSON array gives an empty
    // list, not null.
    return getSharedPreferences().getString(key, null)?.let { sharedDataString ->
      mapData.invoke(sharedDataString)
    }
  }

  /**
   * Saves data of type T to SharedPreferences.
   *
   * @param key The key to save the data.
   * @param data The data to be saved.
   */
  fun <T> saveData(key: String, data: T) {
    // A new Gson instance per call; a null data serializes to the string "null".
    val dataString = Gson().toJson(data)
    // apply() writes asynchronously, so a read soon after sees the in-memory value, not yet the
    // disk.
    getSharedPreferences().edit().putString(key, dataString).apply()
  }

  /**
   * Saves a list of data of type T to SharedPreferences.
   *
   * @param key The key to save the data.
   * @param data The list of data to be saved.
   */
  fun <T> saveListData(key: String, data: List<T>) {
    // Elements are serialized by their runtime types, so loading needs the matching list type in
    // mapData.
    val dataString = Gson().toJson(data)
    getSharedPreferences().edit().putString(key, dataString).apply()
  }
}

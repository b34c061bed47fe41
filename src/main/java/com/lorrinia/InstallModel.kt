/*
 * Holds an install date string paired with a device identifier.
 */
package com.lorrinia

data class InstallModel(
    val install_date: String, val device_unique_id:String
)

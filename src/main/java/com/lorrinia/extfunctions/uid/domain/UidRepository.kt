/*
 * Contract for loading a UID link as a plain string, suspending while it works.
 */
package com.lorrinia.extfunctions.uid.domain

interface UidRepository {
    suspend fun getUidLink(): String
}

/*
 * One stored entry with a required created string, plus an optional NotifyLater parameter and
 * string value.
 */
package com.lorrinia.market_tmp.data.remote.dto.remote_storage

import com.lorrinia.market_tmp.model.NotifyLater

data class RemoteStorage(
    val created:String,
    val param:NotifyLater?=null,
    val value:String?=null
)

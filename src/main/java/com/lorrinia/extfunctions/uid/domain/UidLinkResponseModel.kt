/*
 * Gson response carrying one link; toString prints only that field in data-class style.
 */
package com.lorrinia.extfunctions.uid.domain

import com.google.gson.annotations.SerializedName

data class UidLinkResponseModel(
    @SerializedName("link")
    val link: String
){
    override fun toString(): String {
        return "UidLinkResponseModel(" +
                "link=$link" +
                ")"
    }
}

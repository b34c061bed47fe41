/*
 * Holds metadata for one uploaded media file as Gson reads it: type, link, size, pixel dimensions,
 * timestamps and the resized variants in Formats.
 */
package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

/**
 * Because formats has no default, Kotlin generates no no-arg constructor. Gson then skips these
 * defaults, so missing keys stay null or zero.
 */
data class Attributes(
    @SerializedName("ext")
    val ext: String = "",
    @SerializedName("formats")
    val formats: Formats,
    @SerializedName("mime")
    val mime: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("size")
    val size: Double = 0.0,
    @SerializedName("provider")
    val provider: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("hash")
    val hash: String = "",
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("updatedAt")
    val updatedAt: String = ""
)

/*
 * Fetches a sound from any full URL; @Streaming leaves the body unbuffered so it can be copied
 * straight to disk.
 */
package com.lorrinia.extfunctions.sound_downloader

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SoundDownloadApi {
    @Streaming
    @GET
    suspend fun download(@Url fileUrl: String): Response<ResponseBody>
}

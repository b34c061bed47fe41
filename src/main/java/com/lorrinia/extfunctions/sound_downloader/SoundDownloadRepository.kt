/*
 * Contract for fetching a sound by URL, with the result reported as a nullable file.
 */
package com.lorrinia.extfunctions.sound_downloader

interface SoundDownloadRepository {
    suspend fun download(url: String): SoundDownloadResultModel
}

/*
 * Result of a download: the stored file, or null on failure.
 */
package com.lorrinia.extfunctions.sound_downloader

import java.io.File

data class SoundDownloadResultModel(val file: File?)

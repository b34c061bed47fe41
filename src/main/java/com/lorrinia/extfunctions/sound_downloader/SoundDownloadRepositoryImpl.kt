/*
 * Downloads a sound file into the app's private files directory, reusing a stored copy when one
 * already exists under the same name. download derives the name from the URL, downloadSound checks
 * for an existing file and otherwise calls the streaming API, and writeToCache copies the body to
 * disk. Failures come back as a result with a null file rather than being thrown to the caller.
 */
package com.lorrinia.extfunctions.sound_downloader

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import javax.inject.Inject
import okhttp3.ResponseBody

class SoundDownloadRepositoryImpl @Inject constructor(
    private val api: SoundDownloadApi,
    @ApplicationContext private val context: Context
) : SoundDownloadRepository {

    /**
     * Keeps only the text after the final slash of the URL path, so a path of /a/b/ring.mp3 gives
     * ring.mp3; URL.path excludes any query string. A malformed URL is logged instead of thrown.
     */
    private fun extractFileNameFromUrl(url: String): String {
        return try {
            val urlObj = URL(url)
            val path = urlObj.path
            path.substring(path.lastIndexOf('/') + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Copies the body in 8 KiB chunks through a Sentry-instrumented stream. On any error both
     * streams are closed, the partial file is deleted and the error is rethrown to downloadSound.
     */
    private fun writeToCache(body: ResponseBody, fileName: String): File {
        val file = File(context.filesDir, fileName)

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            inputStream = body.byteStream()
            outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)

            val buffer = ByteArray(8 * 1024)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()

            inputStream.close()
            outputStream.close()

            file
        } catch (e: Throwable) {
            inputStream?.close()
            outputStream?.close()
            file.delete()
            throw e
        }
    }

    override suspend fun download(url: String): SoundDownloadResultModel {
        return downloadSound(url, extractFileNameFromUrl(url))
    }

    /**
     * A file already present under fileName is returned without any network call, so the same name
     * is downloaded only once.
     */
    suspend fun downloadSound(url: String, fileName: String): SoundDownloadResultModel {

        return try {
            val file = File(context.filesDir, fileName)
            if (file.exists())
                return SoundDownloadResultModel(file)

            val response = api.download(url)
            if (response.isSuccessful) {
                SoundDownloadResultModel(
                    writeToCache(response.body()!!, fileName)
                )
            } else {
                // Non-2xx statuses go through the catch below, which turns them and any other
                // exception into a result with a null file.
                throw IOException("Server returned HTTP error")
            }
        } catch (e: Exception) {
            SoundDownloadResultModel(null)
        }
    }
}

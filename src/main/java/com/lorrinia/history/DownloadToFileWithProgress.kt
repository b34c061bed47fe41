package com.lorrinia.history

import android.util.Log
import com.lorrinia.history.models.Download
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * Percent, file and delete are all handled inside the flow, so collectors only see Progress and
 * Finished values, or Error when reading or writing fails.
 */
internal fun downloadToFileWithProgress(directory: File, fileName: String, body: ResponseBody): Flow<Download> = flow {
    emit(Download.Progress(percent = 0))

    val file = File(directory, "$fileName.xlsx")

    // Stays true until the whole body has been written, so an incomplete file gets removed
    var saved = true

    try {
        body.byteStream().use { inputStream ->
            file.outputStream().use { outputStream ->
                val totalBytes = body.contentLength()
                val data = ByteArray(128)
                var progressBytes = 0L

                while (true) {
                    val bytes = inputStream.read(data)
                    if (bytes == -1) break
                    outputStream.write(data, 0, bytes)
                    progressBytes += bytes
                    // Percent of the declared length read so far. For example, 64 of 256 bytes
                    // gives 25.
                    if (totalBytes > 0) {
                        emit(Download.Progress(percent = ((progressBytes * 100) / totalBytes).toInt()))
                    }
                }

                // Reached only after read returns -1, so the finally block keeps the file.
                saved = false
            }
        }

        Log.d("aaa", "downloadToFileWithProgress: ")
        // Emitted after both streams are closed, so the file is complete when collectors see it.
        emit(Download.Finished(file))
    } catch (e: IOException) {
        Log.d("zzz", "downloadToFileWithProgress:" + e.message +" " )
        emit(Download.Error(e))
    } catch (e: Exception) {
        Log.d("zzz", "downloadToFileWithProgress:" + e.message +" " )
        emit(Download.Error(e))
    } finally {
        if (saved) {
            file.delete()
        }
    }

}

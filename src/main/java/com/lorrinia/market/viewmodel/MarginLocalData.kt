/*
 * Loads a bundled JSON video list from a raw resource and parses it into Videos with Gson.
 * getVideoListFromRaw picks the resource by market type, copies the stream into a string in
 * 1024-char chunks, then hands the whole text to videosData.
 */
package com.lorrinia.market.viewmodel

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.lorrinia.designsystem.MarketType
import com.lorrinia.market.R
import com.lorrinia.market_tmp.model.Videos
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun getVideoListFromRaw(context: Context, videoListType: MarketType): Videos {

    val resources: Resources = context.resources
    // SPOT selects video_list_spot, and every other MarketType value falls back to
    // video_list_margin.
    val rawResource = if (videoListType == MarketType.SPOT) R.raw.video_list_spot else R.raw.video_list_margin
    val inputStream : InputStream = resources.openRawResource(rawResource)

    val writer: Writer = StringWriter()
    val buffer = CharArray(1024)

    // use closes the raw resource stream even when reading throws.
    inputStream.use { stream ->
        val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
        var charsRead: Int
        // read returns -1 at end of stream; charsRead holds the count actually filled, so only that prefix
        // of the buffer is written.
        while (reader.read(buffer).also { charsRead = it } != -1) {
            writer.write(buffer, 0, charsRead)
        }
    }
    return videosData(writer.toString())
}

fun videosData(strJson: String): Videos {
    return Gson().fromJson(strJson, Videos::class.java)
}

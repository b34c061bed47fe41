/*
 * Loads the bundled raw survey resource into a Survey: getSurvey reads it as UTF-8 text and hands
 * the string to surveyFromJson, which maps it with Gson.
 */
package com.lorrinia.test_data

import android.content.Context
import com.google.gson.Gson
import com.lorrinia.R
import com.lorrinia.market_tmp.data.remote.dto.survey.Survey
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import java.io.Writer

fun surveyFromJson(strJson: String): Survey {
    val gson = Gson()
    return gson.fromJson(strJson, Survey::class.java)
}

fun getSurvey(context: Context): Survey {
    val inputStream = context.resources.openRawResource(R.raw.survey)
    val writer: Writer = StringWriter()
    val buffer = CharArray(1024)
    inputStream.use { stream ->
        val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
        var n: Int
        // Writes only the n chars read, as the last chunk may not fill the 1024-char buffer.
        while (reader.read(buffer).also { n = it } != -1) {
            writer.write(buffer, 0, n)
        }
    }
    val jsonString = writer.toString()
    return surveyFromJson(jsonString)
}

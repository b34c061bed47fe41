package com.lorrinia.market_tmp.domain.entities.test_data

import android.content.Context
import com.google.gson.Gson
import com.lorrinia.designsystem.R
import com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer.Data
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

fun marginDataDisclaimer(strJson:String):Data{
    // The !! throws if Gson yields null, as it does for an empty string.
    return Gson().fromJson(strJson, Data::class.java)!!
}

fun getDisclaimerQuestion(context: Context):Data{
    val inputStream = context.resources.openRawResource(R.raw.questions)
    val writer = StringWriter()
    val buffer = CharArray(1024)
    // use closes the raw resource stream even if reading throws.
    inputStream.use { it ->
        val reader = BufferedReader(InputStreamReader(it, "UTF-8"))
        var charsRead: Int
        // read returns -1 at end of stream; otherwise charsRead chars (at most 1024) are copied, so a
        // partial last chunk is not padded.
        while (reader.read(buffer).also { charsRead = it } != -1) {
            writer.write(buffer, 0, charsRead)
        }
    }
    return marginDataDisclaimer(writer.toString())
}

/*
 * Requests a user-order Excel report for one market type and writes it into an excel folder under
 * the public Downloads directory, relaying progress to _downloadProgressSharedFlow.
 */
package com.lorrinia.history

import android.os.Environment

import androidx.lifecycle.viewModelScope

import com.lorrinia.history.data.HistoryRepositoryImp

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun HistoryViewModel.downloadOrderReportExcel(marketType: String){
    val file = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "excel/"
    )

    if (!file.exists()) {
        file.mkdirs()
    }

    val queryMap = mutableMapOf<String, String>()
    queryMap["market_type"] = marketType
    // Unlike the margin download, nothing here catches exceptions, so a failing repository call
    // propagates to the caller.
    val body = historyRepository.downloadAnyExcel(queryMap,HistoryRepositoryImp.DownloadType.USER_ORDER)
    body.downloadToFileWithProgress(
        file,
        "${marketType}_excelReport_${System.currentTimeMillis()}"
    )
        .onEach {
            _downloadProgressSharedFlow.emit(it)
        }.launchIn(viewModelScope)
}

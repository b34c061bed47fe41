/*
 * Requests an isolated-margin Excel report for one symbol and writes it into an excel folder under
 * the public Downloads directory, forwarding each progress value to
 * _downloadMarginProgressSharedFlow.
 */
package com.lorrinia.history

import android.os.Environment

import androidx.lifecycle.viewModelScope

import com.lorrinia.designsystem.MarketType
import com.lorrinia.history.data.HistoryRepositoryImp
import com.lorrinia.history.models.Download

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun HistoryViewModel.downloadMarginOrderReportExcel(symbol: String, fromDate: String?) {
    try {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "excel/"
        )

        if (!file.exists()) {
            file.mkdirs()
        }

        val queryMap = mutableMapOf<String, String>()
        queryMap["market_type"] = MarketType.ISOLATED_MARGIN.useName
        queryMap["pair_symbol"] = symbol
        // A null fromDate leaves the from_date key out of the query.
        if (fromDate != null) {
            queryMap["from_date"] = fromDate
        }
        val body = historyRepository.downloadAnyExcel(queryMap, HistoryRepositoryImp.DownloadType.CASH_FLOW)
        // Progress is collected in viewModelScope after this function returns, so errors raised
        // during that collection are not caught by the catch below.
        body.downloadToFileWithProgress(
        file,
            "${symbol}_excelReport_${System.currentTimeMillis()}"
        )
            .onEach {
                _downloadMarginProgressSharedFlow.emit(it)
            }
            .launchIn(viewModelScope)
    } catch (exception: Exception) {
        // Failures while preparing the folder or requesting the body are emitted as
        // Download.Error.
        _downloadMarginProgressSharedFlow.emit(Download.Error(exception))
    }
}

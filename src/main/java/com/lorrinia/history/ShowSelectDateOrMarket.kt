package com.lorrinia.history

private suspend fun HistoryViewModel.showSelectDateOrMarket() {
    // emit suspends until every current subscriber of this flow has received the signal.
    _showSelectDateOrMarketStateFlow.emit(Unit)
}

package com.lorrinia.market.margintransfer

import java.math.BigDecimal

/** How a transfer amount is split between the margin and spot wallets, in which currency and from where. */
data class MarginTransferInfo(
    val marginWithdrawAmount: BigDecimal?,
    val spotWithdrawAmount: BigDecimal?,
    val currencySymbol: String,
    val withDrawSource: WithDrawSource
)

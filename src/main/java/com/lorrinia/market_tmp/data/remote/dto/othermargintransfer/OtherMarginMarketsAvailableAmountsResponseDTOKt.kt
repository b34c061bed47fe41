/*
 * Maps the available-amounts response DTO to its domain model.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.lorrinia.market_tmp.domain.model.OtherMarginMarketsAvailableAmounts

fun OtherMarginMarketsAvailableAmountsResponseDTO.toOtherMarginTransfer(): OtherMarginMarketsAvailableAmounts {
    // Both strings are copied unchanged, so nulls and unparsed values pass straight through.
    return OtherMarginMarketsAvailableAmounts(
        baseAmountInOtherMargins = this.baseAmountInOtherMargins,
        quoteAmountInOtherMargins = this.quoteAmountInOtherMargins
    )
}

/*
 * Events the dialog sends to its ViewModel: the start button click, or new trader data carrying
 * verifications and the isUid flag.
 */
package com.lorrinia.dialog.verification_start.ui

import com.lorrinia.market_tmp.domain.entities.trader.Verification

sealed interface VerificationStartUIEvent
{
    object StartVerificationButtonClick : VerificationStartUIEvent
    data class TraderInfoChanged(
        val verifications: List<Verification>,
        val isUid: Boolean,
    ):VerificationStartUIEvent
}

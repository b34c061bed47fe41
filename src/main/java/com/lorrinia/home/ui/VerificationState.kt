/*
 * Holds the text, button settings and visibility flags for one verification prompt; most fields
 * are var, so holders can change them in place.
 */
package com.lorrinia.home.ui

import com.lorrinia.market_tmp.domain.utility.UidVerificationStates

/**
 * Only needToShow has a default (false); isUid and uidState are read-only, and uidState may be
 * null.
 */
data class VerificationState(
    var title: String,
    var description: String,
    var btnText: String,
    var btnLink: String,
    var btnColor: Int,
    var btnBg: Int,
    var needToShow: Boolean = false,
    var needToShowUidCard: Boolean,
    var shouldShowFirstDeposit: Boolean,
    var shouldShowEmailSubmit: Boolean,
    val isUid: Boolean,
    val uidState: UidVerificationStates?
)

/*
 * Dialog state: steps to list, the isUid flag and link-loading progress, which defaults to false.
 */
package com.lorrinia.dialog.verification_start.ui

data class VerificationStartState(
    val steps: List<VerificationStartStepEnum>,
    val isUid: Boolean,
    val isLoadingUidLink : Boolean = false
)

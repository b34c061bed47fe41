/*
 * ViewModel-to-UI effects: OpenUrl, opening a fetched link in the browser, or UidLinkError
 * carrying an exception.
 */
package com.lorrinia.dialog.verification_start.ui

sealed interface VerificationStartVMEvent
{
    object OpenUrl : VerificationStartVMEvent

    data class OpenUidLinkInBrowser(val link: String) : VerificationStartVMEvent

    data class UidLinkError(val exception: Exception) : VerificationStartVMEvent
}

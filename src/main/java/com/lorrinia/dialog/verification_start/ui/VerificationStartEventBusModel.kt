/*
 * Event-bus message type whose single, parameterless case is ShowDialog.
 */
package com.lorrinia.dialog.verification_start.ui

sealed interface VerificationStartEventBusModel
{
object ShowDialog
    : VerificationStartEventBusModel
}

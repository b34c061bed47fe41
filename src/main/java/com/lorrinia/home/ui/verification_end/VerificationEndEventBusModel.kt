/*
 * Its ShowDialog object is the sticky event that VerificationEndDialog removes about a second
 * after it resumes.
 */
package com.lorrinia.home.ui.verification_end

interface VerificationEndEventBusModel {
    object ShowDialog : VerificationEndEventBusModel
}

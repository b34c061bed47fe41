package com.lorrinia.dialog.base_steps_completed

/**
 * Sticky EventBus marker; the dialog removes its ShowDialog instance one second after resuming.
 */
sealed interface BaseStepsCompletedEventBusModel {
    object ShowDialog : BaseStepsCompletedEventBusModel
}

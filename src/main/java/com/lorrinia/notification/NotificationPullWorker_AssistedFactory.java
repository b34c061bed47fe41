/*
 * Assisted factory type for NotificationPullWorker, bound into the worker factory map by
 * NotificationPullWorker_HiltModule.
 */
package com.lorrinia.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotificationPullWorker_AssistedFactory extends WorkerAssistedFactory<NotificationPullWorker> {
}

/*
 * Declares the assisted factory that builds AnalyticsWorker from Context and WorkerParameters.
 */
package com.lorrinia.extfunctions.analytics;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AnalyticsWorker_AssistedFactory extends WorkerAssistedFactory<AnalyticsWorker> {
}

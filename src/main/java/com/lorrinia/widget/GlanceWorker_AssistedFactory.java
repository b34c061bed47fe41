/*
 * Declares the assisted factory that creates a GlanceWorker from a Context and WorkerParameters
 * supplied at run time.
 */
package com.lorrinia.widget;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GlanceWorker_AssistedFactory extends WorkerAssistedFactory<GlanceWorker> {
}

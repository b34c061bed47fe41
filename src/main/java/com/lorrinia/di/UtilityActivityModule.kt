/*
 * Supplies a ShowMessage built from the hosting activity's context. Being activity-scoped, one
 * instance is shared by all injections within a single activity.
 */
package com.lorrinia.di

import android.content.Context

import com.lorrinia.utils.ShowMessage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

/** App level Activity Module */

@Module
@InstallIn(ActivityComponent::class)
object UtilityActivityModule {

    @Provides
    @ActivityScoped
    fun provideShowMessage(@ActivityContext context: Context): ShowMessage {
        return ShowMessage(context)
    }
}

/*
 * Declares a Hilt module installed in the singleton component that currently contributes no
 * bindings.
 */
package com.lorrinia.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@InstallIn(SingletonComponent::class)
@ExperimentalCoroutinesApi
object AdapterModules{

}

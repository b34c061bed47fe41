/*
 * Hilt module installed in ViewModelComponent that wires this feature: the companion builds the
 * API from an injected Retrofit instance, and the abstract binding exposes the Inject-built
 * repository implementation under its domain interface.
 */
package com.lorrinia.dialog.verification_start.core

import com.lorrinia.dialog.verification_start.data.VerificationStartApi
import com.lorrinia.dialog.verification_start.data.VerificationStartRepositoryImpl
import com.lorrinia.dialog.verification_start.domain.VerificationStartRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@InstallIn(ViewModelComponent::class)
@Module
abstract class VerificationStartModule
{
    companion object{
        @Provides
        fun provideVerificationStartApi(retrofit : Retrofit) : VerificationStartApi{
            return retrofit.create(VerificationStartApi::class.java)
        }
    }


    // Binds needs no body; Hilt constructs the implementation itself and hands it out wherever the
    // interface is requested.
    @Binds
    abstract fun bindVerificationStartRepository(impl: VerificationStartRepositoryImpl) : VerificationStartRepository
}

/*
 * Gives the Hilt singleton component the futures core Retrofit API, plus a repository that the
 * second provider builds around that API.
 */
package com.lorrinia.extfunctions.futures.core

import com.lorrinia.extfunctions.futures.data.FuturesCoreApi
import com.lorrinia.extfunctions.futures.data.FuturesCoreRepositoryImpl
import com.lorrinia.extfunctions.futures.domain.FuturesCoreRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class FuturesCoreModule {

    companion object {
        @Provides
        fun provideFutureApi(retrofit: Retrofit):FuturesCoreApi{
            // Retrofit generates the implementation of the interface's annotated methods at
            // runtime.
            return retrofit.create(FuturesCoreApi::class.java)
        }

        @Provides
        fun provideFuturesCoreRepository(api : FuturesCoreApi):FuturesCoreRepository{
            return FuturesCoreRepositoryImpl(api)
        }
    }


}

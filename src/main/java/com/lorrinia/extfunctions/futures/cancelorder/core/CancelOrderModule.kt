/*
 * Wires the futures cancel-order path into the Hilt singleton graph: the shared Retrofit instance
 * builds the cancel API proxy, which the second provider then hands to the repository
 * implementation.
 */
package com.lorrinia.extfunctions.futures.cancelorder.core

import com.lorrinia.extfunctions.futures.cancelorder.data.FuturesCancelOrderApi
import com.lorrinia.extfunctions.futures.cancelorder.data.FuturesCancelOrderRepositoryImpl
import com.lorrinia.extfunctions.futures.cancelorder.domain.FuturesCancelOrderRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class CancelOrderModule {

    companion object {
        @Provides
        fun provideFuturesCancelOrderApi(retrofit: Retrofit): FuturesCancelOrderApi {
            // With no scope annotation, Hilt calls this provider for each injection request
            // instead of keeping one instance.
            return retrofit.create(FuturesCancelOrderApi::class.java)
        }

        @Provides
        fun provideFuturesCancelOrderRepository(api : FuturesCancelOrderApi): FuturesCancelOrderRepository{
            return FuturesCancelOrderRepositoryImpl(api)
        }
    }

}

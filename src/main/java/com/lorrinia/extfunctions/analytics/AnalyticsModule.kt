/*
 * Tells Hilt, for the whole app, how to build the analytics pieces. The repository interface is
 * served by its implementation, the API is created from the app's Retrofit instance, and the Room
 * database is opened once and hands out its DAO.
 */
package com.lorrinia.extfunctions.analytics

import android.content.Context
import androidx.room.Room
import com.lorrinia.extfunctions.analytics.data.AnalyticsApi
import com.lorrinia.extfunctions.analytics.data.AnalyticsRepositoryImpl
import com.lorrinia.extfunctions.analytics.database.AnalyticsDao
import com.lorrinia.extfunctions.analytics.database.AnalyticsDatabase
import com.lorrinia.extfunctions.analytics.domain.AnalyticsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModule {

    /**
     * Every injection of AnalyticsRepository receives an AnalyticsRepositoryImpl.
     */
    @Binds
    abstract fun bindRepository(impl: AnalyticsRepositoryImpl): AnalyticsRepository

    companion object {
        /**
         * Unscoped, so each injection calls retrofit.create and gets its own proxy.
         */
        @Provides
        fun provideApi(retrofit: Retrofit): AnalyticsApi = retrofit.create(AnalyticsApi::class.java)

        /** The database file is "analytics"; GrafanaAnalytics reads its size under that name. */
        @Provides
        @Singleton
        fun provideDatabase(@ApplicationContext context: Context): AnalyticsDatabase =
            Room.databaseBuilder(context, AnalyticsDatabase::class.java, "analytics").build()

        /**
         * Unscoped, but dao() on the single database caches its DAO, so every injection gets the
         * same instance.
         */
        @Provides
        fun provideDao(db: AnalyticsDatabase): AnalyticsDao = db.dao()
    }
}

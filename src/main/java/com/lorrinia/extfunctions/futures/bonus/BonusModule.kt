/*
 * Binds BonusRepositoryImpl as the BonusRepository that Hilt injects within ViewModel scope, which
 * is how BonusViewModel gets its repository.
 */
package com.lorrinia.extfunctions.futures.bonus

import com.lorrinia.extfunctions.futures.bonus.data.BonusRepositoryImpl
import com.lorrinia.extfunctions.futures.bonus.domain.BonusRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class BonusModule {
    @Binds
    abstract fun bindBonusRepository(
        impl: BonusRepositoryImpl
    ): BonusRepository
}

/*
 * Exposes the constant from WalletBotViewModel_HiltModules.KeyModule as a Boolean factory,
 * qualified as a Hilt view-model key-set entry. The factory holds no state, so one shared instance
 * serves every caller.
 */
package com.lorrinia.history.wallet.bot.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static WalletBotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first loaded, which happens on the first call to
    // create.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return WalletBotViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final WalletBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletBotViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WalletBotViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

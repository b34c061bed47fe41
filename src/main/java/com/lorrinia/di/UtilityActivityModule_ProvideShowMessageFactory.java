/*
 * Produces ShowMessage objects that need a Context. The constructor stores a Context provider, and
 * each get() pulls a Context from it and passes it to
 * UtilityActivityModule.INSTANCE.provideShowMessage. Because the factory holds that provider,
 * create() builds a new factory on each call instead of sharing one.
 */
package com.lorrinia.di;

import android.content.Context;

import com.lorrinia.utils.ShowMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilityActivityModule_ProvideShowMessageFactory implements Factory<ShowMessage> {
  private final Provider<Context> contextProvider;

  public UtilityActivityModule_ProvideShowMessageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowMessage get() {
    return provideShowMessage(contextProvider.get());
  }

  public static UtilityActivityModule_ProvideShowMessageFactory create(
      Provider<Context> contextProvider) {
    return new UtilityActivityModule_ProvideShowMessageFactory(contextProvider);
  }

  public static ShowMessage provideShowMessage(Context context) {
    // Static, so code that already has a Context can skip the provider. A null result from the
    // module throws here.
    return Preconditions.checkNotNullFromProvides(UtilityActivityModule.INSTANCE.provideShowMessage(context));
  }
}

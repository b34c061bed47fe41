/*
 * Builds the app-wide dependency component lazily and fills MyApplication's injected fields at the
 * start of onCreate. componentManager holds an ApplicationComponentManager whose supplier runs the
 * Dagger builder only when generatedComponent() is first asked for. hiltInternalInject asks for
 * it, casts it to MyApplication_GeneratedInjector and injects the subclass.
 */
package com.lorrinia;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for MyApplication. It owns the singleton component, built by Dagger from
 * MyApplication_HiltComponents.SingletonC on first use, and injects the application's fields once,
 * before the subclass code after super.onCreate runs.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * This holds only the supplier when it is built. The first generatedComponent call creates the
   * component, and the manager keeps it for every later call.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule is what makes the application Context injectable everywhere.
      return DaggerMyApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // When called from hiltInternalInject during onCreate, this is normally what runs the supplier
    // above.
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set first, so a second call does not inject again.
    if (!injected) {
      injected = true;
      ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    }
  }
}

/*
 * Base for MarketActivity that hooks the activity into Hilt. The constructor registers a listener
 * that calls injectIfNecessary once the activity has a Context. That method casts the activity
 * component to MarketActivity_GeneratedInjector and injects this activity one time. The component
 * comes from a lazily created ActivityComponentManager.
 */
package com.lorrinia.market;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorrinia.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread that skips the lock still sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MarketActivity() {
    super();
    _initHiltInternal();
  }

  public final void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns without
      // injecting a second time.
      injected = true;
      ((MarketActivity_GeneratedInjector) generatedComponent()).injectMarketActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checking again inside the lock stops two callers that race on first use from creating
        // two managers.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply the view models it knows about, and falls
    // back to the default factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Wires the price alert activity into Hilt. A lazily built component manager provides the
 * component. A listener registered in the constructor injects fields once, when the context first
 * becomes available during the base onCreate. A saved state holder is set up after onCreate and
 * cleared after onDestroy, so subclass code after super.onCreate already sees injected fields.
 */
package com.lorrinia.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lorrinia.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PriceAlertActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager() never hands another thread a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flips to true on the first injection; later context-available callbacks become no-ops.
   */
  private boolean injected = false;

  public Hilt_PriceAlertActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectFieldsOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids synchronising once the manager exists. The second check inside the
    // lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles Hilt view models and falls back to the superclass factory
    // for all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Caches the {@link SavedStateHandleHolder} of this activity and, if it is not valid yet, sets
   * its extras from the default view model creation extras.
   */
  private void initSavedStateHandleHolder() {
    // With a non-Hilt application the holder stays null, and onDestroy tolerates that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null if the application check failed or onCreate did not get as far as setting the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void injectFieldsOnce() {
    if (!injected) {
      // Marked before injecting, so a nested call made during injection does not repeat it.
      injected = true;
      ((PriceAlertActivity_GeneratedInjector) generatedComponent()).injectPriceAlertActivity(UnsafeCasts.<PriceAlertActivity>unsafeCast(this));
    }
  }

  /**
   * Set only by initSavedStateHandleHolder and cleared, not nulled, in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
}

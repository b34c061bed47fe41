/*
 * Wires the bottom navigation activity into Hilt. A lazily built component manager supplies the
 * activity component. The constructor registers a listener so that fields are injected once, when
 * the context first becomes available, which happens during the base onCreate before code that
 * follows super.onCreate. The saved state holder is prepared after onCreate and cleared after
 * onDestroy.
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

public abstract class Hilt_MainBottomNavigationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked build in componentManager() publishes a fully constructed
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectFieldsOnce, so a repeated context-available callback does not inject a second
   * time.
   */
  private boolean injected = false;

  public Hilt_MainBottomNavigationActivity() {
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
    // Checked once without the lock for the common case where the manager is already built, then
    // again inside the lock so that racing threads create only one manager.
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
    // Wraps the default factory in Hilt's activity factory, which creates Hilt view models and
    // delegates any other view model to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Caches the {@link SavedStateHandleHolder} of this activity and, if it is not valid yet, sets
   * its extras from the default view model creation extras.
   */
  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component manager, which leaves the holder null.
    // The null check in onDestroy covers that case.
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
    // Null when the application check failed or when onCreate never reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void injectFieldsOnce() {
    if (!injected) {
      // Set before the injector call, so a reentrant call during injection returns without
      // injecting again.
      injected = true;
      ((MainBottomNavigationActivity_GeneratedInjector) generatedComponent()).injectMainBottomNavigationActivity(UnsafeCasts.<MainBottomNavigationActivity>unsafeCast(this));
    }
  }

  /**
   * Assigned only in initSavedStateHandleHolder. It is cleared in onDestroy but never reset to
   * null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
}

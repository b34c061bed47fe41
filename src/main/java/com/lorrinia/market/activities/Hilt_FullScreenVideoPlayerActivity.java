/*
 * Base activity that ties Hilt injection and view model state to the activity lifecycle. The
 * constructor registers a context-available listener, so inject runs once the activity gets its
 * context. inject reaches the component lazily through componentManager. onCreate then binds the
 * saved-state holder used by view models, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory.
 */
package com.lorrinia.market.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullScreenVideoPlayerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, together with the lock, gives double-checked lazy creation, so every caller sees one
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops a repeated context-available callback from injecting a second time.
   */
  private boolean injected = false;

  public Hilt_FullScreenVideoPlayerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_FullScreenVideoPlayerActivity.this.inject();
      }
    });
  }

  /**
   * Runs only when the application holds a Hilt component; otherwise the holder stays null.
   * Creation extras are set only while the holder reports itself invalid.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second null check, made inside the lock, stops two threads that both saw null from
        // each building a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns at once.
      injected = true;
      FullScreenVideoPlayerActivity_GeneratedInjector injector = ((FullScreenVideoPlayerActivity_GeneratedInjector) generatedComponent());
      FullScreenVideoPlayerActivity activity = UnsafeCasts.<FullScreenVideoPlayerActivity>unsafeCast(this);
      injector.injectFullScreenVideoPlayerActivity(activity);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so creation extras are read from a created activity.
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a component manager, because
    // initSavedStateHandleHolder then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Base service that injects FirebaseMessageReceiver's dependencies before the messaging service
 * starts. componentManager lazily creates one ServiceComponentManager under double-checked
 * locking, and generatedComponent asks it for the component. onCreate casts that component to the
 * injector interface and injects this instance once, then calls super.onCreate.
 */
package com.lorrinia.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessageReceiver extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked lock below publish a fully built manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag limits injection to a single run if onCreate is called again; it is read and
    // written without the lock.
    if(!injected) {
      injected = true;
      ((FirebaseMessageReceiver_GeneratedInjector) generatedComponent()).injectFirebaseMessageReceiver(UnsafeCasts.<FirebaseMessageReceiver>unsafeCast(this));
    }
    // Injection runs first so the injected field is set before the base service starts up.
    super.onCreate();
  }
}

/*
 * Entry point on the service component that injects the members of a FirebaseMessageReceiver.
 */
package com.lorrinia.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseMessageReceiver.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface FirebaseMessageReceiver_GeneratedInjector {
  // Hilt_FirebaseMessageReceiver.onCreate casts its component to this interface and calls this.
  void injectFirebaseMessageReceiver(FirebaseMessageReceiver firebaseMessageReceiver);
}

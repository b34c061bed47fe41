/*
 * Declares the single method through which the singleton component fills MyApplication's @Inject
 * fields. Hilt_MyApplication casts its component to this type and calls it once, from onCreate.
 */
package com.lorrinia;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point, installed in the singleton component, used to inject MyApplication's fields.
 */
@OriginatingElement(
    topLevelClass = MyApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}

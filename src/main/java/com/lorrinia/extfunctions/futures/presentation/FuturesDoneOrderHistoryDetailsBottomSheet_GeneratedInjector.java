/*
 * Declares the member-injection entry point that Hilt installs in the fragment component. Hilt
 * calls injectFuturesDoneOrderHistoryDetailsBottomSheet with the sheet instance so that its
 * injected members are filled.
 */
package com.lorrinia.extfunctions.futures.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesDoneOrderHistoryDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesDoneOrderHistoryDetailsBottomSheet_GeneratedInjector {
  void injectFuturesDoneOrderHistoryDetailsBottomSheet(
      FuturesDoneOrderHistoryDetailsBottomSheet futuresDoneOrderHistoryDetailsBottomSheet);
}

/*
 * Declares the entry point through which Hilt's FragmentComponent injects the members of
 * FuturesPositionsHistoryDetailsBottomSheet, with OriginatingElement tying this interface back to
 * that sheet class.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesPositionsHistoryDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesPositionsHistoryDetailsBottomSheet_GeneratedInjector {
  void injectFuturesPositionsHistoryDetailsBottomSheet(
      FuturesPositionsHistoryDetailsBottomSheet futuresPositionsHistoryDetailsBottomSheet);
}

/*
 * Declares a Hilt entry point installed in FragmentComponent. Through it the component injects the
 * dependencies of an ItemTransactionBottomSheet passed as the single argument.
 */
package com.lorrinia.history.presentation.pages.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ItemTransactionBottomSheet.class
)
public interface ItemTransactionBottomSheet_GeneratedInjector {
  void injectItemTransactionBottomSheet(ItemTransactionBottomSheet itemTransactionBottomSheet);
}

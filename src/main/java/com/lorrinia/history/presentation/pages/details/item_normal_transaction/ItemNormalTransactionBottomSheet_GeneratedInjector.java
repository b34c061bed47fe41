/*
 * Declares the members-injection entry point for ItemNormalTransactionBottomSheet, installed in
 * Hilt's FragmentComponent so each sheet instance receives its fields from the fragment-level
 * graph.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItemNormalTransactionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItemNormalTransactionBottomSheet_GeneratedInjector {
  void injectItemNormalTransactionBottomSheet(
      ItemNormalTransactionBottomSheet itemNormalTransactionBottomSheet);
}

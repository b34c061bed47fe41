/*
 * Declares a Hilt entry point installed in FragmentComponent. Through it the component injects the
 * dependencies of a RechargeHistoryFragment passed as the single argument.
 */
package com.lorrinia.history.presentation.pages.childs.topup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RechargeHistoryFragment.class
)
public interface RechargeHistoryFragment_GeneratedInjector {
  void injectRechargeHistoryFragment(RechargeHistoryFragment rechargeHistoryFragment);
}

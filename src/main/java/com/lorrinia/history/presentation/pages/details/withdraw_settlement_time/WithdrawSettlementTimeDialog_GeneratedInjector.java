/*
 * Declares the Hilt entry point through which the fragment component injects fields into
 * WithdrawSettlementTimeDialog. @InstallIn attaches it to FragmentComponent, and
 * @OriginatingElement ties it to the dialog class.
 */
package com.lorrinia.history.presentation.pages.details.withdraw_settlement_time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawSettlementTimeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawSettlementTimeDialog_GeneratedInjector {
  void injectWithdrawSettlementTimeDialog(
      WithdrawSettlementTimeDialog withdrawSettlementTimeDialog);
}

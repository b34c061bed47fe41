/*
 * Kotlin one-argument callback that forwards values to static handlers on VerificationStartDialog,
 * chosen by its id. Id 0 handles a DataState, id 1 handles a VerificationStartVMEvent, and every
 * other id handles a TraderInfoModel.
 */
package com.lorrinia.dialog.verification_start.ui;

import com.lorrinia.extfunctions.DataState;
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationStartResultHandler implements Function1 {
    public final int actionId;
    public final VerificationStartDialog dialog;

    public VerificationStartResultHandler(VerificationStartDialog verificationStartDialog, int i) {
        this.actionId = i;
        this.dialog = verificationStartDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type that the id expects, so a value of the wrong type
        // throws ClassCastException before any handler runs.
        switch (this.actionId) {
            case 0:
                VerificationStartDialog.onDataStateChanged(this.dialog, (DataState) obj);
                // Function1 must return an object, so Unit.INSTANCE stands in for the handlers'
                // lack of a result.
                return Unit.INSTANCE;
            case 1:
                VerificationStartDialog.onViewModelEvent(this.dialog, (VerificationStartVMEvent) obj);
                return Unit.INSTANCE;
            default:
                VerificationStartDialog.onTraderInfoChanged(this.dialog, (TraderInfoModel) obj);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Forwards a click to one of ten dialog handlers spread over seven helper classes, choosing it by
 * the id given at construction. Each handler receives the owning Dialog along with the clicked
 * view. One listener class thus serves many dialogs, and a dialog with two buttons uses two
 * instances with different ids.
 */
package com.lorrinia.history;

import android.app.Dialog;
import android.view.View;

import com.lorrinia.extfunctions.permission.WriteFilePermissionDialogKt;
import com.lorrinia.history.wallet.portfolio_details.WalletPortfolioRiskDialogKt;
import com.lorrinia.home.ui.portfolios.HomePortfoliosInfoDialogKt;
import com.lorrinia.market.dialog.AutoCreditDialogKt;
import com.lorrinia.market.dialog.ErrorConfirmDialogKt;
import com.lorrinia.market.dialog.PermissionDialogKt;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; for example, the auto-credit dialog uses 2 for its first button and 3
     * for its second, so swapping the ids swaps the buttons' actions.
     */
    public final int id;
    /**
     * Passed unchanged to every handler.
     */
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int i) {
        this.id = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CurrencyIsNotTradableDialogKt.onCurrencyIsNotTradableDialogClick(this.dialog, view);
                return;
            case 1:
                WalletPortfolioRiskDialogKt.onPortfolioRiskDialogClick(this.dialog, view);
                return;
            case 2:
                AutoCreditDialogKt.onAutoCreditDialogFirstButtonClick(this.dialog, view);
                return;
            case 3:
                AutoCreditDialogKt.onAutoCreditDialogSecondButtonClick(this.dialog, view);
                return;
            case 4:
                ErrorConfirmDialogKt.onErrorConfirmDialogClick(this.dialog, view);
                return;
            case 5:
                PermissionDialogKt.onPermissionDialogFirstButtonClick(this.dialog, view);
                return;
            case 6:
                PermissionDialogKt.onPermissionDialogSecondButtonClick(this.dialog, view);
                return;
            case 7:
                WriteFilePermissionDialogKt.onWritePermissionDialogFirstButtonClick(this.dialog, view);
                return;
            case 8:
                WriteFilePermissionDialogKt.onWritePermissionDialogSecondButtonClick(this.dialog, view);
                return;
            // Every id outside 0 to 8 ends up at the home portfolio info handler, so an unexpected
            // id does not fail and silently runs this handler instead.
            default:
                HomePortfoliosInfoDialogKt.onHomePortfolioInfoDialogClick(this.dialog, view);
                return;
        }
    }
}

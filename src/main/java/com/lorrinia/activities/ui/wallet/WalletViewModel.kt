package com.lorrinia.activities.ui.wallet

import androidx.lifecycle.ViewModel

/**
 * ViewModel subclass that holds no state and defines no methods.
 */
class WalletViewModel:ViewModel() {

}

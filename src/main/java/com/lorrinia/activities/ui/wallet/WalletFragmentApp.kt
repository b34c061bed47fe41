/*
 * Fragment that inflates FragmentWalletAppBinding through BaseFragment and overrides its
 * observable, initial data and event hooks with empty bodies.
 */
package com.lorrinia.activities.ui.wallet

import com.lorrinia.databinding.FragmentWalletAppBinding
import com.lorrinia.extfunctions.base.BaseFragment

class WalletFragmentApp : BaseFragment<FragmentWalletAppBinding>(FragmentWalletAppBinding::inflate) {
    override fun bindObservables() {

    }
    override fun getInitialData() {

    }
    override fun configEvents() {

    }
}

/*
 * Shows a dialog whose description text is built from a side type and a pair symbol. newInstance
 * puts both strings into the fragment arguments; onViewCreated reads them back, formats the pair
 * and fills the description string resource. The dismiss button closes the dialog.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list

import android.os.Bundle
import android.view.View
import com.lorrinia.market.R
import com.lorrinia.market.databinding.DialogBorrowableErrorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReverseBorrowableErrorDialog : Hilt_ReverseBorrowableErrorDialog<DialogBorrowableErrorBinding>(
    DialogBorrowableErrorBinding::inflate
) {
    
    /**
     * Both fields are filled from the arguments in onViewCreated, and a missing key becomes an
     * empty string.
     */
    private lateinit var sideType: String
    private lateinit var pairSymbol: String
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Get arguments
        arguments?.let { args ->
            sideType = args.getString(ARG_SIDE_TYPE) ?: ""
            pairSymbol = args.getString(ARG_PAIR_SYMBOL) ?: ""
        }
        
        // Set dynamic text
        val formattedPair = pairSymbol.replace("_", "/")
        binding.descriptionTextView.text = getString(R.string.reverse_borrowable_error_info, sideType, formattedPair)

        setupListeners()
    }

    private fun setupListeners() {
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_SIDE_TYPE = "sideType"
        private const val ARG_PAIR_SYMBOL = "pairSymbol"

        /**
         * Values passed as arguments are restored by the framework when it recreates the fragment.
         */
        fun newInstance(sideType: String, pairSymbol: String): ReverseBorrowableErrorDialog {
            val fragment = ReverseBorrowableErrorDialog()
            val args = Bundle().apply {
                putString(ARG_SIDE_TYPE, sideType)
                putString(ARG_PAIR_SYMBOL, pairSymbol)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

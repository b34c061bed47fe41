package com.lorrinia.home.ui.verification_end

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrinia.home.databinding.DialogVerificationEndBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Dialog that tells the user their verification has ended.
 */
@AndroidEntryPoint
class VerificationEndDialog : Hilt_VerificationEndDialog<DialogVerificationEndBinding>(
    DialogVerificationEndBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Drop the sticky event shortly after the dialog is shown so it isn't shown again
        lifecycleScope.launch {
            // The one second wait lets the dialog finish appearing before the sticky event is
            // cleared; removing it sooner could let a late subscriber miss it.
            delay(1000)
            EventBus.getDefault().removeStickyEvent(VerificationEndEventBusModel.ShowDialog)
        }
    }
    /**
     * The panel button only dismisses the dialog and does no navigation of its own.
     */
    private fun setupListeners() {
        binding.goToPanelButton.setOnClickListener {
            dismiss()
        }
    }
}

package com.lorrinia.extfunctions.futures

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lorrinia.designsystem.R.color
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.databinding.DialogFuturesIsNotImplementedBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the base class, which takes the binding inflater and exposes binding.
 */
@AndroidEntryPoint
internal class FuturesIsNotImplementedDialog :
    Hilt_FuturesIsNotImplementedDialog <DialogFuturesIsNotImplementedBinding>(
        DialogFuturesIsNotImplementedBinding::inflate
    ) {


    /**
     * A boolean flag indicating whether the dark mode theme should be applied to the dialog.
     * Defaults to true when it is not given.
     */
    private val isDark: Boolean
        get() = requireArguments().getBoolean(IS_DARK, true)

    /**
     * Sets up the dialog with a dark theme if the `isDark` flag is true.
     * This function configures the background color, title color, and description color of the dialog.
     */
    private fun DialogFuturesIsNotImplementedBinding.setupDarkMode() {
        // Without dark mode the layout's own colors are kept, with no light-mode overrides
        // applied.
        if (isDark) {
            container.backgroundTintList = ColorStateList.valueOf(
                requireContext().getMyColor(color.gray_850)
            )
            title.setTextColor(requireContext().getMyColor(color.white))
            description.setTextColor(requireContext().getMyColor(color.gray_300))
        }
    }

    /**
     * Sets up click listeners for the close button and the main action button.
     * The close button dismisses the dialog, and the main action button opens the panel page
     * in an external browser.
     */
    private fun DialogFuturesIsNotImplementedBinding.setupListeners() {
        close.setOnClickListener { dismiss() }
        // The browser is opened before dismiss, while requireActivity is still valid for the
        // attached dialog.
        button.setOnClickListener {
            with(ExtensionFunction) { requireActivity().openExternalBrowser(url = "https://exchange.example/panel") }
            dismiss()
        }
    }

    /**
     * This function is called after the view has been created.
     * It sets up the listeners and, if dark mode is enabled, configures the dialog's appearance.
     *
     * @param view The view returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners do not depend on the theme, so their order relative to setupDarkMode does not
        // matter.
        binding.setupListeners()
        binding.setupDarkMode()
    }

    companion object {
        /**
         * This key is shared by createInstance and the isDark getter. Changing one without the
         * other silently falls back to dark mode.
         */
        const val IS_DARK = "isDark"

        /**
         * Creates a new instance of [FuturesIsNotImplementedDialog].
         *
         * @param isDark A boolean indicating whether the dark mode theme should be applied.
         * @return A new instance of [FuturesIsNotImplementedDialog].
         */
        fun createInstance(isDark: Boolean) = FuturesIsNotImplementedDialog().apply {
            // Passed through arguments so the flag survives recreation of the fragment.
            arguments = bundleOf(IS_DARK to isDark)
        }

        // The click bodies of setupListeners' lambdas, for FuturesDialogClickListener.
        @JvmStatic fun onCloseClick(dialog: FuturesIsNotImplementedDialog, view: View) = dialog.dismiss()

        @JvmStatic fun onButtonClick(dialog: FuturesIsNotImplementedDialog, view: View) {
            with(ExtensionFunction) { dialog.requireActivity().openExternalBrowser(url = "https://exchange.example/panel") }
            dialog.dismiss()
        }
    }
}

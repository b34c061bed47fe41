/*
 * Shows one announcement in a bottom sheet, using values that the factory stores in the fragment
 * arguments and that are read lazily. onViewCreated applies dark or light colours, fills the text
 * from the state and wires the buttons. The action button hands the link to the host activity when
 * it implements ActionHandler. Otherwise it opens http links in a browser or posts a sticky event.
 * In consent mode, onStart locks the sheet and setupConsent makes the dialog non-cancelable and
 * ties the Got it button to the checkbox. Confirming then records the announcement as auto-shown.
 */
package com.lorrinia.extfunctions.announcement.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.openBrowser
import com.lorrinia.extfunctions.handleDeepLink
import com.lorrinia.extfunctions.saveAnnouncementAutoShown
import com.lorrinia.extfunctions.announcement.domain.AnnouncementType
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.databinding.BottomSheetAnnouncementBinding
import com.lorrinia.extfunctions.main_class.ActionHandler
import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
class AnnouncementsBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetAnnouncementBinding>(
        BottomSheetAnnouncementBinding::inflate
    ) {

    companion object {
        private const val STATE = "state"
        private const val IS_DARK = "is_dark"
        private const val REQUIRE_CONSENT = "require_consent"

        /**
         * The arguments bundle is the only way these values reach the fragment, and requireConsent
         * defaults to false.
         */
        fun createInstance(
            isDark: Boolean,
            state: AnnouncementState,
            requireConsent: Boolean = false
        ) = AnnouncementsBottomSheet().apply {
            arguments = bundleOf(
                IS_DARK to isDark,
                STATE to state,
                REQUIRE_CONSENT to requireConsent
            )
        }
    }

    /**
     * This is resolved on first access, after the arguments are set, and the !! throws if no state
     * was stored under STATE.
     */
    private val state: AnnouncementState by lazy {
        requireArguments().getParcelable(STATE)!!
    }

    private val isDark: Boolean by lazy {
        requireArguments().getBoolean(IS_DARK)
    }

    private val requireConsent: Boolean by lazy {
        requireArguments().getBoolean(REQUIRE_CONSENT)
    }

    /**
     * This runs once the dialog exists, so the sheet view can be found.
     */
    override fun onStart() {
        super.onStart()
        // Turning off hiding and dragging stops swipe-down dismissal, while setupConsent
        // separately blocks the back press and outside touches.
        if (requireConsent) {
            val bs = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bs?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.isHideable = false
                behavior.isDraggable = false
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleColorRes =
            if (isDark) DesignSystemResources.color.white
            else DesignSystemResources.color.gray_800
        val descColorRes =
            if (isDark) DesignSystemResources.color.gray_400
            else DesignSystemResources.color.gray_600
        val actionColorRes =
            if (isDark) DesignSystemResources.color.white
            else DesignSystemResources.color.gray_700

        val background = if (isDark) {
            DesignSystemResources.drawable.bottom_sheet_background_dark
        } else {
            DesignSystemResources.drawable.bottom_sheet_background
        }

        binding.root.background = ContextCompat.getDrawable(requireContext(), background)
        binding.announcementTitle.setTextColor(ContextCompat.getColor(requireContext(), titleColorRes))
        binding.announcementDescription.setTextColor(ContextCompat.getColor(requireContext(), descColorRes))
        binding.btnAction.setTextColor(ContextCompat.getColor(requireContext(), actionColorRes))

        // WARNING and ERROR get their own tint, and every other type falls through to
        // secondary_500.
        val iconColor = when (state.type) {
            AnnouncementType.WARNING -> ContextCompat.getColor(requireContext(), DesignSystemResources.color.warning_500)
            AnnouncementType.ERROR -> ContextCompat.getColor(requireContext(), DesignSystemResources.color.error_design)
            else -> ContextCompat.getColor(requireContext(), DesignSystemResources.color.secondary_500)
        }
        binding.announcementIcon.imageTintList = ColorStateList.valueOf(iconColor)
        binding.announcementTitle.text = state.title
        binding.announcementDescription.text = state.message
        binding.btnAction.text = state.buttonText
        // The button appears only when both the link and the label are non-empty; for example, a
        // URL with an empty buttonText keeps it hidden.
        binding.btnAction.isVisible = state.clickableUrl.isNotEmpty() && state.buttonText.isNotEmpty()

        // This runs before the Got it listener is attached and sets the button's initial enabled
        // state and colours.
        setupConsent(requireContext())

        binding.btnGotIt.setOnClickListener {
            // The id and updated values are saved only in consent mode, so an ordinary dismissal
            // records nothing.
            if (requireConsent) {
                saveAnnouncementAutoShown(state.id, state.updated)
            }
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.btnAction.setOnClickListener {
            // If the activity handles deep links, the link goes to it unchanged, and the browser
            // and event routes are skipped.
            val handler = activity as? ActionHandler
            if (handler != null) {
                handler.handleDeepLink(state.clickableUrl)
            } else {
                try {
                    // The prefix check matches both http and https, and any other link goes to a
                    // sticky event, so a subscriber that registers later still receives it.
                    if (state.clickableUrl.startsWith("http")) {
                        activity?.openBrowser(state.clickableUrl)
                    } else {
                        EventBus.getDefault().postSticky(
                            AnnouncementOpenWebViewEventBusModel(state.clickableUrl)
                        )
                    }
                } catch (e: Throwable) {
                    // Failures while opening the link are ignored; the sheet is dismissed anyway
                }
            }
            // The sheet is dismissed whichever route ran, even if opening the link threw.
            dismiss()
        }
    }

    /**
     * When the button is disabled, the text colour also depends on the theme: gray_700 on dark and
     * gray_100 on light, against the shared disable_color background.
     */
    private fun setGotItEnabled(ctx: android.content.Context, enabled: Boolean) {
        binding.btnGotIt.isEnabled = enabled
        val bgColor = if (enabled) DesignSystemResources.color.primary_500
        else DesignSystemResources.color.disable_color
        val textColor = when {
            enabled -> DesignSystemResources.color.black
            isDark -> DesignSystemResources.color.gray_700
            else -> DesignSystemResources.color.gray_100
        }
        binding.btnGotIt.setBackgroundTintList(
            android.content.res.ColorStateList.valueOf(
                ContextCompat.getColor(ctx, bgColor)
            )
        )
        binding.btnGotIt.setTextColor(
            ContextCompat.getColor(ctx, textColor)
        )
    }

    /**
     * Without consent, the checkbox is hidden, close is shown and Got it is always enabled.
     */
    private fun setupConsent(ctx: android.content.Context) {
        if (!requireConsent) {
            binding.consentCheckbox.isVisible = false
            binding.close.isVisible = true
            setGotItEnabled(ctx, true)
            return
        }
        binding.close.isVisible = false

        binding.close.isVisible = false

        val resTextColor =
            if (isDark) DesignSystemResources.color.gray_200
            else DesignSystemResources.color.gray_700
        binding.consentCheckbox.setTextColor(resTextColor)

        // This first call matches the button to the checkbox's current checked state, and the
        // listener keeps the two in sync afterwards.
        setGotItEnabled(ctx, binding.consentCheckbox.isChecked())

        binding.consentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            setGotItEnabled(ctx, isChecked)
        }

        // Both calls are needed: isCancelable stops back-press dismissal, and the dialog flag
        // stops dismissal by tapping outside.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }
}

/*
 * Shows a themed survey prompt in a bottom sheet and reports analytics events for its life cycle.
 * The factory puts the survey type, URL, title, description and theme flag in the arguments, and
 * every property reads them back from there. onCreate builds the event parameters and picks the
 * dark or light sheet style. onCreateView inflates the layout and marks the survey as showing in
 * SharedViewModel, and onDismiss clears that mark again. The isCloseEventHandled flag makes sure a
 * dismissal triggered by a button is not reported a second time as a close.
 */
package com.lorrinia.market.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.market.databinding.FragmentSurveyBottomSheetBinding
import com.lorrinia.market.viewmodel.SharedViewModel

class SurveyBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The lazy type is read once, but the title, description and theme are getters that read the
     * arguments again on each access. requireArguments throws if the fragment was created without
     * a bundle.
     */
    private val surveyType by lazy { requireArguments().getString(SURVEY_TYPE) }
    private val surveyDescription: String? get() = requireArguments().getString(SURVEY_DESCRIPTION)
    private val surveyTitle: String? get() = requireArguments().getString(SURVEY_TITLE)
    private val isDark: Boolean get() = requireArguments().getBoolean(IS_DARK)
    /**
     * Set in onCreate to a single ("type", surveyType) pair; the open and close events read it, so
     * they must not fire before onCreate.
     */
    private lateinit var surveyGtmParamsName:List<Pair<String,String>>
    private val shareViewModel: SharedViewModel by activityViewModels()
    /**
     * Stays false for swipe, outside-tap or back dismissals, so onDismiss reports those as closes.
     * Button listeners set it to true because they handle the event themselves.
     */
    private var isCloseEventHandled = false

    companion object {
        const val SURVEY_TYPE = "SurveyType"
        const val SURVEY_URL = "SurveyUrl"
        const val IS_DARK = "isDark"
        const val SURVEY_TITLE = "surveyTitle"
        const val SURVEY_DESCRIPTION = "surveyDescription"

        /**
         * Every argument may be null except isDark. A null type becomes "" in the event
         * parameters, and a null URL opens "" in the browser.
         */
        fun createInstance(
            surveyType: String?,
            surveyUrl: String?,
            surveyTitle: String?,
            surveyDescription: String?,
            isDark: Boolean
        ) =
            SurveyBottomSheetFragment().apply {
                arguments = bundleOf(
                    SURVEY_TYPE to surveyType,
                    SURVEY_URL to surveyUrl,
                    IS_DARK to isDark,
                    SURVEY_TITLE to surveyTitle,
                    SURVEY_DESCRIPTION to surveyDescription
                )
            }
    }

    private var _binding: FragmentSurveyBottomSheetBinding? = null
    /**
     * Valid only after onCreateView sets _binding; any earlier access throws.
     */
    val binding get() = _binding!!


    /**
     * Sends the close event for dismissals that the button listeners have not already handled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isCloseEventHandled) sendCloseSurveyGtmEvent()
        // Runs on every dismissal, whether from a button or not, so the showing mark is cleared
        // whichever way the sheet closes.
        shareViewModel.isShowSurvey = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        // The dark branch changes only the title colour and background, so the close button and
        // description keep their layout styling. The light branch sets those two views explicitly
        // as well.
        if (isDark) {
            binding.titleTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignSystemResources.color.white
                )
            )
            binding.root.setBackgroundResource(
                DesignSystemResources.drawable.rectangle_bg_16dp_gray800
            )
        } else {
            binding.titleTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignSystemResources.color.black
                )
            )
            binding.closeButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignSystemResources.color.black
                )
            )
            binding.closeButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignSystemResources.color.gray_400_8
                )
            )
            binding.surveyDescriptionTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignSystemResources.color.gray_600
                )
            )
            binding.root.setBackgroundResource(
                DesignSystemResources.drawable.rectangle_bg_16dp_white
            )
        }
        binding.titleTextView.text = surveyTitle
        binding.surveyDescriptionTextView.text = surveyDescription
        // Sends the opened event rather than the closed one, then sets the flag before dismiss()
        // so that onDismiss sends no close event.
        binding.startSurveyButton.setOnClickListener {
            sendOpenSurveyGtmEvent()
            // Dismissing first fires onDismiss before the browser opens; no close event is sent.
            isCloseEventHandled = true
            dismiss()
            with(ExtensionFunction) { requireActivity().openBrowser(requireArguments().getString(SURVEY_URL) ?: "") }
        }
        // Both close buttons send the close event themselves and set the flag before dismissing,
        // so the event is reported once.
        binding.closeButton.setOnClickListener {
            sendCloseSurveyGtmEvent()
            isCloseEventHandled = true
            dismiss()
        }
        binding.closeDialogButton.setOnClickListener {
            sendCloseSurveyGtmEvent()
            isCloseEventHandled = true
            dismiss()
        }
        // The shown event is sent each time the views are bound, with no parameters, unlike the
        // open and close events.
        sendShowSurveyGtmEvent()
    }

    private fun sendCloseSurveyGtmEvent(){
        GTMEvents.setNewEvent("survey_dialog_closed",surveyGtmParamsName)
    }

    private fun sendOpenSurveyGtmEvent(){
        GTMEvents.setNewEvent("survey_opened",surveyGtmParamsName)
    }

    private fun sendShowSurveyGtmEvent(){
        GTMEvents.setNewEvent("survey_dialog_opened")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because it needs the arguments, which can be read by onCreate.
        surveyGtmParamsName = mutableListOf(Pair("type",surveyType ?: ""))
        // The theme comes from the isDark argument, and the light flavour is used when the flag is
        // false or absent.
        setStyle(
            STYLE_NORMAL, if (isDark)
                DesignSystemResources.style.BottomSheetDialogOption
            else
                DesignSystemResources.style.BottomSheetDialogOptionLight
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurveyBottomSheetBinding.inflate(inflater, container, false)
        // Marks the survey as showing once the view is made; onDismiss sets it back to false.
        shareViewModel.isShowSurvey = true
        return binding.root
    }
}

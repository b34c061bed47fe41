/*
 * Shows a bottom sheet with a video poster, a play button and a don't-show-again checkbox. On view
 * creation it asks the activity-scoped SharedViewModel for the video and observes its LiveData.
 * Only a Success state fills the poster and stores the file link in videoUrl, which the play
 * button later passes to FullScreenVideoPlayerActivity. The done button can save the
 * don't-show-again preference and publish a fragment result before dismissing.
 */
package com.lorrinia.market.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.setDontShowWhyPnlNegativeCard
import com.lorrinia.market.activities.FullScreenVideoPlayerActivity
import com.lorrinia.market.databinding.FragmentWhyProfitLossNegativeBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.utility.DataState

/**
 * Result key for setFragmentResult; a listener under this key hears from this sheet only when it
 * closes with the checkbox ticked, and receives an empty bundle.
 */
const val WHY_PROFIT_LOSS_NEGATIVE_FRAGMENT_IS_DISMISSED =
    "why_profit_loss_negative_fragment_is_dismissed"

class WhyProfitLossNegativeFragment :
    BaseBottomSheetDialogFragment<FragmentWhyProfitLossNegativeBinding>(
        FragmentWhyProfitLossNegativeBinding::inflate,
    ) {

    /**
     * Scoped to the host activity, so an earlier Success can be replayed to this sheet's observer.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Stays null until a Success arrives.
     */
    var videoUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel.getVideoFromAparat("dfqbu1t")
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        sharedViewModel.videoUrlFromAparatLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Error -> {}
                DataState.Loading -> {}
                is DataState.Success -> {
                    binding.posterImageView.loadImageFromUrl(requireContext(), state.data.video.smallPoster)
                    videoUrl = state.data.video.fileLink
                }
            }
        }

        binding.playButton.setOnClickListener {
            openFullScreenVideoPlayer()
        }

        binding.doneButton.setOnClickListener {
            if (binding.dontShowAgainCheckBox.isChecked()) {
                setDontShowWhyPnlNegativeCard()
                setFragmentResult(WHY_PROFIT_LOSS_NEGATIVE_FRAGMENT_IS_DISMISSED, bundleOf())
            }
            dismiss()
        }
    }

    private fun openFullScreenVideoPlayer() {

        val intent = Intent(
            context, FullScreenVideoPlayerActivity::class.java,
        ).also { intent -> intent.putExtra("videoURL", videoUrl) }

        // Without a link, play does nothing rather than opening the player with no URL.
        if (videoUrl != null)


            requireContext().startActivity(
                intent
            )
    }
}

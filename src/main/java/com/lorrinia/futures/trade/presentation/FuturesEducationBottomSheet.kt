/*
 * Shows a bottom sheet of futures education content. It asks the activity-scoped view model to
 * load, then switches a three-state content area between loading, content and error as DataState
 * values arrive. On success it fills a category list and an optional featured video. Tapping a
 * category closes this sheet and opens the matching follow-up sheet on the same fragment manager,
 * and the video list reopens a fresh copy of this sheet when it closes. The retry button simply
 * reruns the load, so the same observer handles every attempt.
 */
package com.lorrinia.futures.trade.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.VideoTradeType
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.futures.databinding.BottomSheetFuturesEducationBinding
import com.lorrinia.futures.trade.domain.model.FuturesEducationCategoryModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationModel
import com.lorrinia.market.activities.FullScreenVideoPlayerActivity
import com.lorrinia.market.bottomsheet.VideoListBottomSheetFragment

class FuturesEducationBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetFuturesEducationBinding>(
        BottomSheetFuturesEducationBinding::inflate,
    )
{

    /**
     * Scoped to the host activity, so the loaded state outlives this sheet and a reopened copy
     * starts from the last value.
     */
    private val viewModel: FuturesEducationViewModel by activityViewModels()
    private val categoryAdapter = FuturesEducationCategoryAdapter(::onCategoryClicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DesignSystemResources.style.BottomSheetDialogOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet no longer dismiss it; the close button calls dismiss instead.
        dialog?.setCanceledOnTouchOutside(false)

        binding.categoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoryAdapter
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.retryButton.setOnClickListener { viewModel.loadEducation() }

        // Observing first means any state the load posts reaches this view; because the view model
        // is activity-scoped, the last result from an earlier sheet may show until then.
        observeEducation()
        viewModel.loadEducation()
    }

    private fun observeEducation() {
        viewModel.education.observe(viewLifecycleOwner) { state ->
            when (state) {
                DataState.Loading -> {
                    binding.contentFlipper.displayedChild = LOADING
                }

                is DataState.Success -> {
                    binding.contentFlipper.displayedChild = CONTENT
                    bindEducation(state.data)
                }

                is DataState.Error -> {
                    binding.contentFlipper.displayedChild = ERROR
                }
            }
        }
    }

    private fun bindEducation(education: FuturesEducationModel?) {
        // Hidden categories are dropped before diffing; a null model passes null, which clears the
        // list.
        categoryAdapter.submitList(education?.categories?.filter { it.isVisible })

        val video = education?.selectedVideo
        binding.videoContainer.visibility = if (video != null) View.VISIBLE else View.GONE
        binding.videoDescriptionTextView.text = video?.title
        binding.videoPosterImageView.loadImageFromUrl(requireContext(), video?.posterUrl)

        // The listener closes over this bind's video, so a later Success replaces it; a missing or
        // blank URL makes the tap do nothing.
        binding.videoContainer.setOnClickListener {
            val videoUrl = video?.videoUrl?.takeIf { it.isNotBlank() } ?: return@setOnClickListener
            startActivity(
                Intent(requireContext(), FullScreenVideoPlayerActivity::class.java).putExtra(
                    "videoURL",
                    videoUrl,
                )
            )
        }
    }

    private fun onCategoryClicked(category: FuturesEducationCategoryModel) {
        // Captured before dismiss() because the video-list callback runs after this sheet is
        // removed, when reading parentFragmentManager would throw.
        val fragmentManager = parentFragmentManager
        // Keys other than the three below match no branch, so the tap is ignored and the sheet
        // stays open.
        when (category.key) {
            CATEGORY_SCRIPTS -> {
                dismiss()
                FuturesEducationItemsBottomSheet.createInstance(category.key, category.title)
                    .show(fragmentManager, ITEMS_TAG)
            }

            CATEGORY_MOTIONS -> {
                dismiss()
                FuturesMotionsBottomSheet().show(fragmentManager, MOTIONS_TAG)
            }

            CATEGORY_VIDEOS -> {
                dismiss()
                // Reopens this sheet when the video list is closed
                VideoListBottomSheetFragment.createInstance(
                    VideoTradeType.FUTURES,
                    true,
                ) {
                    FuturesEducationBottomSheet().show(fragmentManager, TAG)
                }.show(fragmentManager, VIDEO_LIST_TAG)
            }
        }
    }

    companion object {
        const val TAG = "futuresEducationBottomSheet"
        private const val ITEMS_TAG = "futuresEducationItems"
        private const val MOTIONS_TAG = "futuresMotions"
        private const val VIDEO_LIST_TAG = "futuresEducationVideoList"
        private const val CATEGORY_SCRIPTS = "scripts"
        private const val CATEGORY_MOTIONS = "motions"
        private const val CATEGORY_VIDEOS = "videos"

        /**
         * These are child indices of contentFlipper and must follow the order of its children in
         * the layout.
         */
        private const val LOADING = 0
        private const val CONTENT = 1
        private const val ERROR = 2
    }
}

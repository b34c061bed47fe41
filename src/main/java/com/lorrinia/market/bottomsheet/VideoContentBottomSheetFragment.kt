/*
 * Shows a bottom sheet for one video. It reads the id, titles and trade type from arguments built
 * by createInstance, asks the activity-scoped shared view model to fetch the video, and switches a
 * view flipper between loading, content and error children as that LiveData emits. A success
 * stores the file link and loads the poster, and both the play button and the poster open a
 * full-screen player with that link. Done closes this sheet and opens the video list sheet for the
 * same trade type.
 */
package com.lorrinia.market.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.VideoTradeType
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.market.activities.FullScreenVideoPlayerActivity
import com.lorrinia.market.databinding.FragmentVideoContentBottomSheetBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.data.remote.dto.videos.AparatVideo
import com.lorrinia.market_tmp.domain.utility.DataState

/**
 * Bundle keys written by createInstance and read back by the lazy properties; VIDEO_URL instead
 * names the intent extra passed to the player activity.
 */
const val VIDEO_ID = "videoId"
const val PARENT_VIDEO_TITLE = "parentVideoTitle"
const val VIDEO_NAME = "videoName"
const val VIDEO_TRADE_TYPE = "videoTradeType"
const val VIDEO_URL = "videoURL"

class VideoContentBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentVideoContentBottomSheetBinding>(
        FragmentVideoContentBottomSheetBinding::inflate
    ) {

    /**
     * Stays null until a Success state arrives, and while it is null opening the player does
     * nothing.
     */
    private var videoUrl: String? = null
    /**
     * Read lazily on first use, after the arguments are set; a missing id becomes an empty string,
     * which is still passed to the fetch.
     */
    private val videoId by lazy {
        requireArguments().getString(VIDEO_ID) ?: ""
    }
    private val parentVideoTitle by lazy {
        requireArguments().getString(PARENT_VIDEO_TITLE) ?: ""
    }

    private val videoName by lazy {
        requireArguments().getString(VIDEO_NAME) ?: ""
    }

    private val videoTradeType by lazy {
        // The cast throws if the argument is missing or of another type, so instances need to be
        // built through createInstance.
        requireArguments().getSerializable(VIDEO_TRADE_TYPE) as VideoTradeType
    }

    companion object {
        /**
         * videoName may be null here, and the videoName property then reads it back as an empty
         * string.
         */
        fun createInstance(
            videoId: String,
            parentVideoTitle: String,
            videoName: String?,
            marketType: VideoTradeType
        ): VideoContentBottomSheetFragment {
            val bundle = Bundle()
            bundle.putString(VIDEO_ID, videoId)
            bundle.putString(PARENT_VIDEO_TITLE, parentVideoTitle)
            bundle.putString(VIDEO_NAME, videoName)
            bundle.putSerializable(VIDEO_TRADE_TYPE, marketType)
            val fragment = VideoContentBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }

        // The click bodies of the done, close, retry, play and poster listeners, for
        // VideoContentClickListener.
        @JvmStatic fun onDoneClicked(fragment: VideoContentBottomSheetFragment, view: View) {
            // Dismisses first, then shows the list sheet in the same parentFragmentManager,
            // carrying over this sheet's trade type.
            with(fragment) {
                dismiss()
                VideoListBottomSheetFragment.createInstance(
                    videoTradeType
                ).show(parentFragmentManager, "videos")
            }
        }

        @JvmStatic fun onCloseButtonClicked(fragment: VideoContentBottomSheetFragment, view: View) = fragment.dismiss()

        @JvmStatic fun onRetryClicked(fragment: VideoContentBottomSheetFragment, view: View) = fragment.retryButtonClicked()

        @JvmStatic fun onPlayButtonClicked(fragment: VideoContentBottomSheetFragment, view: View) {
            with(fragment) {
                // The event is sent before the URL check in openFullScreenVideoPlayer, so it fires
                // even when no video has loaded yet.
                sendPlayVideoGtmEvent()
                openFullScreenVideoPlayer()
            }
        }

        @JvmStatic fun onPosterClicked(fragment: VideoContentBottomSheetFragment, view: View) =
            fragment.openFullScreenVideoPlayer()
    }

    /**
     * Scoped to the activity, so other fragments of that activity share this instance and its
     * LiveData.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            DesignSystemResources.style.BottomSheetDialogOption
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before observing; the observer, tied to viewLifecycleOwner, stops
        // receiving updates once the view is destroyed.
        sharedViewModel.getVideoFromAparat(videoId)
        observeVideoUrlFromAparat()
        setonBackClickListener()
        setPlayButtOnClickListener()
        setOnCloseButtonClickListener()
    }

    private fun observeVideoUrlFromAparat() {
        sharedViewModel.videoUrlFromAparatLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Error ->   with(binding) {
                    // Flipper children in use: 0 is loading, 1 is the loaded content and 2 is the
                    // error view.
                    imageFlipper.displayedChild = 2
                    // Set again on each error, and each call replaces the button's previous
                    // listener.
                    retryButton.setOnClickListener {
                        retryButtonClicked()
                    }
                }

                DataState.Loading ->   binding.imageFlipper.displayedChild = 0
                is DataState.Success -> {
                    binding.imageFlipper.displayedChild = 1
                    setUiData(it)
                }
            }
        }
    }

    private fun retryButtonClicked() {
        sharedViewModel.getVideoFromAparat(videoId)
    }

    private fun openFullScreenVideoPlayer() {
        val intent = Intent(context, FullScreenVideoPlayerActivity::class.java)
        intent.putExtra(VIDEO_URL, videoUrl)
        videoUrl?.let {
            requireContext().startActivity(intent)
        }
    }

    private fun sendPlayVideoGtmEvent() {
        // Logs the trade type's enum name and the video name under one event name.
        GTMEvents.setNewEvent(
            "show_educational_videos", mutableListOf(
                Pair("type", videoTradeType.name),
                Pair("selected_item ", videoName)
            )
        )
    }

    private fun setOnCloseButtonClickListener() {
        binding.closeButton.setOnClickListener{
            dismiss()
        }
    }

    private fun setPlayButtOnClickListener() {
        // The play button goes through the companion function, which also logs the event, while a
        // poster tap only opens the player.
        binding.playButton.setOnClickListener { onPlayButtonClicked(this, it) }
        binding.posterImageView.setOnClickListener {
            openFullScreenVideoPlayer()
        }
    }

    private fun setUiData(it: DataState.Success<AparatVideo>) {
        // Kept so that later play or poster taps can pass it to the player.
        videoUrl = it.data.video.fileLink
        binding.posterImageView.loadImageFromUrl(requireContext(), it.data.video.smallPoster)
        // Shows the parent title, not videoName, which is used only in the analytics event.
        binding.titleTextView.text = parentVideoTitle
    }

    private fun setonBackClickListener() {
        binding.doneButton.setOnClickListener { onDoneClicked(this, it) }
    }

}

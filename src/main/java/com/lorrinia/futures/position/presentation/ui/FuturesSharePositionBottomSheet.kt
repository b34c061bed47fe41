/*
 * Shows a bottom sheet where the user turns a futures position into an image and sends it to a
 * social app or the system chooser. createInstance puts the position and a light-mode flag into
 * the fragment arguments. The position goes to the view model, and its referral code, live price
 * and image URL flows are pushed into the pager's ShareImageAdapter; the two checkboxes toggle PnL
 * and price visibility on that same adapter. On a share tap, the visible pager page is written as
 * a JPEG to the cache directory and sent through a FileProvider URI. shareLaunchInProgress blocks
 * repeat launches until the sheet resumes.
 */
package com.lorrinia.futures.position.presentation.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.futures.databinding.BottomSheetFuturesSharePositionBinding
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.presentation.viewmodels.FuturesSharePositionViewModel
import app.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FuturesSharePositionBottomSheet :
    Hilt_FuturesSharePositionBottomSheet<BottomSheetFuturesSharePositionBinding>(
        BottomSheetFuturesSharePositionBinding::inflate
    ) {
    private val viewModel: FuturesSharePositionViewModel by viewModels()
    /**
     * Read lazily from the arguments, so arguments must be set first, as createInstance does; it
     * may be null because createInstance accepts a null position, and the same value reaches both
     * the adapter and the view model.
     */
    private val position by lazy {
        requireArguments().getParcelable<FuturesPositionItemModel>(ARG_POSITION)
    }
    /**
     * Defaults to false when the argument is absent.
     */
    private val lightMode by lazy {
        requireArguments().getBoolean(ARG_LIGHT_MODE, false)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window leaves only the root's own background visible, and light mode tints
        // that background white below.
        dialog?.window?.let { window ->
            ViewUtils.setWindowColor(window, Color.TRANSPARENT)
        }
        if (lightMode) {
            binding.root.backgroundTintList = ColorStateList.valueOf(
                requireContext().getColor(DesignSystemResources.color.white)
            )
        }

        // setupPager must come before observeShareData and setupVisibilityControls, because their
        // handlers reach the adapter through a safe cast and would silently drop values if it were
        // not set yet.
        setupPager()
        observeShareData()
        setupShareActions()
        if (lightMode) applyLightShareControls()
        setupVisibilityControls()
    }

    override fun onResume() {
        super.onResume()
        // Returning from a launched share activity resumes the fragment, which unlocks sharing
        // again.
        shareLaunchInProgress = false
    }

    private fun setupPager() {
        // The adapter reports through this callback whether the page indicator should be shown.
        binding.imagePager.adapter = ShareImageAdapter(position) { isVisible ->
            binding.pagerIndicatorTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // Converts 8dp to pixels, truncating; at density 2.75 this gives 22 px of margin between
        // cards.
        val nextCardPadding = (8 * resources.displayMetrics.density).toInt()
        binding.imagePager.setPageTransformer(
            MarginPageTransformer(nextCardPadding)
        )
        binding.pagerIndicatorTextView.attachTo(binding.imagePager)
    }

    private fun observeShareData() {
        viewModel.initialize(position)
        // Each flow gets its own coroutine because collect suspends for as long as the flow is
        // active, so collecting them one after another would block the later ones.
        lifecycleScope.launch {
            viewModel.referralCode.collect { code ->
                (binding.imagePager.adapter as? ShareImageAdapter)?.referralCode = code
            }
        }
        lifecycleScope.launch {
            viewModel.livePrice.collect { price ->
                (binding.imagePager.adapter as? ShareImageAdapter)?.currentPrice = price
            }
        }
        lifecycleScope.launch {
            viewModel.shareImageUrls.collect { urls ->
                (binding.imagePager.adapter as? ShareImageAdapter)?.imageUrls = urls
            }
        }
    }

    private fun setupShareActions() {
        // Package names are tried in order, so the main Telegram app wins over the web build when
        // both are installed.
        setShareClick(binding.telegramOption, binding.telegramIconButton, binding.telegramLabel) {
            shareCurrentPage(TELEGRAM_PACKAGE_NAME, WEB_TELEGRAM_PACKAGE_NAME)
        }
        setShareClick(binding.instagramOption, binding.instagramIcon, binding.instagramLabel) {
            shareCurrentPageToInstagramStory()
        }
        setShareClick(binding.whatsappOption, binding.whatsappIcon, binding.whatsappLabel) {
            shareCurrentPage(WHATSAPP_PACKAGE_NAME, WHATSAPP_BUSINESS_PACKAGE_NAME)
        }
        setShareClick(binding.xOption, binding.xIcon, binding.xLabel) {
            shareCurrentPage(TWITTER_PACKAGE_NAME, TWITTER_NEW_PACKAGE_NAME)
        }
        setShareClick(binding.moreOption, binding.moreIcon, binding.moreLabel) {
            // With no packages given, shareCurrentPage goes straight to the system chooser.
            shareCurrentPage()
        }
        binding.closeButton.setOnClickListener { dismiss() }
        // Hides each social option whose apps are all missing; the "more" option is not touched
        // and stays visible.
        configureSocialOptions()
    }

    private fun applyLightShareControls() {
        val textColor = requireContext().getColor(DesignSystemResources.color.gray_800)
        binding.shareSettingsTitle.setTextColor(textColor)
        binding.pnlCheckBox.setTextColor(textColor)
        binding.priceCheckBox.setTextColor(textColor)
        listOf(
            binding.moreLabel,
            binding.xLabel,
            binding.whatsappLabel,
            binding.instagramLabel,
            binding.telegramLabel
        ).forEach { label ->
            label.setTextColor(textColor)
        }
        val socialBackground = ColorStateList.valueOf(
            requireContext().getColor(DesignSystemResources.color.gray_50)
        )
        listOf(
            binding.moreIcon,
            binding.xIcon,
            binding.whatsappIcon,
            binding.instagramIcon,
            binding.telegramIconButton
        ).forEach { button ->
            button.backgroundTintList = socialBackground
        }
    }

    private fun setShareClick(
        root: View,
        icon: View,
        label: View,
        action: () -> Unit
    ) {
        // The same action is set on the row, its icon and its label, so a tap on any of them
        // shares.
        root.setOnClickListener { action() }
        icon.setOnClickListener { action() }
        label.setOnClickListener { action() }
    }

    private fun setupVisibilityControls() {
        binding.pnlCheckBox.setOnCheckedChangeListener { _, isChecked ->
            (binding.imagePager.adapter as? ShareImageAdapter)?.pnlVisible = isChecked
        }
        binding.priceCheckBox.setOnCheckedChangeListener { _, isChecked ->
            (binding.imagePager.adapter as? ShareImageAdapter)?.priceVisible = isChecked
        }
    }

    /**
     * Returns null when the current page's view holder is not bound yet or its root is not a
     * ConstraintLayout. The file name is fixed, so each share overwrites the last image. The
     * FileProvider authority is the app's package name, so the provider must be declared with that
     * authority.
     */
    private fun createShareUri(): Uri? {
        val imageContainer = currentPageView() as? ConstraintLayout ?: return null
        val directory = File(requireContext().cacheDir, "images/")
        // mkdirs does nothing when the directory already exists.
        directory.mkdirs()
        val outputImage = File(directory, "futures_position.jpeg")
        with(ExtensionFunction) { imageContainer.convertViewToJPEG(outputImage) }
        return FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            outputImage
        )
    }

    private fun shareCurrentPage(vararg targetPackages: String) {
        if (shareLaunchInProgress) return
        // Posting to the pager defers the capture until after pending layout, so the view holder
        // for the current page exists and reflects the latest checkbox toggles.
        binding.imagePager.post {
            val contentUri = createShareUri() ?: return@post
            val share = imageShareIntent(contentUri)
            if (targetPackages.isEmpty()) {
                requireActivity().startActivity(Intent.createChooser(share, "Share images..."))
                shareLaunchInProgress = true
                return@post
            }
            // Tries each package in order and stops at the first launch that does not throw. For
            // example, if org.telegram.messenger is missing, the web build is tried next, and the
            // chooser opens if both fail.
            targetPackages.firstNotNullOfOrNull { targetPackage ->
                try {
                    requireActivity().startActivity(share.setPackage(targetPackage))
                    shareLaunchInProgress = true
                    targetPackage
                } catch (_: ActivityNotFoundException) {
                    // The intent is reused, so its package is cleared; otherwise the chooser
                    // fallback below would be limited to the app that just failed.
                    share.setPackage(null)
                    null
                }
            } ?: run {
                requireActivity().startActivity(Intent.createChooser(share, "Share images..."))
                shareLaunchInProgress = true
            }
        }
    }

    private fun configureSocialOptions() {
        binding.telegramOption.setOptionVisibility(TELEGRAM_PACKAGE_NAME, WEB_TELEGRAM_PACKAGE_NAME)
        binding.instagramOption.setOptionVisibility(INSTAGRAM_PACKAGE_NAME)
        binding.whatsappOption.setOptionVisibility(WHATSAPP_PACKAGE_NAME, WHATSAPP_BUSINESS_PACKAGE_NAME)
        binding.xOption.setOptionVisibility(TWITTER_PACKAGE_NAME, TWITTER_NEW_PACKAGE_NAME)
    }

    private fun View.setOptionVisibility(vararg targetPackages: String) {
        // The option is visible when at least one of the given packages is installed.
        visibility = if (targetPackages.any(::isPackageInstalled)) View.VISIBLE else View.GONE
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // getApplicationInfo throws when the package is unknown; any exception here is read as
            // "not installed".
            requireContext().packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (_: Exception) {
            false
        }
    }

    private fun shareCurrentPageToInstagramStory() {
        if (shareLaunchInProgress) return
        binding.imagePager.post {
            val contentUri = createShareUri() ?: return@post
            // Instagram's add-to-story action gets the image as data, as a stream extra and as
            // clip data, so the read grant covers the URI whichever one the receiver reads.
            val instagramShare = Intent("com.instagram.share.ADD_TO_STORY").apply {
                setDataAndType(contentUri, "image/jpeg")
                putExtra(Intent.EXTRA_STREAM, contentUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                clipData = ClipData.newRawUri("share_image", contentUri)
                setPackage(INSTAGRAM_PACKAGE_NAME)
            }
            try {
                requireActivity().startActivity(instagramShare)
            } catch (_: ActivityNotFoundException) {
                requireActivity().startActivity(
                    Intent.createChooser(imageShareIntent(contentUri), "Share images...")
                )
            }
            // The lock is set whichever branch launched.
            shareLaunchInProgress = true
        }
    }

    private fun currentPageView(): View? {
        val position = binding.imagePager.currentItem
        // ViewPager2 hosts its pages in an internal RecyclerView that is its first child; the item
        // view is found through the current adapter position and is null if that page is not
        // bound.
        val recyclerView = binding.imagePager.getChildAt(0) as? RecyclerView
        return recyclerView?.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun imageShareIntent(contentUri: Uri): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The type comes from the content resolver, which for a FileProvider URI depends on
            // the file extension, so the .jpeg file reports image/jpeg.
            setDataAndType(contentUri, requireContext().contentResolver.getType(contentUri))
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }
    }

    /**
     * Set after every successful share launch and cleared in onResume, so repeated taps cannot
     * start a second share while the first is still opening.
     */
    private var shareLaunchInProgress = false

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_LIGHT_MODE = "lightMode"

        private const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
        private const val WEB_TELEGRAM_PACKAGE_NAME = "org.telegram.messenger.web"
        private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        private const val WHATSAPP_BUSINESS_PACKAGE_NAME = "com.whatsapp.w4b"
        private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        private const val TWITTER_PACKAGE_NAME = "com.twitter.android"
        private const val TWITTER_NEW_PACKAGE_NAME = "com.x.android"

        /**
         * The arguments bundle keeps both values when the system recreates the fragment, which
         * constructor parameters would lose.
         */
        fun createInstance(
            position: FuturesPositionItemModel?,
            lightMode: Boolean = false
        ): FuturesSharePositionBottomSheet {
            return FuturesSharePositionBottomSheet().apply {
                arguments = bundleOf(
                    ARG_POSITION to position,
                    ARG_LIGHT_MODE to lightMode
                )
            }
        }
    }
}

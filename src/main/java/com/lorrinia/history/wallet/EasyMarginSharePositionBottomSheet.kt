/*
 * Shows a margin position's profit-or-loss card in an expanded bottom sheet and lets the user
 * share it as a JPEG image. createInstance packs the position and an optional title into the
 * fragment arguments, and lazy properties read them back once the view is bound. onViewCreated
 * fills the views from that item and starts observing the shared view model's share event. The
 * share button paints the card white, logs an analytics event, fires the share event and dismisses
 * the sheet. The observer then renders the card to a cached file and opens the system share
 * chooser.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.numberWithPlusSign
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.market_tmp.domain.entities.marketinfo.Percent
import com.lorrinia.extfunctions.formatShamsiDate
import com.lorrinia.extfunctions.encodeAsBitmap
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.history.databinding.FragmentEasyMarginSharePositionBottomSheetBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal

/**
 * Argument keys written by createInstance and read back by the lazy properties below; both sides
 * must use the same constants.
 */
const val EASY_MARGIN_SHARE = "easyMarginShare"
const val TITLE = "TITLE"

@AndroidEntryPoint
class EasyMarginSharePositionBottomSheet :
    Hilt_EasyMarginSharePositionBottomSheet<FragmentEasyMarginSharePositionBottomSheetBinding>(
        FragmentEasyMarginSharePositionBottomSheetBinding::inflate
    ) {
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Read on first access, so arguments must be set by then; an absent or null item throws here.
     */
    private val shareItem : EasyMarginShare by lazy {
        requireArguments().getParcelable(EASY_MARGIN_SHARE)!!
    }
    private val title : String? by lazy {
        requireArguments().getString(TITLE)
    }

    private var mBehavior: BottomSheetBehavior<View>? = null

    companion object {
        /**
         * Passes both values through the arguments bundle rather than the constructor, so the
         * system can restore them when it recreates the fragment.
         */
        fun createInstance(
            shareItem: EasyMarginShare?,
            title: String? = null
        ): EasyMarginSharePositionBottomSheet {
            val args = bundleOf(
                EASY_MARGIN_SHARE to shareItem,
                TITLE to title
            )
            val bottomSheet = EasyMarginSharePositionBottomSheet()
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        // The color of this wrapper sets the colour of the PnL text; icon and tint are decided
        // separately below.
        val percent = Percent(shareItem.pnlPercent)
        val (base, quote) = shareItem.pairSymbol

        with(binding) {
            shareTitleTextView.text = getString(R.string.easy_margin) + (title ?: "")
            pnlImageView.setImageResource(
                if (shareItem.pnlPercent > BigDecimal.ZERO){
                    com.lorrinia.history.R.drawable.ic_profit
                }else{
                    com.lorrinia.history.R.drawable.ic_loss
                }
            )
            // Rounds the percent to two places, passes it through the sign helper and appends a
            // percent sign.
            pnlTextView.text =  (with(ExtensionFunction) { shareItem.pnlPercent.setFormatFixPrecisionRound(2) }).numberWithPlusSign() +"%"
            pnlTextView.setTextColor(
                ContextCompat.getColor(requireContext(), percent.color)
            )
            ImageViewCompat.setImageTintList(cornerImageView,
                ColorStateList.valueOf(
                    if (shareItem.pnlPercent > BigDecimal.ZERO){
                        ContextCompat.getColor(requireContext(), R.color.green_500)
                    }else{
                        ContextCompat.getColor(requireContext(), R.color.gray_500)
                    }
                )
            )
            baseTextView.text = base
            // The quote symbol is followed by a backslash separator and a space.
            quoteTextView.text = "$quote \\ "
            // History items label the price as the exit price; open ones label it as the current
            // price.
            priceTitleTextView.text =
                if (shareItem.isHistory) getString(com.lorrinia.history.R.string.exitPrice) else getString(com.lorrinia.history.R.string.current_price)

            // Going through toString makes BigDecimal take the decimal text rather than the exact
            // binary value; a leverage of 5 becomes "5" before it is formatted to precision 2 with
            // an "x" suffix.
            leverageTextView.text = (BigDecimal(shareItem.leverage.toString())).setFormatWithPrecision(2) + "x"
            sideNameTextView.text = shareItem.side.faName
            sideNameTextView.setTextColor(
                ContextCompat.getColor(requireContext(), shareItem.side.color)
            )

            currentPriceValueTextView.text = setSpanForPrice(quote, shareItem.currentPrice)
            entryPriceValueTextView.text = setSpanForPrice(quote, shareItem.entryPrice)
            dateTextView.text = "\u062a\u0627\u0631\u06cc\u062e ${shareItem.date.formatShamsiDate()}"
            qrCodeImageView.setImageBitmap(
                encodeAsBitmap("https://exchange.example/auth/register-req?ref=${shareItem.referralCode}"),
            )
            referalCodeTextView.text = shareItem.referralCode
            backButton.setOnClickListener {
                dismiss()
            }
            closeImageView.setOnClickListener {
                dismiss()
            }

            shareButton.setOnClickListener {
                // Gives the captured view an opaque background, since JPEG cannot store
                // transparency.
                rootShare.setBackgroundColor(requireContext().getMyColor(R.color.white))
                // A null or empty title selects the easy-margin event name; any other title
                // selects the special-leverage one.
                val event = if (title.isNullOrEmpty()){
                    "easymargin_share_position_download"
                }else{
                    "special_leverage_share_position_download"
                }
                GTMEvents.setNewEvent(
                    keyTrack = event,
                    eventMap = mutableListOf(
                        Pair("type", if (shareItem.isHistory) "close" else "open"),
                    )
                )
                // The observer in onViewCreated does the actual image rendering and sharing.
                sharedViewModel.shareEvent(true)
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()

        @SuppressLint("RestrictedApi")
        val sheetDialog = dialog as? BottomSheetDialog
        // The cast is safe-call guarded, so a dialog that is not a BottomSheetDialog is left
        // unchanged.
        sheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Renders the share card to a cached JPEG and opens the system share chooser
        sharedViewModel.shareEvent.observeEvent(viewLifecycleOwner) {
            // Any failure in creating the directory, rendering, resolving the URI or starting the
            // activity is caught and dropped without notice.
            runCatching {
                val cachePath = File(requireContext().cacheDir, "images/")
                if (!cachePath.exists()) {
                    cachePath.mkdirs()
                }

                // Uses a fixed name, so each share overwrites the previous image.
                val file = File(cachePath, "pnl_shot.jpeg")

                with(ExtensionFunction) { binding.rootShare.convertViewToJPEG(file = file) }

                // The package name is used as the authority, so a FileProvider must be declared
                // under that authority with a path covering cache/images.
                val uri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName,
                    file
                )
                val shareIntent: Intent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // Lets the receiving app read the content URI without the file itself being
                // exposed.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.setDataAndType(uri, requireContext().contentResolver.getType(uri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                requireActivity().startActivity(Intent.createChooser(shareIntent, "Share images..."))
            }
        }
    }

    /**
     * Builds the comma-formatted price followed by the quote symbol.
     */
    private fun setSpanForPrice(quote: String, price: String?) = SpannableStringBuilder().apply {
        val styleSpan = StyleSpan(Typeface.BOLD)
        append(price?.formatWithComma())
        // INCLUSIVE_EXCLUSIVE keeps the bold span from growing over text appended at its end, so
        // the quote added later stays regular.
        setSpan(styleSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The gray colour covers as many characters as the raw price string has, or none when
        // price is null.
        setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_700
                )
            ), 0, price?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append(" $quote")
    }
}

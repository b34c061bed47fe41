package com.lorrinia.market

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.lorrinia.designsystem.R as DesignR
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.databinding.ShareSlTpPositionBottomSheetBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Bottom sheet that shows a summary of a stop loss/take profit position together with a referral QR code
 * and lets the user share it as an image.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class SharedSlTpPositionBottomSheet : Hilt_SharedSlTpPositionBottomSheet() {

    // ViewModel to handle margin related operations
    private val marginViewModel: MarginViewModel by activityViewModels()

    // ViewModel to handle shared operations
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // Lazy initialization for IdItem
    private val idItem by lazy { requireArguments().getSerializable(ID_KEY) as Int }

    // Lazy initialization for referralCode
    private val referralCode by lazy { requireArguments().getSerializable(REFERRAL_CODE_KEY) as String }

    // Lazy initialization for positionItem
    private val positionItem by lazy {
        // Throws if the arguments lack a position, so the sheet must be built through
        // createInstance.
        requireArguments().getParcelable<PositionModelItem>(POSITION_ITEM)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DesignR.style.BottomSheetDialogOption)
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Clears the VM policy, which would reject a file:// URI; both shares pass content URIs
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = LayoutInflater.from(context)
            .inflate(R.layout.share_sl_tp_position_bottom_sheet, null, false);

        val binding = ShareSlTpPositionBottomSheetBinding.bind(view)
        val registerUrl = "https://exchange.example/auth/register-req"
        val referralQuery = "?ref=$referralCode"

        val item = positionItem

        val first = item.first_currency_credit
        val second = item.second_currency_credit

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Each share event redraws the current view into a JPEG, so the text and QR code must
        // already be bound when the event arrives.
        sharedViewModel.shareEvent.observeEvent(viewLifecycleOwner, { messengerType ->
            sharedScreenShot(this, binding, messengerType)
        })

        val typeOfSecond = second.currency.symbol

        // The precision arrives asynchronously; the price texts stay empty until
        // changePrecisionBySymbol emits, which then formats both prices.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.getPricePrecisionBySymbol(item.pair.symbol)
        }

        sharedViewModel.changePrecisionBySymbol.observe(
            viewLifecycleOwner

        ) { precision ->
            binding.updatePriceTexts(item, precision!!)
        }

        with(binding) {
            tvFirstCurrency.text = first.currency.symbol

            tvSecondCurrency.text = "$typeOfSecond / "

            tvPersianName.text = second.currency.name_fa

            tvPnlValue.text =
                with(ExtensionFunction) { item.getPNLNetPercent().setFormatWithPrecision(2) } + "%"

            tvPnlValue.setTextColor(
                when {
                    // BigDecimal equality also compares scale, so 0.00 is not equal to ZERO and
                    // falls into the red branch; compareTo would be needed to treat them alike.
                    item.getPNLNetPercent() > BigDecimal.ZERO -> ContextCompat.getColor(requireContext(),DesignR.color.green_500)
                    item.getPNLNetPercent() == BigDecimal.ZERO -> ContextCompat.getColor(requireContext(),DesignR.color.white)
                    else-> ContextCompat.getColor(requireContext(),DesignR.color.red_500)
                }
            )

            tvCurrencyBreakEven.text = typeOfSecond.convertToJustPersianToman()

            tvCurrencyCurrentPrice.text = typeOfSecond.convertToJustPersianToman()

        }

        // Seeds the shared margin view model with this position's trigger prices; a missing SL or
        // TP becomes an empty string rather than null.
        marginViewModel.slPriceValue =
            StateModelOfTradesField(item.trigger_price?.sl_price ?: "")
        marginViewModel.tpPriceValue =
            StateModelOfTradesField(item.trigger_price?.tp_price ?: "")

        val str = "$registerUrl$referralQuery"

        // Encodes the registration URL with the referral code as its query, so scanning the QR
        // code opens registration with this referral.
        val bitmap = encodeAsBitmap(str)

        with(binding) {

            ivQrCode.setImageBitmap(bitmap)

            tvReferralCode.text = referralCode

            val dateTime = ExtensionFunction.convertToPersianDateTime(ExtensionFunction.timeNow)
            tvCurrentTime.text =
                getString(R.string.date, "${dateTime.first} ${dateTime.second}")

            val (typeText, color, bgId) = when {
                item.isLong -> Triple(
                    requireContext().getString(DesignR.string.long_fa),
                    requireContext().getColor(DesignR.color.green_500),
                    DesignR.color.green_shadow_8
                )

                else -> Triple(
                    requireContext().getString(DesignR.string.short_fa),
                    requireContext().getColor(DesignR.color.red_500),
                    DesignR.color.red_shadow_8
                )
            }

            with(tvTypeOrder) {
                this.text = typeText
                this.setTextColor(color)
                with(ExtensionFunction) {
                    tvTypeOrder.changeTintOfBackground(
                        requireContext(),
                        bgId,
                        DesignR.drawable.rectangle_bg_state_green
                    )
                }
            }

            // Replaces the tinted background set just above with a plain state drawable, so the
            // earlier tint does not remain visible.
            tvTypeOrder.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(), when {
                        item.isLong -> DesignR.drawable.rectangle_bg_state_green
                        else -> DesignR.drawable.rectangle_bg_state_error

                    }
                )
            )


        }

        binding.btnCancel.setOnClickListener { dismiss() }

        binding.btnSharedQrCode.setOnClickListener {
            sharedViewModel.storagePermissionEvent()
        }

        return binding.root


    }

    @Throws(WriterException::class)
    fun encodeAsBitmap(content: String?): Bitmap {
        val qrCodeWriter = QRCodeWriter()
        // Requests a 400 by 400 matrix; the loop below uses the returned width and height rather
        // than these numbers.
        val bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, 400, 400)
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Set modules become opaque black (0xFF000000) and others opaque white
                // (0xFFFFFFFF), stored row by row at index y * width + x.
                pixels[y * width + x] = if (bitMatrix[x, y]) -16777216 else -1
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Companion object for the SharedSlTpPositionBottomSheet class. ID_KEY, REFERRAL_CODE_KEY and POSITION_ITEM
     * are the keys used to save and retrieve data from the arguments Bundle.
     *
     * The createInstance() function is a factory method that creates an instance of the bottom sheet with
     * the given symbol id, referral code and position.
     *
     * The sharedScreenShot() function saves a screenshot of the bottom sheet content as a JPEG file and shares it.
     */
    companion object {

        private const val ID_KEY = "id_key"
        private const val REFERRAL_CODE_KEY = "referral_code_key"
        private const val POSITION_ITEM = "POSITION_ITEM"

        /**
         * A null initialSymbol is stored as null, so reading idItem later as a non-null Int would
         * throw.
         */
        fun createInstance(
            initialSymbol: Int?,
            referralCode: String,
            positionModelItem: PositionModelItem
        ): SharedSlTpPositionBottomSheet = bundleOf(
            ID_KEY to initialSymbol,
            REFERRAL_CODE_KEY to referralCode,
            POSITION_ITEM to positionModelItem
        ).let { bundle ->
            SharedSlTpPositionBottomSheet().apply {
                arguments = bundle
            }
        }

        // The click bodies of the listeners onCreateView sets, for SharedSlTpClickListener.
        @JvmStatic fun onCloseClick(sheet: SharedSlTpPositionBottomSheet, view: View) = sheet.dismiss()

        @JvmStatic fun onCancelClick(sheet: SharedSlTpPositionBottomSheet, view: View) = sheet.dismiss()

        @JvmStatic fun onShareQrClick(sheet: SharedSlTpPositionBottomSheet, view: View) =
            sheet.sharedViewModel.storagePermissionEvent()

        // Share the current screenshot
        private fun sharedScreenShot(
            dialog: SharedSlTpPositionBottomSheet,
            binding: ShareSlTpPositionBottomSheetBinding,
            messengerType: Boolean
        ) {

            // A true value shares a cache file through FileProvider with a content URI; false
            // saves a uniquely named copy in Downloads and shares it through FileProvider too.
            if (messengerType) {
                // Create the images folder in the cache directory
                val imagesFolder = File(dialog.requireContext().cacheDir, "images/")
                if (!imagesFolder.exists()) imagesFolder.mkdirs()

                // The fixed name means each share overwrites the previous cache image.
                val newFile = File(imagesFolder, "pnl_shot.jpeg")

                // Convert the view content to a JPEG file
                with(ExtensionFunction) { binding.clScreenShot.convertViewToJPEG(newFile) }

                // Create a content URI for the new image file
                val contentUri = FileProvider.getUriForFile(
                    dialog.requireContext(), dialog.requireContext().packageName, newFile
                )

                // Open up a Send-To menu with the newly generated image
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Grants the chosen app read access to the content URI; without it the
                    // receiver cannot open the image.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(
                        contentUri,
                        dialog.requireContext().contentResolver.getType(contentUri)
                    )
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                }

                // Start the activity to share the new image file
                dialog.requireActivity().startActivity(
                    Intent.createChooser(
                        shareIntent, "Share images..."
                    )
                )

            } else {
                // Folder to save the image in
                val downloadFolder = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ), "images/"
                )

                // Create a new folder for downloads if it doesn't exist
                if (!downloadFolder.exists()) downloadFolder.mkdirs()

                // Save the view content as a JPEG file named with the current time in the download folder
                val newFileImage = File(downloadFolder, "pnl_shot_" + System.currentTimeMillis().toString() + ".jpeg")

                // The Downloads path writes to public external storage; the share button asks for
                // the storage permission first through storagePermissionEvent before this branch
                // can run.
                with(ExtensionFunction) { binding.clScreenShot.convertViewToJPEG(newFileImage) }

                // If the image file exists, share it through an intent
                if (newFileImage.exists()) {
                    val intent = Intent(Intent.ACTION_SEND)

                    intent.type = "image/jpeg"

                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        dialog.requireContext(), dialog.requireContext().packageName, newFileImage
                    ))

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    dialog.requireActivity()
                        .startActivity(Intent.createChooser(intent, "Share images..."
                        ))
                } else {
                    // Message shown when the saved image cannot be found.
                    showToast(dialog.requireActivity(), "فایلی وجود ندارد")
                }
            }

        }

        private fun ShareSlTpPositionBottomSheetBinding.updatePriceTexts(
            item: PositionModelItem,
            precision:Int
        ) {
            with(ExtensionFunction) {
                tvValueCurrentPrice.text =
                    item.pair.last_trade_price.toBigDecimal().setFormatFixPrecisionRound(
                        precision
                    )
                tvPriceBreakEven.text =
                    item.break_even_point.toBigDecimal().setFormatFixPrecisionRound(
                        precision
                    )
            }
        }

        }
    }

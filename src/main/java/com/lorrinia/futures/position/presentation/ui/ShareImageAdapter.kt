/*
 * Builds the pages of a share view for one futures position. Each page shows a background image
 * from imageUrls behind a card with the pair, side, leverage, PnL, entry and exit prices, the
 * bind-time date and a QR code made from referralCode. Setting imageUrls replaces the whole data
 * set and reports whether more than one page exists. referralCode, pnlVisible and priceVisible
 * rebind every page in full, while currentPrice sends a payload that rewrites only the exit price.
 * The position is fixed at construction and may be null, in which case only the image, visibility,
 * QR code and referral text are bound.
 */
package com.lorrinia.futures.position.presentation.ui

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.futures.databinding.ItemFuturesSharePositionPageBinding
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.trade.core.formatWithCommaWithoutPrecisionChange
import java.math.BigDecimal

/** آداپتر اسلایدر تصاویر اشتراک‌گذاری پوزیشن. */
class ShareImageAdapter(private val position: FuturesPositionItemModel?,
                        private val onIndicatorVisibilityChanged: (Boolean) -> Unit) :
    RecyclerView.Adapter<ShareImageAdapter.ViewHolder>() {
    /** آدرس تصاویر پس‌زمینه‌ی صفحات. */
    var imageUrls: List<String> = emptyList()
        set(value) {
            field = value
            // The indicator is wanted only for two or more URLs. With zero or one URL there is
            // still exactly one page, as getItemCount shows.
            onIndicatorVisibilityChanged(value.size > 1)
            // The whole data set is reported changed because the item count itself may change.
            notifyDataSetChanged()
        }

    /** کد رفرال برای نمایش روی کارت. */
    var referralCode: String = ""
        set(value) {
            field = value
            // There is no equality check here, so assigning the same code still rebinds every page
            // and regenerates each QR bitmap.
            refreshItems()
        }

    /** نمایش یا پنهان کردن سود/زیان روی تصویر اشتراک‌گذاری. */
    var pnlVisible: Boolean = true
        set(value) {
            field = value
            refreshItems()
        }

    /** نمایش یا پنهان کردن قیمت ورود/خروج روی تصویر اشتراک‌گذاری. */
    var priceVisible: Boolean = true
        set(value) {
            field = value
            refreshItems()
        }

    /** قیمت فعلی برای نمایش زنده روی کارت. */
    var currentPrice: String? = position?.currentPrice ?: position?.askOrBidPrice
        set(value) {
            // Equal prices return early, so repeated identical ticks cause no rebind at all.
            if (field == value) return
            field = value
            // The payload routes each page to the three-argument onBindViewHolder, which touches
            // only exitPriceTextView and skips the image reload and QR generation.
            notifyItemRangeChanged(0, itemCount, PRICE_PAYLOAD)
        }

    /**
     * No payload is passed, so every page runs the complete two-argument bind again.
     */
    private fun refreshItems() {
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * There is always at least one page. An empty imageUrls gives a single page whose image URL is
     * null through getOrNull.
     */
    override fun getItemCount(): Int = imageUrls.size.coerceAtLeast(1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemFuturesSharePositionPageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            ),
        )

    /** نمایش یک تصویر همراه با کارت اطلاعات پوزیشن. */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val textSecondary = binding.root.context.getColor(R.color.gray_200)
        val textTertiary = binding.root.context.getColor(R.color.gray_500)
        binding.root.backgroundTintList = ColorStateList.valueOf(binding.root.context.getColor(R.color.gray_950))
        binding.referralCard.backgroundTintList = ColorStateList.valueOf(binding.root.context.getColor(R.color.gray_900))
        binding.pairTextView.setTextColor(textSecondary)
        binding.quoteCurrencyTextView.setTextColor(textTertiary)
        binding.leverageTextView.setTextColor(textTertiary)
        binding.referralCodeValueTextView.setTextColor(textSecondary)
        binding.referralTextView.setTextColor(textTertiary)
        binding.dateTimeTextView.setTextColor(textTertiary)
        binding.entryPriceTitleTextView.setTextColor(textTertiary)
        binding.exitPriceTitleTextView.setTextColor(textTertiary)
        binding.entryPriceTextView.setTextColor(textSecondary)
        binding.exitPriceTextView.setTextColor(textSecondary)
        // For the single page shown when imageUrls is empty, the URL is null.
        binding.pageImage.loadImageFromUrl(binding.root.context, imageUrls.getOrNull(position))
        // The QR bitmap is rebuilt on every full bind, even when referralCode is unchanged.
        binding.qrCodeImageView.setImageBitmap(createQrCode(referralCode))
        // INVISIBLE rather than GONE keeps the space the view takes, so the card layout does not
        // shift when values are hidden.
        binding.pnlTextView.visibility = if (pnlVisible) View.VISIBLE else View.INVISIBLE
        // The percentage stays visible whatever pnlVisible says; only the absolute PnL is hidden.
        binding.pnlPercentTextView.visibility = View.VISIBLE
        val priceVisibility = if (priceVisible) View.VISIBLE else View.INVISIBLE
        binding.entryPriceTitleTextView.visibility = priceVisibility
        binding.entryPriceTextView.visibility = priceVisibility
        binding.exitPriceTitleTextView.visibility = priceVisibility
        binding.exitPriceTextView.visibility = priceVisibility
        // this.position is the adapter's model. The bind parameter named position is the page
        // index and shadows it.
        this.position?.let {
            val symbol = it.quoteCurrency?.symbol.orEmpty()
            // A null PnL counts as zero and is shown green. Only a strictly negative value is red.
            val pnlColorRes = if ((it.pnl ?: BigDecimal.ZERO) < BigDecimal.ZERO) {
                R.color.red_400
            } else {
                R.color.green_500
            }
            // For example, "BTC_USDT" is shown as "BTC/USDT".
            binding.pairTextView.text = it.marketSymbol.replace('_', '/')
            // A blank representationName falls back to nameFa, and a missing currency gives an
            // empty name.
            val baseCurrencyName = it.baseCurrency?.representationName?.takeIf { name -> name.isNotBlank() }
                ?: it.baseCurrency?.nameFa.orEmpty()
            val quoteCurrencyName = it.quoteCurrency?.representationName?.takeIf { name -> name.isNotBlank() }
                ?: it.quoteCurrency?.nameFa.orEmpty()
            binding.quoteCurrencyTextView.text = "$baseCurrencyName - $quoteCurrencyName"
            binding.sideTextView.text = binding.root.context.getString(it.positionType.nameFa)
            binding.sideTextView.setTextColor(binding.root.context.getColor(it.positionType.textColor))
            // A null leverage is shown as "0X".
            binding.leverageTextView.text = "${it.leverage?.toInt() ?: 0}X"
            // The amount and the quote symbol both take the PnL color, unlike the price texts
            // below, whose symbol uses gray_400.
            binding.pnlTextView.text = withQuoteColor(
                binding.root.context,
                (formatShareValue(it.pnl)).formatWithCommaWithoutPrecisionChange(),
                symbol,
                pnlColorRes,
                pnlColorRes,
            )
            // For example, a pnlPercent of 12.345 gives "12.35%", and a null value gives just "%".
            binding.pnlPercentTextView.text = "${formatShareValue(it.pnlPercent)}%"
            binding.pnlTextView.setTextColor(binding.root.context.getColor(pnlColorRes))
            binding.pnlPercentTextView.setTextColor(binding.root.context.getColor(pnlColorRes))
            // The exit price comes from currentPrice, which starts as the position's currentPrice,
            // or askOrBidPrice when that is null.
            binding.exitPriceTextView.text = withDefaultQuoteColor(
                binding.root.context,
                R.color.gray_100,
                (currentPrice.orEmpty()).formatWithCommaWithoutPrecisionChange(),
                symbol,
            )
            binding.entryPriceTextView.text = withDefaultQuoteColor(
                binding.root.context,
                R.color.gray_100,
                (it.shareEntryPrice()).formatWithCommaWithoutPrecisionChange(),
                symbol,
            )
            // The time shown is the moment of binding. Payload updates do not refresh it; only
            // full rebinds do.
            val (date, time) = ExtensionFunction.convertToPersianDateTime(ExtensionFunction.timeNow)
            binding.dateTimeTextView.text = "$date  $time"
        }
        // This is set outside the let block, so the code appears even when the position is null.
        binding.referralCodeValueTextView.text = referralCode
    }

    /** بروزرسانی فقط قیمت خروج بدون binding مجدد کل صفحه. */
    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, payloads: MutableList<Any>,
    ) {
        // contains checks every merged payload. A null position leaves the view unchanged.
        if (payloads.contains(PRICE_PAYLOAD)) {
            val currentPosition = this.position ?: return
            holder.binding.exitPriceTextView.text = withDefaultQuoteColor(
                holder.binding.root.context,
                R.color.gray_100,
                (currentPrice.orEmpty()).formatWithCommaWithoutPrecisionChange(),
                currentPosition.quoteCurrency?.symbol.orEmpty(),
            )
        } else {
            // For an empty or unknown payload, the base class delegates to the full two-argument
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class ViewHolder(
        val binding: ItemFuturesSharePositionPageBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val PRICE_PAYLOAD = "price"

        /** کیوآر کد لینک ثبت‌نام همراه با کد رفرال را می‌سازد. */
        private fun createQrCode(referralCode: String): Bitmap {
            // The registration link carries the referral code as a query parameter.
            val url = "https://exchange.example/auth/register-req?ref=$referralCode&openInApp=true"
            val size = 160
            // A margin of 0 lets the QR modules fill the whole 160×160 bitmap with no quiet zone.
            val matrix = MultiFormatWriter().encode(
                url,
                BarcodeFormat.QR_CODE,
                size,
                size,
                mapOf(EncodeHintType.MARGIN to 0),
            )
            return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        // Set modules are painted black and the rest white. That is 25,600
                        // setPixel calls for each bind.
                        setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            }
        }
    }
}

package com.lorrinia.extfunctions.currency_prices

import com.lorrinia.extfunctions.MarketBase

/**
 * این مدل داده یک جفت ارز فعال رو در بازار نمایش میده
 *
 * @param id شناسهٔ جفت ارز
 * @param name نام کوتاه جفت ارز مثلا ADA/USDT
 * @param baseNameFa نام فارسی ارز اصلی مثلا کاردانو
 * @param quoteNameFa نام فارسی ارز مقابل مثلا تتر
 * @param baseSymbol نماد ارز اصلی مثلا ADA
 * @param quoteSymbol نماد ارز مقابل مثلا USDT
 * @param changePercent درصد تغییر قیمت در ۲۴ ساعت گذشته
 * @param price قیمت فعلی جفت ارز مثلا ۵ هزار تومان
 * @param leverage ضریب اهرم مجاز برای این جفت ارز, مثلا 1.0
 * @param pricePrecision تعداد ارقام اعشار قابل نمایش برای قیمت
 * @param isFavoriteLoading علامت درحال لوود بودن اضافه به لیست من یا حذف از لیست من
 * @param secondaryPrice قیمت جفت دوم از همین ارز اصلی - مثلا اگر ADA/USDT هست، ADA/IRT هم داره
 * @param pairSymbol نماد جفت کوین مثلا ADA_USDT
 * @param spotGridBotActive وضعیت فعال یا غیرفعال بودن ربات گرید اسپات
 * @param usdtVolume حجم معاملات ۲۴ ساعت گذشته به تتر
 * @param isFavorite وضعیت هند بودن جفت ارز در لیست من
 * @param isOpenMotion نمایش یا عدم نمایش اکشن ساید در لیست ارزها
 * @param hasUSDT توانایی داشتن جفت به نرخ تتر
 * @param hasToman توانایی داشتن جفت به نرخ تومان
 */
data class MarketCurrencyTradeModel(
    val id: Int,
    val name: String,
    val baseNameFa: String,
    val quoteNameFa: String?,
    val baseSymbol: String,
    val quoteSymbol: String,
    val changePercent: String?,
    val price: String?,
    val leverage: Double,
    val pricePrecision: Int,
    val secondCurrencyPrecision: Int? = 8,
    val isFavoriteLoading: Boolean,
    val secondaryPrice: String?,
    val pairSymbol: String?,
    val spotGridBotActive: Boolean,
    val usdtVolume: String,
    val isFavorite: Boolean = false,
    var isOpenMotion: Boolean = false,
    var marginIsolatedTrade: Boolean? = false,
    var hasUSDT: Boolean = true,
    var hasToman: Boolean = true,
    var lastId: Int = -1,
    var isEnabled: Boolean
) {
    /**
     * Returns null when changePercent is null or not a parseable number, so callers must handle a
     * missing change rather than assume zero.
     */
    fun changePercentDouble(): Double? = changePercent?.toDoubleOrNull()
    /**
     * این متد ارز جایگزین رو انتخاب میکنه
     */
    fun getSecondaryName(symbol: String): String {
        // Tether pairs flip to Toman and every other symbol, Toman included, falls back to Tether;
        // only these two quotes are expected.
        return if (symbol == MarketBase.Tether.symbol) {
            MarketBase.Toman.symbol
        } else {
            MarketBase.Tether.symbol
        }
    }
}

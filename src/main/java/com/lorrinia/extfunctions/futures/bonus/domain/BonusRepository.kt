package com.lorrinia.extfunctions.futures.bonus.domain

import com.lorrinia.extfunctions.futures.bonus.data.BonusItemDto

/**
 * عملیات مدیریت بونوس‌های فیوچرز
 */
interface BonusRepository {
    /**
     * دریافت لیست بونوس‌های فعال (منقضی نشده)
     */
    suspend fun getUnexpiredBonuses(): List<BonusItemDto>

    /**
     * ثبت زمان آخرین نمایش
     */
    fun setLastShownTime()

    /**
     * غیرفعال کردن نمایش برای همیشه
     */
    fun setDontShowAgain()
}

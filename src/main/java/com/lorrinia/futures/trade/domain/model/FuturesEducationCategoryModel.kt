package com.lorrinia.futures.trade.domain.model

/**
 * Domain model representing an education category.
 */
data class FuturesEducationCategoryModel(

    /**
     * Category title.
     */
    val title: String,

    /**
     * Short description / tagline.
     */
    val description: String,

    /**
     * Unique key of the category.
     */
    val key: String,

    /**
     * Visibility flag of the category.
     */
    val isVisible: Boolean,

    /**
     * URL of the category icon image.
     */
    val iconUrl: String?
)

/*
 * State holder for the promotion slider: loaded attributes, a failure and a loading flag, all
 * empty by default.
 */
package com.lorrinia.marketlist.remote.dto.slider

import com.lorrinia.extfunctions.Failure

data class SliderPromotionModel(
    val data: Attributes?= null,
    var error: Failure? = null,
    var isLoading: Boolean = false
)

package com.lorrinia.market.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Uses the producer's extras when it gives any, otherwise the activity's default extras. */
class PriceAlertActivityViewModelsDefault9(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * A null producer and a producer that returns null both fall back to the activity's defaults.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}

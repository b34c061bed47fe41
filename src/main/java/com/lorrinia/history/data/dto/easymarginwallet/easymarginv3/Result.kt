package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

// Fixed coefficient per leverage level 1..10; any other level yields 1.
fun getLeverageCoefficient(leverage: Int): Float {
    // Out-of-range levels such as 0 or 11 are not clamped; they get 1.0, far above any listed
    // coefficient.
    return when (leverage) {
        1 -> 0.012f
        2 -> 0.023f
        3 -> 0.035f
        4 -> 0.047f
        5 -> 0.059f
        6 -> 0.07f
        7 -> 0.082f
        8 -> 0.094f
        9 -> 0.105f
        10 -> 0.117f
        else -> 1.0f
    }
}

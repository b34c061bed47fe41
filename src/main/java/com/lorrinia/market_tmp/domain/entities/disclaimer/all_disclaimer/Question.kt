/*
 * A disclaimer question with its answer options and correct choice, read from the key
 * right_choice. Only userAnswer is mutable, and it starts as false.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer

import com.google.gson.annotations.SerializedName

data class Question(
    val choices: List<Choice>,
    val id: Int,
    @SerializedName("right_choice")
    val rightChoice: RightChoice,
    val text: String,
    var userAnswer: Boolean = false
)

/*
 * Pairs a DepositTypeId with its title and the action run on click.
 */
package com.lorrinia.history

data class DepositTypeModel(
    val id: DepositTypeId,
    val title : String,
    val onClick: () -> Unit
)

/*
 * Lists four transaction modes as plain constants with no extra data.
 */
package com.lorrinia.history.presentation.pages.childs

enum class TransactionMode {
    GATEWAY, CARD_TO_CARD, DIRECT, BY_ID,
}

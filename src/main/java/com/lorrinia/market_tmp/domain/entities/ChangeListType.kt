/*
 * Names three kinds of list change: removal, update and insertion.
 */
package com.lorrinia.market_tmp.domain.entities

enum class ChangeListType {
    Remove,
    Update,
    Insert
}

/*
 * Three kinds of list change: removing, updating or inserting an entry.
 */
package com.lorrinia.market.domain.entities

enum class ChangeListType{
    Remove,
    Update,
    Insert
    }

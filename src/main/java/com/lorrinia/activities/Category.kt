/*
 * Pairs a list of items with a title; equality compares both fields.
 */
package com.lorrinia.activities

data class Category(val items: List<Item>, val title: String)

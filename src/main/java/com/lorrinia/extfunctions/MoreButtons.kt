/*
 * Pairs a list of CategoryMore categories with a list of ItemMore main items.
 */
package com.lorrinia.extfunctions

data class MoreButtons(
  val categories: List<CategoryMore>,
  val mainItems: List<ItemMore>
)

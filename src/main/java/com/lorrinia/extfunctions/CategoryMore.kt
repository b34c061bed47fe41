/*
 * Holds a titled group of ItemMore entries.
 */
package com.lorrinia.extfunctions

data class CategoryMore(val title:String,val items: List<ItemMore>)

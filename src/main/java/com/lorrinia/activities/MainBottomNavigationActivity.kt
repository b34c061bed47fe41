package com.lorrinia.activities

/**
 * Tag string used to find the history fragment; changing it breaks lookups by tag.
 */
const val HISTORY_FRAGMENT_TAG = "historyFragmentTag"

/*
 * Holds one menu entry's display data, route and badge, plus the flavors that hide it; visibility
 * depends only on that flavor list.
 */
package com.lorrinia.extfunctions

data class ItemMore(
    val id: String,
    val name: String,
    val icon: String,
    val route: String,
    val color: String,
    val badgeColor: String,
    val badgeNumber: Int,
    val badgeText: String?,
    val flavorsWithoutThisButton: List<String>?
) {

    /**
     * Checks if the item should be visible in the current (Myket) build flavor.
     *
     * @return `true` if the item should be visible, `false` otherwise.
     */
    fun isVisibleInCurrentFlavor(): Boolean {
        // A null or empty list means no flavor hides the item.
        if (flavorsWithoutThisButton.isNullOrEmpty()) {
            return true
        }
        var haveHideButtonInFlavor = false
        for (flavor in flavorsWithoutThisButton) {
            // Any entry containing "myket" hides the item, so ["myket_release"] gives false and
            // ["other"] gives true.
            if (flavor.contains("myket")) {
                haveHideButtonInFlavor = true
            }
        }
        return !haveHideButtonInFlavor
    }

}

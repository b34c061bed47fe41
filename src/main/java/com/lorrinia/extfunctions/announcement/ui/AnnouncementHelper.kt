/*
 * Drives an announcement banner in a host activity, choosing which announcement to show whenever
 * the page-visit path changes. When the helper receives onCreate, it subscribes to
 * PageVisitHelper's path LiveData. Each path change cancels the previous collection job and starts
 * a new one. While the activity is resumed, that job reads the current child fragment paths,
 * collects the matching announcement from the activity-scoped AnnouncementViewModel and binds or
 * hides the banner. Dismissals and auto-shown state are keyed by announcement id plus its updated
 * value.
 */
package com.lorrinia.extfunctions.announcement.ui

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.isAnnouncementAutoShown
import com.lorrinia.extfunctions.isAnnouncementDismissed
import com.lorrinia.extfunctions.saveAnnouncementDismissed
import com.lorrinia.extfunctions.announcement.domain.AnnouncementType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnnouncementHelper(
    private val activity: FragmentActivity,
    private val getCurrentChildFragmentPaths: () -> List<String>,
    private val binding: LayoutAnnouncementBinding,
    private val isDark: Boolean = false
) : DefaultLifecycleObserver {

    /**
     * The single active collection job; each path change replaces it, so only the latest path's
     * flow updates the banner.
     */
    private var job: Job? = null

    /**
     * Resolved lazily and scoped to the activity, so it is the same instance any other
     * activity.viewModels() caller of this type receives.
     */
    private val announcementViewModel: AnnouncementViewModel by activity.viewModels()


    /**
     * Binds the announcement to the banner, or hides the banner when it is null.
     */
    internal fun setUIData(announcement: AnnouncementState?) {

        // Visibility is set before the null return so that a null announcement hides the banner.
        binding.root.isVisible = announcement != null
        announcement ?: return

        // The detail sheet opens by itself only when there is a detail button, showDialog is set
        // and isAnnouncementAutoShown reports false for this id and updated pair; it is then shown
        // with isAutoShow true.
        if (announcement.hasButton && announcement.showDialog && !isAnnouncementAutoShown(
                announcementId = announcement.id,
                updated = announcement.updated
            )
        ) {
            showDetailBottomSheet(announcement, isDark, true)
        }

        binding.apply {

            message.text = announcement.title
            message.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (isDark) R.color.white else R.color.gray_800
                )
            )

            buttonText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (isDark) R.color.white else R.color.gray_600
                )
            )

            buttonDetail.isVisible = announcement.hasButton
            // The close button goes on the right when a detail button is present and on the left
            // otherwise, so at most one close button is visible.
            closeLeft.isVisible = announcement.isClosable && !announcement.hasButton
            closeRight.isVisible = announcement.isClosable && announcement.hasButton

            val closeColor = if (isDark) {
                ContextCompat.getColor(
                    activity,
                    R.color.gray_300
                )
            } else {
                ContextCompat.getColor(
                    activity,
                    R.color.gray_500
                )
            }

            closeRight.imageTintList = ColorStateList.valueOf(
                closeColor
            )
            closeLeft.imageTintList = ColorStateList.valueOf(
                closeColor
            )

            // The leading icon is hidden exactly when the right close button shows, that is, for a
            // closable announcement with a detail button.
            icon.isVisible = closeRight.isVisible.not()

            // Dismissal is stored for this id and updated pair before the banner is hidden.
            // shouldShowAnnouncement then rejects this version, while a later updated value shows
            // again.
            closeLeft.setOnClickListener {
                run {
                    saveAnnouncementDismissed(announcementId = announcement.id, updated = announcement.updated)
                    root.visibility = View.GONE
                }
            }


            closeRight.setOnClickListener {
                run {
                    saveAnnouncementDismissed(announcementId = announcement.id, updated = announcement.updated)
                    root.visibility = View.GONE
                }
            }
            // The listener is cleared when there is no detail button, so a listener from an
            // earlier binding cannot open a stale sheet.
            if (buttonDetail.isVisible) {
                container.setOnClickListener {
                    showDetailBottomSheet(announcement, isDark, false)
                }
            } else {
                container.setOnClickListener(null)
            }

            val arrowColor = if (isDark) R.color.white else R.color.gray_600
            buttonArrow.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(activity, arrowColor)
            )
            // For example, WARNING gives warning_500 with ic_warning_amber, ERROR gives
            // error_design with ic_info, and any other type gives secondary_500 with ic_info.
            val colorRes: Int = when (announcement.type) {
                AnnouncementType.WARNING -> R.color.warning_500
                AnnouncementType.ERROR -> R.color.error_design
                else -> R.color.secondary_500
            }
            val iconRes: Int = when (announcement.type) {
                AnnouncementType.WARNING -> R.drawable.ic_warning_amber
                else -> R.drawable.ic_info
            }
            val color = ContextCompat.getColor(activity, colorRes)
            // apply icon tint and button background tint
            icon.imageTintList = ColorStateList.valueOf(color)
            buttonContainer.backgroundTintList = ColorStateList.valueOf(color)
            icon.setImageResource(iconRes)
            val newColorRes: Int = when (announcement.type) {
                AnnouncementType.WARNING -> R.color.warning_100
                AnnouncementType.ERROR -> R.color.red_100
                else -> R.color.secondary_shadow_16
            }
            val newColor = ContextCompat.getColor(activity, newColorRes)
            // The container's background must be a GradientDrawable; any other background type
            // makes this cast throw. Its fill is changed in place.
            val originalDrawable = container.background as GradientDrawable
            originalDrawable.setColor(newColor)
        }
    }

    /**
     * Returns true if the announcement exists and has not been dismissed for its current version.
     */
    internal fun shouldShowAnnouncement(announcement: AnnouncementState?): Boolean {
        // A null announcement is never shown; otherwise it shows unless this exact id and updated
        // pair was dismissed.
        return when {
            announcement == null -> false
            else -> !isAnnouncementDismissed(
                announcementId = announcement.id,
                announcement.updated
            )
        }
    }

    private fun showDetailBottomSheet(
        announcement: AnnouncementState,
        isDark: Boolean,
        isAutoShow: Boolean
    ) {
        // Builds the sheet with the dark flag, the announcement and the auto-show flag, then shows
        // it through the activity's support fragment manager.
        val fragment = AnnouncementsBottomSheet.createInstance(isDark, announcement, isAutoShow)
        fragment.show(activity.supportFragmentManager, "")
    }

    /**
     * Sets up an observer to listen for page visit (path change) events.
     */
    private fun setupAnnouncementObservers(lifecycleOwner: LifecycleOwner) {
        // The observer is tied to the given owner, so observation stops when that owner is
        // destroyed.
        PageVisitHelper.currentPathLiveData.observe(lifecycleOwner) { currentPath ->
            onPathChanged(this@AnnouncementHelper, currentPath)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setupAnnouncementObservers(owner)
    }

    companion object {
        /**
         * Handles the logic when a navigation path changes.
         * It observes the announcement matching the new path and updates the UI accordingly.
         */
        @JvmStatic
        private fun onPathChanged(helper: AnnouncementHelper, currentPath: String?) {
            // Cancelling first stops the previous path's collection so it cannot overwrite the
            // banner after the new path is handled.
            helper.job?.cancel()
            helper.job = helper.activity.lifecycleScope.launch {
                // The block starts each time the activity reaches RESUMED and is cancelled when it
                // drops below it. Paths are therefore re-read on every resume.
                helper.activity.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                    // If reading the paths throws, the banner is hidden and only this run ends;
                    // the next resume tries again.
                    val paths = try {
                        helper.getCurrentChildFragmentPaths()
                    } catch (e: Exception) {
                        // Hide the banner when the current paths cannot be read
                        helper.setUIData(null)
                        return@repeatOnLifecycle
                    }

                    // collectLatest cancels the handling of an older emission when a newer
                    // announcement arrives; a dismissed or null result hides the banner.
                    helper.announcementViewModel.findMatchingAnnouncement(paths)
                        .collectLatest { announcement ->
                            if (helper.shouldShowAnnouncement(announcement)) {
                                helper.setUIData(announcement)
                            } else {
                                helper.setUIData(null)
                            }
                        }
                }
            }
        }
    }
}

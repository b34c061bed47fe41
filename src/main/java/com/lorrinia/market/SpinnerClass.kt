/*
 * Sets up a CustomSpinner's adapter, selection listener and popup background, and animates the
 * views around it as its popup opens and closes. On open, the info icon and arrow flatten over 50
 * ms and the spinner widens to MATCH_PARENT. After 100 ms, the container's background switches to
 * the selected drawable. On close the steps reverse: the icons grow back, the spinner width
 * returns to 0, and after 100 ms the container gets the deselected drawable. Both delayed steps go
 * through spinnerOpenClose, which changes only the container background.
 */
package com.lorrinia.market

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.component.custom_text.CustomSpinner
import com.lorrinia.market.adapters.CustomSpinnerAdapter
import com.lorrinia.market.enums_class.SpinnerMarketModel

object SpinnerClass {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun CustomSpinner.initializeSpinner(
        context: Context,
        cl: androidx.constraintlayout.widget.ConstraintLayout,
        info: ImageView,
        ivArrowSp: AppCompatImageView,
        list: List<SpinnerMarketModel>,
        listener: AdapterView.OnItemSelectedListener,
    ) {
        adapter = CustomSpinnerAdapter(context, list)
        onItemSelectedListener = listener
        setPopupBackgroundResource(DesignSystemResources.drawable.sp_deselected_gray_800)

        // The spinner is registered with cl, and each callback gets a layout back as clInLoop,
        // which is the layout whose background changes.
        setSpinnerEventsListener(
            cl,
            object : CustomSpinner.OnSpinnerEventsListener {
                override fun onPopupWindowOpened(
                    spinner: Spinner?,
                    clInLoop: androidx.constraintlayout.widget.ConstraintLayout,
                ) {
                    scaleView(info, 1f, 0f, 50)
                    scaleView(ivArrowSp, 1f, 0f, 50)
                    // Assigning the layout params back makes the spinner re-measure with the new
                    // width; with a null spinner this does nothing.
                    val params = spinner?.layoutParams
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    spinner?.layoutParams = params
                    // A no-argument Handler posts to the calling thread's Looper. The 100 ms delay
                    // runs after the 50 ms scale, so the icons are flat before the background
                    // swaps.
                    val handler = android.os.Handler()
                    handler.postDelayed(
                        { applyOpenedState(spinner, context, ivArrowSp, clInLoop) },
                        100,
                    )
                }

                override fun onPopupWindowClosed(
                    spinner: Spinner?,
                    clInLoop: androidx.constraintlayout.widget.ConstraintLayout,
                ) {
                    scaleView(info, 0f, 1f, 50)
                    scaleView(ivArrowSp, 0f, 1f, 50)

                    val params = spinner?.layoutParams
                    // In a ConstraintLayout a width of 0 means match constraints, so the spinner
                    // goes back to the width its constraints give.
                    params?.width = 0
                    spinner?.layoutParams = params
                    val handler = android.os.Handler()
                    handler.postDelayed(
                        { applyClosedState(spinner, context, ivArrowSp, clInLoop) },
                        100,
                    )
                }
            },
        )
    }

    // The bodies of the delayed runnables initializeSpinner posts, for SpinnerInitRunnable.
    @JvmStatic
    fun applyOpenedState(
        spinner: Spinner?,
        context: Context,
        ivArrowSp: AppCompatImageView,
        clInLoop: androidx.constraintlayout.widget.ConstraintLayout,
    ) {
        // Opening applies the selected drawable to the container.
        spinner?.spinnerOpenClose(
            context,
            ivArrowSp,
            true,
            DesignSystemResources.drawable.sp_selected,
            cl = clInLoop,
        )
    }

    @JvmStatic
    fun applyClosedState(
        spinner: Spinner?,
        context: Context,
        ivArrowSp: AppCompatImageView,
        clInLoop: androidx.constraintlayout.widget.ConstraintLayout,
    ) {
        // Closing brings back the deselected drawable.
        spinner?.spinnerOpenClose(
            context,
            ivArrowSp,
            false,
            DesignSystemResources.drawable.sp_deselected,
            cl = clInLoop,
        )
    }

    fun scaleView(
        v: View,
        startScale: Float,
        endScale: Float,
        duration: Long,
    ) {
        // The X scale stays at 1 while Y runs from startScale to endScale, pivoted at the view's
        // bottom edge. For example, scaleView(info, 1f, 0f, 50) flattens info down onto its bottom
        // over 50 ms.
        val anim = ScaleAnimation(1f, 1f, startScale, endScale, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        anim.fillAfter = true // Needed to keep the result of the animation
        anim.duration = duration
        // This is a view animation, so the layout size and touch area don't change; only the
        // drawing is scaled.
        v.startAnimation(anim)
    }

    /**
     * The result depends only on cl and bgSpinner: the container's background becomes the drawable
     * that ContextCompat loads for that resource id.
     */
    fun Spinner.spinnerOpenClose(
        context: Context,
        ivArrow: AppCompatImageView,
        isOpen: Boolean,
        bgSpinner: Int,
        cl: androidx.constraintlayout.widget.ConstraintLayout,
    ) {
        cl.background = ContextCompat.getDrawable(context, bgSpinner)
    }
}

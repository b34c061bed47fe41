/*
 * Builds a custom snackbar for a CriticalError and tracks its visibility through the shared
 * isSnackbarShowing flag. createSnackbar hides the stock text, inflates its own layout with
 * message, icon, reload and close controls, and wires them and a swipe gesture to dismissal. Every
 * dismissal path ends in snackbar.dismiss(), whose callback clears the flag. Only showSnackbar
 * sets the flag, so callers must show through it for CriticalError.show's early return to take
 * effect.
 */
@file:JvmName("CriticalErrorKt")

package com.lorrinia.extfunctions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.lorrinia.extfunctions.databinding.LayoutSnackbarBinding

fun CriticalError.createSnackbar(
    activity: FragmentActivity,
    view: View? = null
): Snackbar {
    val contentView = activity.findViewById<View>(android.R.id.content)
    // The snackbar is indefinite, so it stays until reload, close, swipe or other code dismisses
    // it. With no view given, it anchors to the activity's content view.
    val snackbar = Snackbar.make(view ?: contentView, "", Snackbar.LENGTH_INDEFINITE)
        .setBackgroundTint(Color.TRANSPARENT)

    snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE

    val snackbarView = (snackbar.view as ViewGroup).apply {
        // This lifts the bar by 100 units converted to pixels through toPx with the content view's
        // context.
        translationY = -ExtensionFunction.toPx(contentView.context, 100)
    }
    // The default text is hidden; the custom layout below is shown instead
    snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).visibility = View.GONE

    // The layout is inflated without a parent and not attached, because it is added to the
    // snackbar view manually further down.
    val binding = LayoutSnackbarBinding.inflate(LayoutInflater.from(contentView.context), null, false)
    binding.messageTextView.text = getMessage(contentView.context)
    binding.actionTextView.text = contentView.context.getString(com.lorrinia.designsystem.R.string.reload)

    val refreshVisible = if (hasRefresh) View.VISIBLE else View.GONE
    binding.actionTextView.visibility = refreshVisible

    val closeVisible = if (hasClose) View.VISIBLE else View.GONE
    binding.closeImageView.visibility = closeVisible

    binding.iconImageView.setImageResource(iconResId)

    // The refresh work runs before dismissal, and dismissal then clears the showing flag through
    // the callback below.
    binding.actionTextView.setOnClickListener {
        onRefreshClick(activity)
        snackbar.dismiss()
    }

    binding.closeImageView.setOnClickListener {
        snackbar.dismiss()
    }

    // The padding is cleared so the custom layout fills the bar, and the side margins are set to
    // 16 converted to pixels.
    snackbarView.setPadding(0, 0, 0, 0)
    snackbarView.addView(binding.root)

    val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
    val marginPx = ExtensionFunction.toPx(contentView.context, 16).toInt()
    params.setMargins(marginPx, 0, ExtensionFunction.toPx(contentView.context, 16).toInt(), 0)
    snackbarView.layoutParams = params

    // A swipe hides the view at once and then dismisses the snackbar, so the flag reset still
    // happens. canDismiss accepts every swipe.
    snackbarView.setOnTouchListener(
        SwipeDismissTouchListener(
            snackbarView,
            null,
            object : SwipeDismissTouchListener.DismissCallbacks {
                override fun canDismiss(token: Any?): Boolean = true

                override fun onDismiss(view: View?, token: Any?) {
                    snackbarView.visibility = View.GONE
                    snackbar.dismiss()
                }
            })
    )
    // This runs on every dismissal event, whether by timeout, action, swipe or code, and resets
    // the shared flag.
    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            isSnackbarShowing = false
            super.onDismissed(transientBottomBar, event)
        }
    })
    return snackbar
}

/**
 * The flag is set after show(), and the callback added in createSnackbar clears it again.
 */
fun Snackbar.showSnackbar() {
    show()
    isSnackbarShowing = true
}

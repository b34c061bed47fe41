/*
 * A ConstraintLayout order-form field that holds a floating hint, an EditText, a currency label,
 * an error label and a background view. Focus changes and text edits call setupAnimation, which
 * floats the hint up or lowers it and recolors it. Focus changes also call setupBoxStrokeColor,
 * which picks the background drawable. setNewState pushes outside state into the field: it sets or
 * clears the error, and rewrites the text only when the formatted numbers differ. enable and
 * disable flip a private flag that hint coloring and setNewState both read.
 */
package com.lorrinia.extfunctions.order_type

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.addOnFocusChangeListener
import com.lorrinia.extfunctions.disable
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.enable
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.databinding.LayoutOrderEditTextBinding

class OrderTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as the parent places the inflated views inside this layout, so every child is
     * reached through binding.
     */
    private val binding = LayoutOrderEditTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Changed only by enable and disable. setHintTextColor reads it to force the disabled color,
     * and setNewState reads it to suppress errors and clear text.
     */
    private var isEnabled = true

    var currency: String
        get() = binding.currency.text.toString()
        set(value) {
            binding.currency.setText(value)
        }

    var error: String?
        get() = binding.error.text?.toString()
        set(value) {
            binding.error.setText(value)
            // A null or blank message hides the label. The background is then refreshed, because a
            // non-blank error outranks the focus drawable.
            binding.error.setVisibility(if (value.isNullOrBlank()) View.GONE else View.VISIBLE)
            setupBoxStrokeColor()
        }

    val input: EditText
        get() = binding.input

    init {
        // The pivot is 50 px from the top-left of the input, not its center, and is the point the
        // focus pulse scales around.
        binding.input.setPivotX(50F)
        binding.input.setPivotY(50F)
        val hint = binding.hint
        // Putting the pivot at the hint's right edge keeps that edge fixed while the hint shrinks.
        // Before the first layout the width is unknown, so a one-shot listener sets the pivot
        // after the next layout pass and then removes itself.
        if (hint.isLaidOut && !hint.isLayoutRequested) {
            binding.hint.setPivotX(hint.measuredWidth.toFloat())
        } else {
            hint.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.hint.setPivotX(v.measuredWidth.toFloat())
                }
            })
        }

        setupListeners()
    }

    fun requestFocusAndAnimateWithScale() {
        binding.input.requestFocus()

        // The input scales 1 to 1.1 and back to 1 over 250 ms, a single pulse after taking focus.
        ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 250
            addUpdateListener { animation ->
                input.apply {
                    scaleX = animation.animatedValue as Float
                    scaleY = animation.animatedValue as Float
                }
            }
        }.start()
    }

    fun setHint(id: Int) {
        binding.hint.setText(id)
        val hint = binding.hint
        // New text changes the hint's width, so the right-edge pivot is measured again, with the
        // same deferral as in init.
        if (hint.isLaidOut && !hint.isLayoutRequested) {
            binding.hint.setPivotX(hint.measuredWidth.toFloat())
        } else {
            hint.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.hint.setPivotX(v.measuredWidth.toFloat())
                }
            })
        }
    }

    fun disable(@ColorRes hintColor: Int = R.color.gray_700) {
        isEnabled = false
        input.disable()
        // Only the hint color is configurable; the input and currency always turn gray_700.
        binding.input.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
        binding.hint.setTextColor(ContextCompat.getColor(context, hintColor))
        binding.currency.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
    }

    fun enable() {
        isEnabled = true

        input.enable()

        binding.input.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.hint.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
        binding.currency.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    // Shrinks the hint and moves it up while moving the input and currency down, or the reverse
    private fun animate(isExpand: Boolean) {
        val space = ExtensionFunction.dpToPx(context, 8)
        // The start value recovers the current progress from the hint's scale, so an interrupted
        // animation resumes instead of jumping. For example, scale 0.75 gives (1 - 0.75) / 0.25 =
        // 1, and scale 1 gives 0. At progress 0.5 with space = 8 dp, the scale is 0.875 and the
        // hint and the other views are each shifted 4 dp.
        ValueAnimator.ofFloat((1 - binding.hint.scaleX) / 0.25f, if (isExpand) 1F else 0F).apply {
            addUpdateListener { animation ->
                binding.hint.apply {
                    val value = 1 - 0.25f * (animation.animatedValue as Float)
                    scaleX = value
                    scaleY = value
                }

                binding.hint.apply {
                    val value = space * (animation.animatedValue as Float)
                    translationY = -value
                }

                binding.input.apply {
                    val value = space * (animation.animatedValue as Float)
                    translationY = value
                }

                binding.currency.apply {
                    val value = space * (animation.animatedValue as Float)
                    translationY = value
                }
            }
            duration = 250
        }.start()
    }

    private fun setHintTextColor(isExpand: Boolean) {
        // The disabled color wins over both states. Otherwise a floated hint is gray_400 and a
        // resting hint is white.
        if (!isEnabled) {
            binding.hint.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
            return
        }
        if (isExpand) {
            binding.hint.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
            return
        }
        binding.hint.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun setupAnimation() {
        // The hint rests only when the field is unfocused and its text is null or blank, so
        // whitespace-only text still counts as empty.
        val isEmptyAndUnfocused = !input.hasFocus() && input.text.isNullOrBlank()
        if (isEmptyAndUnfocused) {
            animate(false)
            setHintTextColor(false)
        } else {
            animate(true)
            setHintTextColor(true)
        }
    }

    private fun setupBoxStrokeColor() {
        // Order of priority: a non-blank error returns early with the error drawable, then focus,
        // then the default gray.
        error?.let {
            if (it.isNotBlank()) {
                binding.bg.setBackgroundResource(R.drawable.rectangle_bg_order_input_error)
                return
            }
        }
        if (input.hasFocus()) {
            binding.bg.setBackgroundResource(R.drawable.rectangle_bg_selected_form)
        } else {
            binding.bg.setBackgroundResource(R.drawable.rectangle_bg_4dp_gray400_8)
        }
    }

    private fun setupListeners() {
        input.addOnFocusChangeListener { _, _ ->
            setupAnimation()
            setupBoxStrokeColor()

        }

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This runs after every edit, including the setText calls in setNewState, so
            // programmatic text also floats the hint.
            override fun afterTextChanged(s: Editable?) {
                setupAnimation()
            }
        })
    }

    fun setNewState(state: StateModelOfTradesField) {
        // The message is shown only when canShowError is set, the message is non-empty, isLogin()
        // is true and the field is enabled. Otherwise error becomes null, which hides the label.
        error =
            state.errorMessage.takeIf { (state.canShowError && it.isNotEmpty() && isLogin() && isEnabled) }

        // Comparing formatted values avoids rewriting text that already shows the same number,
        // which would otherwise reset the cursor while the user types.
        if (state.price.doubleToStringNoDecimal() != input.text.toString().doubleToStringNoDecimal()) {
            input.apply {
                tag = "changed"
                setText(state.price.doubleToStringNoDecimal())
                // Places the cursor after the new text.
                setSelection(text.length)

                // A disabled field ends up empty, so afterTextChanged lowers its hint back to
                // rest.
                if (!isEnabled)
                    setText(null)
            }
        }
    }
}

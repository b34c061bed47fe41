/*
 * A form field built from an inflated layout with a floating hint, an input, a currency label, an
 * error text and a background view. Focus and text changes on the input call setupAnimation, which
 * shrinks and lifts the hint while the input is focused or holds non-blank text and restores it
 * otherwise. They also call setupBoxStrokeColor, which picks the background from the error and
 * focus state. The isEnabled flag, set only by enable and disable, is read by the hint color
 * choice and by setNewState, so it should be set before states are pushed. setNewState maps a
 * trade field state onto the error text and the input's price text.
 */
package com.lorrinia.market.order_type

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.disable
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.enable
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.databinding.LayoutOrderEditTextBinding
import com.lorrinia.market_tmp.model.StateModelOfTradesField

class OrderTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated with this view as its parent, and every child view is reached
     * through it.
     */
    private val binding: LayoutOrderEditTextBinding = LayoutOrderEditTextBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Private flag read by setHintTextColor and setNewState; only enable and disable change it.
     */
    private var isEnabled = true
    init {
        // Fixed 50-pixel pivot for the input, used by the pulse in requestFocusAndAnimateWithScale
        // and never recomputed after layout.
        binding.input.pivotX = 50f
        binding.input.pivotY = 50f
        // The hint scales around its right edge, so its pivot needs a measured width: an already
        // laid-out hint uses its width now, otherwise the pivot is set on the next layout pass.
        if (ViewCompat.isLaidOut(binding.hint) && !binding.hint.isLayoutRequested) binding.hint.pivotX = (binding.hint.measuredWidth).toFloat()
        else {
            binding.hint.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire once, so later layouts do not
                    // reset the pivot.
                    view.removeOnLayoutChangeListener(this)
                    binding.hint.pivotX = (view.measuredWidth).toFloat()
                }
            }
            )
        }
        setupListeners()
    }
    private fun animate(isExpand: Boolean) {
        val translate = ExtensionFunction.dpToPx(context, 8).toFloat()
        val scale = 0.25f
        // The start ratio comes from the hint's current scale, so an interrupted animation
        // continues instead of jumping; scaleX 1 gives 0 and scaleX 0.75 gives 1.
        val anim = ValueAnimator.ofFloat((1 - binding.hint.scaleX) / (0.25F), if (isExpand) 1f else 0f).apply {
            addUpdateListener {
                val ratio = it.animatedValue as Float
                // At ratio 1 the hint is scaled to 0.75 and moved up by the 8dp offset while the
                // input and currency move down by the same distance; at ratio 0 all three return
                // to rest.
                var finalDel = 1 - scale * ratio
                binding.hint.scaleX = finalDel
                binding.hint.scaleY = finalDel
                finalDel = -(ratio * translate)
                binding.hint.translationY = finalDel
                binding.input.translationY = -finalDel
                binding.currency.translationY = -finalDel
            }
            duration = 250
        }
        anim.start()
    }

    fun setCurrency(value: String) {
        binding.currency.text = value
    }
    fun getCurrency(): String {
        return binding.currency.text.toString()
    }
    fun setError(value: String?) {
        binding.error.text = value
        // A null or blank error hides the view, and the background is refreshed so the error frame
        // appears or clears at once.
        binding.error.isVisible = !value.isNullOrBlank()
        setupBoxStrokeColor()
    }
    fun getError(): String? {
        return binding.error.text?.toString()
    }
    fun getInput(): EditText {
        return binding.input
    }

    private fun setHintTextColor(isExpand: Boolean) {
        // The disabled color wins over both states; an expanded hint is gray_400 and a collapsed
        // one is white.
        if (!isEnabled) binding.hint.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
        else if (isExpand) binding.hint.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
        else binding.hint.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
    private fun setupAnimation() {
        // The hint stays expanded while the field is focused or has non-blank text, so leaving a
        // filled field keeps it lifted.
        if (binding.input.hasFocus() || !binding.input.text.isNullOrBlank()) {
            animate(true)
            setHintTextColor(true)
        }
        else {
            animate(false)
            setHintTextColor(false)
        }
    }
    private fun setupBoxStrokeColor() {
        // An error frame takes priority over the focused frame; without an error, focus alone
        // picks between the selected and plain backgrounds.
        if (getError().isNullOrBlank().not()) {
            binding.bg.setBackgroundResource(R.drawable.rectangle_bg_error_form)
        } else {
            if (binding.input.hasFocus())
                binding.bg.setBackgroundResource(R.drawable.rectangle_bg_selected_form)
            else
                binding.bg.setBackgroundResource(R.drawable.rectangle_bg_4dp_gray800)
        }
    }
    private fun setupListeners() {
        // Focus changes update both the hint and the background.
        binding.input.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            setupAnimation()
            setupBoxStrokeColor()
        }
        binding.input.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
                // Text edits rerun only the animation, because the background depends on error and
                // focus, not on text.
                override fun afterTextChanged(editable: Editable?) {
                    setupAnimation()
                }

            }
        )
    }

    fun setHint(id: Int) {
        binding.hint.setText(id)
        // Same pivot logic as in init, repeated because new hint text changes the measured width.
        if (ViewCompat.isLaidOut(binding.hint) && !binding.hint.isLayoutRequested) binding.hint.pivotX = (binding.hint.measuredWidth).toFloat()
        else {
            binding.hint.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    binding.hint.pivotX = (view.measuredWidth).toFloat()
                }
            }
            )
        }
    }

    fun disable() {
        isEnabled = false
        binding.input.disable()
        // Input, hint and currency are greyed together; setHintTextColor also keeps the hint grey
        // while isEnabled is false.
        binding.input.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
        binding.hint.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
        binding.currency.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
    }
    fun enable() {
        isEnabled = true
        binding.input.enable()
        binding.input.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.hint.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
        binding.currency.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
    fun setNewState(state: StateModelOfTradesField) {
        // An error is shown only when the state allows it, its message is non-empty, isLogin() is
        // true and the field is enabled; if any condition fails, null is passed and the error is
        // hidden.
        val error =
            if (state.canShowError && state.errorMessage.isNotEmpty() && isLogin() && isEnabled) state.errorMessage
            else null
        setError(error)
        // Both sides are formatted the same way before comparing, so repeated states with an equal
        // price do not rewrite the text or fire the text watcher again.
        if (state.price.doubleToStringNoDecimal() != binding.input.text.toString().doubleToStringNoDecimal()){
            // Tags the input with "changed" before the setText that follows.
            binding.input.tag = "changed"
            binding.input.setText(state.price.doubleToStringNoDecimal())
            // Moves the cursor to the end of the newly written price.
            binding.input.setSelection(binding.input.length())
            // A disabled field is cleared right after the price is written, so it shows no price.
            if (isEnabled.not()) binding.input.setText(null)
        }
    }

    fun requestFocusAndAnimateWithScale() {
        binding.input.requestFocus()
        // Pulses the input from 1 to 1.1 and back within 250 ms around the fixed pivot; the focus
        // request above also fires the focus listener, which expands the hint.
        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f)
        scaleAnimator.duration = 250L // Duration of the total scale animation
        scaleAnimator.addUpdateListener { animator ->
            val scaleFactor = animator.animatedValue as Float
            binding.input.scaleX = scaleFactor
            binding.input.scaleY = scaleFactor
        }
        scaleAnimator.start()
    }

}

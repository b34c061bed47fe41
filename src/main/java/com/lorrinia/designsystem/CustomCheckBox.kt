/*
 * Builds a compound control that pairs a CheckBox with a title text view from one inflated layout,
 * and styles it once from XML attributes in the constructor. The checked state lives only in the
 * inner CheckBox, and the public methods read it, write it and forward the change listener to it.
 * Tapping the title toggles that same CheckBox. The enable and disable paths switch clickability,
 * enabled state and gray text colors together.
 */
package com.lorrinia.designsystem

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans

@SuppressLint("CustomViewStyleable", "ResourceAsColor")
class CustomCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val checkBox: CheckBox
    private val titleTextView: RegularTextViewIransans

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.custom_check_box_dark, this, true)

        checkBox = findViewById(R.id.checkBox)
        titleTextView = findViewById(R.id.titleCheckbox)

        // All styling below runs only when attributes are given. A view built from code keeps the
        // layout's defaults, uses the layout's button drawable and has no click listener on the
        // title.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomCheckBoxView)
            val title = typedArray.getString(R.styleable.CustomCheckBoxView_checkBoxTitle)
            val isClickable = typedArray.getBoolean(R.styleable.CustomCheckBoxView_isClickable, true)
            val isChecked = typedArray.getBoolean(R.styleable.CustomCheckBoxView_isChecked, false)
            val isDark = typedArray.getBoolean(R.styleable.CustomCheckBoxView_isDark, false)
            // The fallback is the resolved white color value.
            val checkBoxTextColor = typedArray.getColor(
                R.styleable.CustomCheckBoxView_checkboxTextColor,
                ContextCompat.getColor(context, R.color.white)
            )
            // getDimension returns pixels, so -1 marks an unset size, and the value is applied
            // later with COMPLEX_UNIT_PX so that it is not scaled twice.
            val textSize = typedArray.getDimension(
                R.styleable.CustomCheckBoxView_checkboxTextSize,
                -1.0f // Default value indicating the textSize is not set
            )
            typedArray.recycle()


            titleTextView.text = title
            checkBox.isChecked = isChecked
            checkBox.isClickable = isClickable

            //Check if theme is dark or light
            val buttonDrawable = if (isDark) {
                AppCompatResources.getDrawable(context, R.drawable.selector_check_box_dark)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.selector_check_box_light)
            }
            checkBox.buttonDrawable = buttonDrawable

            // isEnabled is the container's state at construction time, so a disabled container
            // shows gray_600 instead of the XML text color.
            if (this@CustomCheckBox.isEnabled){
                titleTextView.setTextColor(checkBoxTextColor)
            }else{
                titleTextView.setTextColor(
                    ContextCompat.getColor(context,
                        R.color.gray_600)
                )
            }

            // Set textSize if explicitly set in XML, otherwise leave it as is
            if (textSize != -1.0f) {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // A non-clickable box is also disabled, and that replaces the text color chosen above
            // with gray_600.
            if (isClickable) {
                // Set click listener on the titleTextView
                titleTextView.setOnClickListener { toggleCheckedState() }
            } else {
                disableCheckBox()
            }
        }
    }

    private fun disableCheckBox() {
        checkBox.isClickable = false
        titleTextView.isClickable = false
        checkBox.isEnabled = false
        // Set disabled colors for both titleTextView and checkBox
        titleTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray_600
            )
        )
        // This colors the CheckBox's own text, separately from the title view.
        checkBox.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray_600
            )
        )
    }

    /**
     * Enabling always paints the title gray_300, replacing any checkboxTextColor given in XML.
     */
    private fun enableCheckBox() {
        checkBox.isClickable = true
        titleTextView.isClickable = true
        checkBox.isEnabled = true
        // Set enabled colors for both titleTextView and checkBox
        titleTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300
            )
        )
        checkBox.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray_300
            )
        )
    }

    /**
     * Flipping isChecked fires any listener registered through setOnCheckedChangeListener, so a
     * tap on the title notifies the listener just as a tap on the box does.
     */
    private fun toggleCheckedState() {
        checkBox.isChecked = !checkBox.isChecked
    }

    fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    fun setCheckBoxEnabled(enabled: Boolean) {
        if (enabled) enableCheckBox() else disableCheckBox()
    }

    /**
     * Setting the value the box already holds does not invoke the change listener.
     */
    fun setChecked(isChecked: Boolean) {
        checkBox.isChecked = isChecked
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkBox.setOnCheckedChangeListener(listener)
    }

    /**
     * The color is passed to ContextCompat.getColor, so it must be a color resource id, not an
     * ARGB value.
     */
    fun setTextColor(color: Int) {
        titleTextView.setTextColor(ContextCompat.getColor(context, color))
    }

}

package com.lorrinia.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans

/**
 * Compound view that inflates R.layout.icon_button into itself and forwards any click on the whole
 * row to the ClickListener set by setClickListener.
 */
class IconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val titleTextView: BoldTextViewIransans
    private val imageView: ImageView
    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun onClick()
    }

    init {
        // Inflate the custom layout within this view group
        LayoutInflater.from(context).inflate(R.layout.icon_button, this, true)

        // Initialize the views within the included layout
        titleTextView = findViewById(R.id.title_text_view)
        imageView = findViewById(R.id.image_view)

        // Load custom attributes from XML
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.IconButton)
            titleTextView.text = typedArray.getString(R.styleable.IconButton_buttonTitle)
            // A missing imageResource attribute yields id 0, which setImageResource treats as no
            // image, so the icon stays empty.
            imageView.setImageResource(
                typedArray.getResourceId(
                    R.styleable.IconButton_imageResource, 0
                )
            )
            // The TypedArray must be recycled once both attributes are read; reading from it after
            // this call is not allowed.
            typedArray.recycle()
        }
        // The listener is read at click time, so setClickListener works whether it is called
        // before or after inflation; with none set, clicks do nothing.
        setOnClickListener {
            clickListener?.onClick()
        }
    }

    fun setClickListener(listener: ClickListener) {
        this.clickListener = listener
    }

    // Public methods to set the icon or title dynamically
    /*
    * the image resource you want to add to this custom
    * button, this must be a drawable that is already in
    * this design system module */
    fun setImageResource(@DrawableRes imageResource: Int) {
        imageView.setImageResource(imageResource)
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }
}

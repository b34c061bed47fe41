/*
 * Glide target that puts a loaded drawable in a radio button's right compound slot at its
 * intrinsic size.
 */
package com.lorrinia.market.bottomsheet

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.radiobutton.MaterialRadioButton

public class RadioButtonIconTarget(private val button: MaterialRadioButton) : CustomTarget<Drawable>() {
    public override fun onLoadCleared(placeholder: Drawable?) {
        // On clear the placeholder, which may be null, takes that slot; the left, top and bottom
        // slots are always cleared.
        this.button.setCompoundDrawablesWithIntrinsicBounds(null, null, placeholder, null);
    }

    public override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        this.button.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
    }
}

/*
 * Glide helpers that load images into an AppCompatImageView, each request started with Glide.with
 * on the Context passed in. The two load overloads take a URL or a resource id and can crop and
 * round the corners. loadImageFromUrl toggles optional loading and retry views around the request
 * and runs it again when retry is clicked. loadCircleCrop shows a placeholder and crops the image
 * to a circle.
 */
package com.lorrinia.designsystem.extension_function

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lorrinia.designsystem.DesignSystemResources

fun AppCompatImageView.load(context: Context, url: String, roundedCorners: Int = 0) {
    val requestBuilder = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
    // Only a positive roundedCorners adds the transform. CenterCrop runs first, so the radius in
    // pixels is applied to the cropped bitmap; for example, 16 gives 16px corners on an image that
    // already fills the view. Zero or a negative value loads the image unchanged.
    val finalBuilder = if (roundedCorners > 0) {
        requestBuilder.apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(roundedCorners))
        )
    } else {
        requestBuilder
    }

    finalBuilder.into(this)
}

fun AppCompatImageView.load(context: Context, resourceId: Int, roundedCorners: Int = 0) {
    val requestBuilder =
        Glide.with(context).load(resourceId).diskCacheStrategy(DiskCacheStrategy.ALL)
    // Same rule as the URL overload. DiskCacheStrategy.ALL caches both the source data and the
    // transformed result.
    val finalBuilder = if (roundedCorners > 0) {
        requestBuilder.apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(roundedCorners))
        )
    } else {
        requestBuilder
    }

    finalBuilder.into(this)
}

fun AppCompatImageView.loadImageFromUrl(
    context: Context,
    url: String?,
    loadingView: View? = null,
    retryView: View? = null
) {
    // A retry click repeats the same load with the same url, so the visibility toggling starts
    // over on each attempt.
    retryView?.setOnClickListener { loadImage(loadingView, retryView, context, url, this) }
    loadImage(loadingView, retryView, context, url, this)
}

private fun loadImage(
    loadingView: View?,
    retryView: View?,
    context: Context,
    url: String?,
    view: AppCompatImageView
) {
    // Visibility is reset before the request, so a second attempt after a failure shows the
    // loading view and not the old retry view.
    loadingView?.isVisible = true
    retryView?.isVisible = false
    Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            loadingView?.isVisible = false
            retryView?.isVisible = true
            // Returning false lets Glide still run its normal failure handling on the target after
            // the views are toggled.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            loadingView?.isVisible = false
            retryView?.isVisible = false
            return false
        }
    }).into(view)
}

fun AppCompatImageView.loadCircleCrop(
    context: Context, url: String,
    @DrawableRes placeholder: Int = DesignSystemResources.drawable.placeholder_icons
) {
    // The error drawable is always placeholder_icons, even when a different placeholder is passed.
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(DesignSystemResources.drawable.placeholder_icons)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .circleCrop()
        .into(this)
}

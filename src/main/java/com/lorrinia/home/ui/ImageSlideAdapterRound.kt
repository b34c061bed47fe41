/*
 * Feeds a ViewPager with one rounded, Glide-loaded promotion image per PromotionItem in list_info.
 * The pager calls instantiateItem to build and attach each page, destroyItem to detach it, and
 * isViewFromObject to match the returned root view to its page. Taps on an image go to the
 * listener set through setItemSliderClickListener, with the item's link and open_in_new_tab flag.
 * With no listener set, taps do nothing.
 */
package com.lorrinia.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorrinia.home.R
import com.lorrinia.home.databinding.ViewSliderRoundBinding
import com.lorrinia.marketlist.remote.dto.slider.PromotionItem

class ImageSlideAdapterRound(
    var list_info: List<PromotionItem>,
    val context: FragmentActivity,
) : PagerAdapter() {

    private var onClickListener: OnItemSliderClickListener? = null

    fun setItemSliderClickListener(onClickListener: OnItemSliderClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Reassigned on every instantiateItem call, so it refers to the page built most recently,
     * which is not necessarily the one on screen.
     */
    lateinit var binding: ViewSliderRoundBinding

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val rootView = LayoutInflater.from(container.context)
            .inflate(R.layout.view_slider_round, container, false)
        binding = ViewSliderRoundBinding.bind(rootView)
        Glide.with(binding.root.context)
            .load(list_info[position].image_url_mobile)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(com.lorrinia.designsystem.R.drawable.placeholder_image)
            .apply(RequestOptions().transform(FitCenter(), RoundedCorners(30)))
            .dontAnimate()
            .into(binding.sliderImage)
        // The lambda captures position, so each page reports its own item's link even after
        // binding is replaced by later pages.
        binding.sliderImage.setOnClickListener { onClickListener?.onSelectedSlider(list_info[position].link,list_info[position].open_in_new_tab) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast works because instantiateItem returns the page's root view as its key object.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return list_info.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    interface OnItemSliderClickListener {
        fun onSelectedSlider(link: String,openInNewTab: Boolean)
    }

}

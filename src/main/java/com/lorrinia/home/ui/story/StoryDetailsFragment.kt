/*
 * Shows a story's detail image and animates it in as a shared element. On view creation it sets a
 * ChangeBounds enter transition lasting 1500 ms, gives the image view a transition name and loads
 * a fixed remote image into it with Glide. The base-class hooks for observers, events and initial
 * data do nothing.
 */
package com.lorrinia.home.ui.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import com.bumptech.glide.Glide
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.home.R
import com.lorrinia.home.databinding.FragmentStoryDetailsBinding

class StoryDetailsFragment :
    BaseFragment<FragmentStoryDetailsBinding>(FragmentStoryDetailsBinding::inflate) {
    override fun bindObservables() {

    }

    override fun configEvents() {
    }

    override fun getInitialData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val transition: Transition = ChangeBounds().apply{ duration = 1500 }
        sharedElementEnterTransition = transition
        // Use ViewCompat.setTransitionName to match the shared element name
        ViewCompat.setTransitionName(
            view!!.findViewById<ImageView>(R.id.imageViewDetail),
            "shared_image_transition"
        )
        Glide.with(this).load("https://cms.app.example/uploads/ic_buycrypto_c448e20503.png")
            .into(binding.imageViewDetail)
        return view
    }
}

/*
 * Runs a four-step percentage picker (25, 50, 75, 100) built on a PercentageLayerBinding. It
 * labels each step, wires its click and tints each step's icon and text. State is split between
 * the local list of views, the isEnabled flag and the selected index held in
 * SpotViewModel.percentSelectedIndex. percentageSelectSection must run before any recolouring has
 * an effect, because it fills the list. Each click recolours the steps, reports a fraction to the
 * caller's callback and then stores the new index.
 */
package com.lorrinia.market.components

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.changeTint
import com.lorrinia.extfunctions.databinding.PercentageLayerBinding
import com.lorrinia.market.R
import com.lorrinia.market.enums_class.PercentageData
import com.lorrinia.market.viewmodel.SpotViewModel

class PercentageSelect(
    val binding: PercentageLayerBinding,
    val spotViewModel: SpotViewModel,
    val context: Context
) {
    /**
     * Filled in step order, so a position here matches the index the click handlers use (0 = 25%,
     * 3 = 100%). It stays empty until percentageSelectSection runs, and calling that again appends
     * a second set of four.
     */
    val list = ArrayList<PercentageData>()
    /**
     * When false, both colour helpers ignore isActive and pick their gray disabled colour.
     */
    private var isEnabled = true

    /**
     * Priority is disabled (gray_800), then active (primary_500), then inactive (gray_700).
     */
    private fun activeViewColor(context: Context, ivPercent: AppCompatImageView, isActive : Boolean){
        ivPercent.changeTint(
            context,
            if(!isEnabled) DesignSystemResources.color.gray_800
            else if(isActive) DesignSystemResources.color.primary_500
            else DesignSystemResources.color.gray_700
        )
    }

    /**
     * Same priority as the icon tint but with text shades: gray_700 when disabled, gray_400 when
     * inactive.
     */
    private fun activeTextColor(context: Context, txtView: TextView, isActive : Boolean){
        txtView.setTextColor(
            ContextCompat.getColor(
                context,
                if(!isEnabled) DesignSystemResources.color.gray_700
                else if(isActive) DesignSystemResources.color.primary_500
                else DesignSystemResources.color.gray_400
            )
        )
    }


    /**
     * Highlights every entry up to and including selectedIndex. For example, 2 makes 25, 50 and 75
     * active and leaves 100 inactive, and -1 leaves all four inactive.
     */
    private fun changeColorOfSelectPercent(context: Context, selectedIndex: Int) {
        for (index in list.indices) {
            activeViewColor(context , list[index].ivPercent , index <= selectedIndex)
            activeTextColor(context , list[index].textViewPercent , index <= selectedIndex)
        }
    }

    /**
     * Only recolours the steps. percentSelectedIndex keeps its old value, so the next click still
     * compares against the previously stored index.
     */
    fun cleanPercent() {
        changeColorOfSelectPercent(context, -1)
    }

    /**
     * The flag is set before recolouring so that the gray disabled palette is the one applied.
     */
    fun disable() {
        isEnabled = false
        cleanPercent()
    }

    fun enable() {
        isEnabled = true
        cleanPercent()
    }


    /**
     * The callback receives 0.25, 0.50, 0.75 or 1.0 for a new selection, or 0.0 when the tapped
     * step was already selected.
     */
    fun percentageSelectSection(
        setOnItemClickListener: (Double) -> Unit
    ) {
        populateList()
        binding.percent25.apply {
            tvPercent.text = context.resources.getString(R.string.percent25)
            binding.percent25.llRoot.setOnClickListener(onPercent25Click(this@PercentageSelect, setOnItemClickListener))
        }
        binding.percent50.apply {
            tvPercent.text = context.resources.getString(R.string.percent50)
            binding.percent50.llRoot.setOnClickListener(onPercent50Click(this@PercentageSelect, setOnItemClickListener ))
        }
        binding.percent75.apply {
            tvPercent.text = context.resources.getString(R.string.percent75)
            binding.percent75.llRoot.setOnClickListener(onPercent75Click(this@PercentageSelect, setOnItemClickListener ))
        }
        binding.percent100.apply {
            tvPercent.text = context.resources.getString(R.string.percent100)
            binding.percent100.llRoot.setOnClickListener(onPercent100Click(this@PercentageSelect , setOnItemClickListener))
        }
    }

    /**
     * The order of these adds fixes the indices 0 to 3 that changeColorOfSelectPercent and the
     * click handlers rely on.
     */
    private fun populateList() {
        list.apply {
            add(PercentageData(binding.percent25.tvPercent , binding.percent25.ivPercent , context.resources.getString(R.string.percent25)))
            add(PercentageData(binding.percent50.tvPercent , binding.percent50.ivPercent , context.resources.getString(R.string.percent50)))
            add(PercentageData(binding.percent75.tvPercent , binding.percent75.ivPercent , context.resources.getString(R.string.percent75)))
            add(PercentageData(binding.percent100.tvPercent , binding.percent100.ivPercent , context.resources.getString(R.string.percent100)))
        }
    }


    // Clicking the already selected percent clears the selection.
    companion object {

        /**
         * With a stored index of 1, tapping this step colours only step 0, reports 0.25 and stores
         * 0. A second tap finds 0, so it colours nothing, reports 0.0 and stores -1.
         */
        private fun onPercent25Click(select: PercentageSelect, setOnItemClickListener: (amount : Double) -> Unit) = View.OnClickListener {
            // All three reads of percentSelectedIndex must see the pre-click value, so the view
            // model is updated last; moving setPercentSelectedIndex earlier would make the colour and
            // amount disagree with the stored index.
            select.changeColorOfSelectPercent(select.context,if(select.spotViewModel.percentSelectedIndex.value != 0) 0 else -1)
            setOnItemClickListener.invoke(if(select.spotViewModel.percentSelectedIndex.value != 0) 0.25 else 0.0)
            select.spotViewModel.setPercentSelectedIndex(if(select.spotViewModel.percentSelectedIndex.value != 0) 0 else -1)
        }
        /**
         * Tapping 50% from an empty selection (-1) highlights steps 0 and 1, reports 0.50 and
         * stores 1.
         */
        private fun onPercent50Click(select: PercentageSelect, setOnItemClickListener: (amount : Double) -> Unit) = View.OnClickListener {
            select.changeColorOfSelectPercent(select.context , if(select.spotViewModel.percentSelectedIndex.value != 1) 1 else -1)
            setOnItemClickListener.invoke(if(select.spotViewModel.percentSelectedIndex.value != 1) 0.50 else 0.0)
            select.spotViewModel.setPercentSelectedIndex(if(select.spotViewModel.percentSelectedIndex.value != 1) 1 else -1)
        }
        private fun onPercent75Click(select: PercentageSelect, setOnItemClickListener: (amount : Double) -> Unit) = View.OnClickListener {
            select.changeColorOfSelectPercent(select.context , if (select.spotViewModel.percentSelectedIndex.value != 2) 2 else -1)
            setOnItemClickListener.invoke(if(select.spotViewModel.percentSelectedIndex.value != 2) 0.75 else 0.0)
            select.spotViewModel.setPercentSelectedIndex(if(select.spotViewModel.percentSelectedIndex.value != 2) 2 else -1)
        }
        /**
         * 1.0 is reported when 100% is newly chosen, and all four steps are highlighted because
         * every index is at most 3.
         */
        private fun onPercent100Click(select: PercentageSelect, setOnItemClickListener: (amount : Double) -> Unit) = View.OnClickListener {
            select.changeColorOfSelectPercent(select.context , if (select.spotViewModel.percentSelectedIndex.value != 3) 3 else -1)
            setOnItemClickListener.invoke(if(select.spotViewModel.percentSelectedIndex.value != 3) 1.0 else 0.0)
            select.spotViewModel.setPercentSelectedIndex(if(select.spotViewModel.percentSelectedIndex.value != 3) 3 else -1)
        }
    }
}

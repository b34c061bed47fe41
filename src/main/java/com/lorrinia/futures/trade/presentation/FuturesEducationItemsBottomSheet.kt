/*
 * Shows the education entries in a bottom sheet whose rows open their link in the browser. The
 * list comes from the activity-scoped FuturesEducationViewModel, and each new educationScriptItems
 * value is submitted to the adapter. The back button replaces this sheet with
 * FuturesEducationBottomSheet. createInstance builds the sheet with a category key and title
 * stored in its arguments.
 */
package com.lorrinia.futures.trade.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.R as AppResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.futures.databinding.BottomSheetFuturesEducationItemsBinding
import com.lorrinia.futures.trade.domain.model.FuturesEducationItemModel

class FuturesEducationItemsBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetFuturesEducationItemsBinding>(
        BottomSheetFuturesEducationItemsBinding::inflate
    ) {

    /**
     * Scoped to the activity, so this sheet shares the ViewModel instance and items with the
     * activity's other screens.
     */
    private val viewModel: FuturesEducationViewModel by activityViewModels()

    private val itemAdapter = FuturesEducationItemAdapter(::onItemClicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DesignSystemResources.style.BottomSheetDialogOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping outside the sheet does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        binding.apply {
            titleTextView.setText(AppResources.string.education)
            contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            contentRecyclerView.adapter = itemAdapter
            closeButton.setOnClickListener { dismiss() }
            backButton.setOnClickListener { reopenEducationSheet() }
        }

        // Observed with viewLifecycleOwner so the observer stops when the view is destroyed, even
        // if the dialog fragment itself lives on.
        viewModel.educationScriptItems.observe(viewLifecycleOwner) { items ->
            itemAdapter.submitList(items)
        }
    }

    private fun reopenEducationSheet() {
        // Read before dismiss, so the new sheet is shown through the same manager this one was
        // removed from.
        val manager = parentFragmentManager
        dismiss()
        FuturesEducationBottomSheet().show(manager, "futuresEducationBottomSheet")
    }

    private fun onItemClicked(item: FuturesEducationItemModel) {
        // Entries without a link do nothing when tapped.
        val link = item.link ?: return
        with(ExtensionFunction) {
            requireActivity().openBrowser(link)
        }
    }

    companion object {
        private const val ARG_KEY = "category_key"
        private const val ARG_TITLE = "category_title"

        fun createInstance(key: String, title: String): FuturesEducationItemsBottomSheet =
            FuturesEducationItemsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, key)
                    putString(ARG_TITLE, title)
                }
            }
    }
}

/*
 * A bottom sheet with two buttons. The notify button first checks for a connection. If there is
 * one, it calls getRemoteStorage on the MarginViewModel that it shares with its parent fragment,
 * shows a success toast and closes. If not, it shows a network-error toast and stays open. The
 * cancel button just closes it.
 */
package com.lorrinia.market

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.databinding.ReversePositionBottomSheetBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class ReversePositionBottomSheet : Hilt_ReversePositionBottomSheet() {
    /**
     * The view model is scoped to requireParentFragment(), so the sheet must be shown as a child
     * fragment or this lookup throws, and the call reaches the parent's own instance.
     */
    private val marginViewModel: MarginViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    companion object {
        // Returns a sheet with an empty argument bundle, since the sheet reads no arguments.
        fun createInstance(): ReversePositionBottomSheet {
            val fragment = ReversePositionBottomSheet()
            fragment.arguments = bundleOf()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the dialog is built, so the bottom-sheet style applies
        // to it.
        setStyle(STYLE_NORMAL, DesignSystemResources.style.BottomSheetDialogOption)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background so only the inflated layout's own background shows, and
        // skips this when the dialog or window is null.
        dialog?.window?.let {
            ViewUtils.setWindowColor(it, Color.TRANSPARENT)
        }
        // The layout is inflated with no parent and not attached, so the dialog attaches the
        // returned root itself.
        val viewBinding =
            ReversePositionBottomSheetBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.reverse_position_bottom_sheet, null, false),
            )
        initBinding(viewBinding)
        return viewBinding.root
    }

    private fun initBinding(viewBinding: ReversePositionBottomSheetBinding) {
        with(viewBinding) {
            btnNotifyLater.setOnClickListener {
                // The success toast and dismiss follow the call at once, with no wait on any
                // result from getRemoteStorage.
                if (Constants.isInternetConnection()) {
                    marginViewModel.getRemoteStorage()
                    requireContext().showToast(resources.getString(com.lorrinia.designsystem.R.string.success_done))
                    dismiss()
                } else {
                    requireContext().showToast(
                        resources.getString(R.string.no_internet),
                        errorType = ErrorType.Network(),
                    )
                }
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}

package com.lorrinia.extfunctions.file_source_selector

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.databinding.BottomSheetFileSourceSelectorBinding
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Bottom sheet that offers the file sources listed in the view model's map and reports the one
 * chosen URI, or null, through the activity-scoped shared view model.
 */
@AndroidEntryPoint
class FileSourceSelectorBottomSheet :
    Hilt_FileSourceSelectorBottomSheet<BottomSheetFileSourceSelectorBinding>(BottomSheetFileSourceSelectorBinding::inflate) {
    companion object {
        const val ACCEPT_TYPES_KEY = "accept_types_key"
        fun createInstance(acceptTypes: Array<String>?): FileSourceSelectorBottomSheet {
            val args = bundleOf(
                ACCEPT_TYPES_KEY to acceptTypes
            )
            val bottomSheet = FileSourceSelectorBottomSheet()
            bottomSheet.arguments = args
            return bottomSheet
        }
    }
    private val viewModel: FileSourceSelectorViewModel by viewModels()
    private val sharedViewModel: FileSourceSelectorSharedViewModel by activityViewModels()

    /**
     * Launchers are created as property initializers so they are registered before the fragment
     * reaches STARTED, which the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onFileBrowserResult(result)
    }


    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onPickMediaResult(result)
    }


    /**
     * Launches the camera activity to take a picture.
     * Result is handled in `onTakePictureResult`.
     */
    private val takePictureLauncher = registerForActivityResult(
        TakePicture()
    ) { uri ->
        onTakePictureResult(uri)
    }


    /**
     * Requests the CAMERA permission from the user.
     * If granted, the camera is launched; if denied, an error is shown.
     */
    private val takePictureCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onCameraPermissionResult(isGranted)
    }


    /**
     * Creates a file URI for saving a picture from the camera.
     * The file is stored in the cache directory under "images/take_picture.jpeg".
     */
    private fun createTakePictureUri(): Uri {
        // Picture and video share the "images/" cache folder, and the directory must fall under a
        // path configured for the FileProvider whose authority is the package name, or
        // getUriForFile throws.
        val directory = File(requireContext().cacheDir, "images/")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // The same file name is reused on every capture, so a new picture overwrites the previous
        // one.
        val picFile = File(directory, "take_picture.jpeg")
        return FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            picFile
        )
    }


    /**
     * Creates a file URI for saving a video from the camera.
     * The file is stored in the cache directory under "images/take_video.mp4".
     */
    private fun createTakeVideoUri(): Uri {
        val directory = File(requireContext().cacheDir, "images/")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val videoFile = File(directory, "take_video.mp4")
        return FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            videoFile
        )
    }

    private fun findButton(sourceType: FileSourceType): View {
        return when (sourceType) {
            FileSourceType.TAKE_PICTURE -> binding.takePicture
            FileSourceType.PICK_VISUAL_MEDIA -> binding.pickVisualMedia
            FileSourceType.FILE_BROWSER -> binding.pickFile
        }
    }




    /**
     * Handles the result from the generic file picker activity.
     * The selected URI, if any, is passed to the shared ViewModel and the dialog is dismissed.
     */
    private fun onFileBrowserResult(result: ActivityResult) {
        // A cancelled picker leaves data null, so null is reported as the selection before the
        // sheet closes.
        sharedViewModel.onFileSelected(
            uri = result.data?.data
        )
        // The sheet is closed whether or not a file was chosen.
        dismiss()
    }


    /**
     * Handles the result from the visual media picker activity.
     * The selected URI, if any, is passed to the shared ViewModel and the dialog is dismissed.
     */
    private fun onPickMediaResult(result: ActivityResult) {
        sharedViewModel.onFileSelected(
            uri = result.data?.data
        )
        dismiss()
    }


    /**
     * Handles the result from the camera capture intent.
     * The resulting URI is passed to the shared ViewModel and the dialog is dismissed.
     */
    private fun onTakePictureResult(uri: Uri?) {
        // The URI passed here is whatever TakePicture returns for this capture.
        sharedViewModel.onFileSelected(uri)
        dismiss()
    }


    /**
     * Handles the result of the CAMERA permission request.
     * If granted, creates a file URI and launches the camera to take a picture.
     * If denied, shows an error toast.
     *
     * @param isGranted `true` if the CAMERA permission was granted, `false` otherwise.
     */
    private fun onCameraPermissionResult(isGranted: Boolean?) {
        // A null result counts as denial, matching the else branch.
        if (isGranted == true) {
            try {
                val fileUri = createTakePictureUri()
                takePictureLauncher.launch(fileUri)
            } catch (e: Exception) {
                requireContext().showToast(
                    getString(R.string.general_error_message),
                    errorType = ErrorType.Other()
                )
            }
        } else {
            requireContext().showToast(
                getString(R.string.camera_permission_denial_message),
                errorType = ErrorType.Other()
            )
        }
    }

    /**
     * Handles the available file sources emitted by the ViewModel.
     * If sources are available, it calls `setupAvailableFileSources`.
     * If no sources are available, it shows an error toast and dismisses the dialog.
     */
    private fun onAvailableSourcesChanged(fileSourcesWithTypes: Map<FileSourceType, List<String>>) {
        // With no usable source there is nothing to show, so the sheet reports an error and
        // closes.
        if (fileSourcesWithTypes.isEmpty()){
            requireContext().showToast(
                getString(R.string.general_error_message),
                errorType = ErrorType.Other()
            )
            dismiss()
        } else {
            setupAvailableFileSources(fileSourcesWithTypes)
            // With exactly one source, its button is clicked right away so the user skips the
            // chooser; setupAvailableFileSources must run first or the click would have no
            // listener.
            if (fileSourcesWithTypes.size == 1){
                val singleSource = fileSourcesWithTypes.entries.first().key
                findButton(singleSource).performClick()
            }
        }
    }

    private fun setupAvailableFileSources(
        availableFileSourcesWithTypes: Map<FileSourceType, List<String>>
    ) {
        availableFileSourcesWithTypes.forEach { (fileSourceType, fileTypes) ->
            this.findButton(fileSourceType).isVisible = true
            when (fileSourceType) {
                FileSourceType.TAKE_PICTURE -> {
                    setupTakePictureButton()
                }

                FileSourceType.PICK_VISUAL_MEDIA -> {
                    setupPickVisualMediaButton(fileTypes)
                }

                FileSourceType.FILE_BROWSER -> {
                    setupPickFileButton(fileTypes)
                }
            }
        }
    }


    private fun setupPickFileButton(acceptTypes: List<String>) {
        binding.pickFile.setOnClickListener { view ->
            val intent = ActivityResultContracts.GetContent().createIntent(
                requireContext(),
                "*/*"
            )
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes.toTypedArray())
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            activityResultLauncher.launch(intent)
        }
    }


    private fun setupPickVisualMediaButton(acceptTypes: List<String>) {
        binding.pickVisualMedia.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("*/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes.toTypedArray())
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            pickMediaLauncher.launch(intent)
        }
    }


    private fun setupTakePictureButton() {
        // Each tap asks for CAMERA first; the camera opens only from the permission callback.
        binding.takePicture.setOnClickListener { view ->
            takePictureCameraPermissionLauncher.launch(
                android.Manifest.permission.CAMERA
            )
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The shared view model is told before the base class handles the dismissal, and this also
        // runs after a file has been chosen, since every result path calls dismiss.
        sharedViewModel.onDialogDismiss()
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and binding
        // is never touched after that.
        viewModel.availableFileSourcesWithTypes.observe(viewLifecycleOwner) {
            this.onAvailableSourcesChanged(it)
        }
    }
}

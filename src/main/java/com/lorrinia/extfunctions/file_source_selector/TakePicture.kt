/*
 * Launches the system camera to write a photo into a caller-supplied content Uri, and hands that
 * same Uri back when the capture succeeds.
 */
package com.lorrinia.extfunctions.file_source_selector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Takes a picture into the given content Uri; the result is that Uri when the camera saved the
 * picture, else null.
 */
class TakePicture : ActivityResultContract<Uri, Uri?>() {

    /**
     * Set by createIntent and read by parseResult, so a result only makes sense on the same
     * instance that launched the capture; before any launch it is null.
     */
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    /**
     * The returned intent is ignored; any code but RESULT_OK, a cancel included, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}

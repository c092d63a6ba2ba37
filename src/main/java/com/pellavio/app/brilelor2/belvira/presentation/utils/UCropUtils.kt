/*
 * Builds a uCrop intent that crops a picked image into the app's cache directory, and provides a
 * Compose launcher that starts an activity for a result and hands back a file path. When the
 * intent from createCropIntent is started through that launcher, the launcher reads uCrop's output
 * URI from the result, resolves it to a path and passes it to onImagePicked.
 */
package com.pellavio.app.brilelor2.belvira.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.utilities.UriFilePathResolver
import com.yalantis.ucrop.UCrop
import java.io.File

fun createCropIntent(context: Context, srcUri: Uri): Intent {
    // The output keeps the source file's name when the resolver finds a path for the source;
    // otherwise it falls back to a name built from the current epoch milliseconds plus ".jpg".
    val fileName = UriFilePathResolver().getPathFromUri(context, srcUri)
        ?.let { File(it).name }
        ?: "${System.currentTimeMillis()}.jpg"

    val uCrop = UCrop.of(srcUri, Uri.fromFile(File(context.cacheDir, fileName))).apply {
        // Caps the cropped result at 1080 pixels wide and 1920 pixels high.
        withMaxResultSize(1080, 1920)
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        withOptions(options)
    }

    return uCrop.getIntent(context)
}

@Composable
fun getUCropResultLauncher(
    current: Context,
    onImagePicked: (String) -> Unit
) = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult()
) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
        // A cancelled crop, a missing result intent or a path the resolver cannot find all end
        // here without calling onImagePicked.
        result.data?.let { UCrop.getOutput(it) }?.let { uri ->
            UriFilePathResolver().getPathFromUri(current, uri)?.let {
                onImagePicked(it)
            }
        }
    }
}

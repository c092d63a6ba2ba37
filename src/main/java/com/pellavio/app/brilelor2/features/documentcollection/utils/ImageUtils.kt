/*
 * Lets a composable pick an image, crop it and receive it as a file. getResultLauncher must be
 * called during composition. launchGallery then uses the launcher it returns to open
 * GalleryActivity. The first Uri from the gallery result goes to the crop screen, and the cropped
 * output is saved to a file before onImagePicked runs.
 */
package com.pellavio.app.brilelor2.features.documentcollection.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pellavio.app.brilelor2.activity.GalleryActivity
import com.pellavio.app.brilelor2.belvira.presentation.utils.createCropIntent
import com.pellavio.app.brilelor2.belvira.presentation.utils.getUCropResultLauncher
import com.pellavio.app.brilelor2.utilities.BitmapStorage
import java.io.File

@Composable
fun getResultLauncher(
  context: Context,
  onImagePicked: (File) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
  val bitmapStorage = BitmapStorage

  val uCropLauncher = getUCropResultLauncher(context) {
    // The caller gets the saved File, not the crop output itself.
    val file = bitmapStorage.saveToFile(context, it)
    onImagePicked(file)
  }

  val cropImage: (Uri) -> Unit = { imageUri ->
    val uCropIntent: Intent = createCropIntent(context, imageUri)
    uCropLauncher.launch(uCropIntent)
  }

  val imagePicker = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
    onResult = remember(cropImage) {
      { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
          // Non-OK results are ignored. A missing extra or an empty list makes getOrNull(0) return
          // null, so nothing is cropped. Any images after the first are dropped.
          result.data
            ?.getParcelableArrayListExtra<Uri>("image_list")
            ?.getOrNull(0)?.let {
              cropImage(it)
            }
        }
      }
    }
  )
  return imagePicker
}

fun launchGallery(
  context: Context,
  startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
  startForResult.launch(Intent(context, GalleryActivity::class.java))
}

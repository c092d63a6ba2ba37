package com.brilelor.kyc.feature.captureimage

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

/**
 * Takes a photo of the document with the camera and hands back the path of the photo, saved in
 * the cache; backing out of the camera, or refusing it the camera permission, goes back.
 */
@Composable
fun CaptureIdProofPhoto(onBackClicked: () -> Unit, onPhotoCaptured: (String) -> Unit) {
    val context = LocalContext.current
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        val photo = bitmap?.let {
            val bytes = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            CacheFileWriter.writeToCacheFile(context, bytes.toByteArray())
        }
        if (photo != null) onPhotoCaptured(photo.absolutePath) else onBackClicked()
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) camera.launch(null) else onBackClicked()
    }
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            camera.launch(null)
        } else {
            permission.launch(Manifest.permission.CAMERA)
        }
    }
}

/*
 * Shows a back-camera preview in a framed box with buttons to close, pick an image from the
 * gallery, capture a photo and toggle the torch. Both the gallery and capture paths end by passing
 * a file path to onImageFile. The gallery path resolves the chosen Uri through
 * UriFilePathResolver, and the capture path goes through ImageCaptureCallback. The
 * camera-permission state keys a LaunchedEffect that either requests the permission or binds
 * Preview and ImageCapture to the lifecycle. The CameraControl it stores is then used by the
 * AndroidView update to apply the torch flag.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.UriFilePathResolver
import com.moengage.core.internal.global.GlobalResources

@Composable
fun DocumentScannerView(
    documentAspectRatio: String = "0.64",
    onClose: () -> Unit = {},
    onImageFile: (String) -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null until the effect builds it, so a capture tap before then does nothing because of the
    // safe call.
    var imageCapture by remember { mutableStateOf<ImageCapture?>(null) }
    // Read only at first composition; afterwards it changes only through the permission launcher's
    // result.
    var hasCamPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    // Read inside the AndroidView update block, so each toggle re-runs that block and reapplies
    // the torch state.
    var isFlashEnabled by remember { mutableStateOf(false) }
    // Stays null until binding succeeds; until then torch changes are silently skipped.
    var cameraControl by remember { mutableStateOf<CameraControl?>(null) }

    // Remembered so the same PreviewView is both the surface provider target and the view handed
    // to AndroidView across recompositions.
    val previewView = remember { PreviewView(context) }
    // Writing the result into hasCamPermission re-keys the LaunchedEffect. A denial leaves the
    // value false, so the effect does not run again.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        hasCamPermission = isGranted
    }

    // GetContent yields a null Uri when the user backs out, and then nothing is reported.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            // When no path can be resolved, the selection is dropped without any message.
            val filePath = UriFilePathResolver().resolveFilePath(context, it)
            if (filePath != null) {
                onImageFile(filePath)
            }
        }
    }

    // Used only below Android 13, where the storage permission must be granted before the picker
    // opens.
    val galleryPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            try {
                galleryLauncher.launch("image/*")
            } catch (e: ActivityNotFoundException) {
                AppUtils.showMessage(context.getString(AppStringResources.app_not_found))
            }
        } else {
            AppUtils.showMessage(context.getString(AppStringResources.permission_required))
        }
    }

    // A new callback object is built on every recomposition, so it always holds the current
    // onImageFile.
    val imageCapturedCallback = ImageCaptureCallback(context = context, onImageFile = onImageFile)

    // Keyed on hasCamPermission, so this runs when the view enters composition and again once the
    // permission is granted. The camera is bound only after the permission is held.
    LaunchedEffect(hasCamPermission) {
        if (!hasCamPermission) {
            launcher.launch(Manifest.permission.CAMERA)
            return@LaunchedEffect
        }

        // Preview frames go to the remembered PreviewView's surface.
        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(previewView.surfaceProvider)
        }
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // ImageCapture
        imageCapture = ImageCapture.Builder().build()

        // The provider arrives asynchronously, and the listener runs on the main executor.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                // Clearing earlier bindings keeps a re-run of the effect from binding the use
                // cases twice.
                cameraProvider.unbindAll()
                // Binding to the lifecycle owner lets the camera open and close with that
                // lifecycle. The returned CameraControl drives the torch.
                cameraControl = cameraProvider.bindToLifecycle(
                    lifecycleOwner, cameraSelector, preview, imageCapture
                ).cameraControl
            } catch (e: Exception) {
                // On failure, cameraControl stays null, so the torch toggle has no effect.
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    // Only the box and the optional spacer carry weights, so they split the height left after the
    // icon, text and button row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.ic_white_cross),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 25.dp, top = 20.dp)
                .clickable { onClose() }
                .align(Alignment.Start),
            tint = Color.LightGray
        )

        Text(
            text = stringResource(AppStringResources.keep_the_document_inside_box),
            modifier = Modifier.padding(top = 40.dp, bottom = 20.dp),
            color = Color.LightGray
        )

        // Portrait documents ("1.41") take the whole free height, others a smaller share
        Box(
            modifier = Modifier
                .padding(start = 25.dp, end = 25.dp)
                .fillMaxWidth()
                .weight(if (documentAspectRatio == "1.41") 1f else 0.4f)
                .background(Color.Blue)
                .clipToBounds()
        ) {
            // The update lambda runs on recomposition and pushes isFlashEnabled to the camera when
            // it is bound.
            AndroidView(
                factory = { previewView },
                modifier = Modifier.matchParentSize(),
                update = { cameraControl?.enableTorch(isFlashEnabled) }
            )
        }

        // With "0.64", the box weight 0.4 and this 0.6 give the box 0.4/(0.4+0.6) = 40% of the
        // free height. With any other value, the box is the only weighted child and takes all of
        // it.
        if (documentAspectRatio == "0.64")
            Spacer(modifier = Modifier.weight(0.6f))


        Row(
            modifier = Modifier
                .padding(top = 70.dp, bottom = 40.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_gallery_onboarding),
                contentDescription = "Click Photo",
                modifier = Modifier.clickable {
                    // Before Android 13 picking an image needs the storage permission
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    } else {
                        galleryLauncher.launch("image/*")
                    }
                }
            )

            Image(
                painter = painterResource(id = DrawableIds.ic_capture_image),
                contentDescription = "Click Photo",
                modifier = Modifier.clickable {
                    // Runs the in-memory capture on GlobalResources.executor. The result is
                    // handled by imageCapturedCallback.
                    imageCapture?.takePicture(GlobalResources.executor, imageCapturedCallback)
                }
            )

            Icon(
                painter = painterResource(
                    id = if (isFlashEnabled) DrawableIds.ic_flash_on else DrawableIds.ic_flash_off
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp)
                    .clickable {
                        // Flipping the state triggers recomposition, which swaps the icon and
                        // reapplies the torch in the AndroidView update.
                        isFlashEnabled = !isFlashEnabled
                    },
                tint = Color.LightGray
            )
        }
    }

    // Drawn after the Column in the same parent, with the camera permission and its current state.
    NoPermissionView(
        arrayOf(Manifest.permission.CAMERA),
        hasCamPermission
    )
}

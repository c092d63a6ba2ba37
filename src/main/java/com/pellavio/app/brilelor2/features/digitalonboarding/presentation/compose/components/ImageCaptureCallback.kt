/*
 * Receives in-memory captures from ImageCapture and moves each one to the main thread. There it
 * saves the frame through AppUtils.saveImageToFile and passes the file's path to onImageFile.
 * Capture errors are only logged.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.net.toUri

import com.pellavio.app.brilelor2.utilities.AppUtils

class ImageCaptureCallback(
    private val context: Context,
    private val onImageFile: (String) -> Unit
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        super.onCaptureSuccess(image)
        // onCaptureSuccess runs on the capture executor, so posting to the main looper makes
        // saving and onImageFile run on the main thread.
        Handler(Looper.getMainLooper()).post {
            saveCapturedImage(context, image, this@ImageCaptureCallback, onImageFile)
        }
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
        Log.i(ImageCaptureCallback::class.java.simpleName, "Image capture failed: ${exception.message}")
    }

    private fun saveCapturedImage(
        context: Context,
        image: ImageProxy,
        callback: ImageCaptureCallback,
        onImageFile: (String) -> Unit
    ) {
        val file = AppUtils.saveImageToFile(context, image)
        val filePath = file.toUri().path
        if (filePath != null) {
            onImageFile(filePath)
        }
        // Closing the ImageProxy after saving releases its buffer, which ImageCapture needs before
        // it can deliver further images.
        image.close()
        Log.i(callback::class.java.simpleName, "Image capture: $image")
    }
}

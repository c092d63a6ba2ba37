/*
 * Shrinks images read from file paths and re-encodes them as JPEG, either into a Base64 string or
 * into a file handed to CacheFileWriter, and copies content URIs into the app cache directory.
 * Each path-based entry point first tries a full decode. If that decode returns null, it falls
 * back to a subsampled decode that reads the image bounds first; otherwise it scales the decoded
 * bitmap against a 1000-pixel limit or against bounds given by the caller. The object keeps no
 * mutable state. getFilesFromUris copies on the IO dispatcher and hands the list back on the main
 * dispatcher.
 */
package com.brilelor.kyc.feature.captureimage

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ImageUtils {

    /**
     * Default limit of 1000 pixels per side, used when a caller gives no bounds.
     */
    private const val MAX_IMAGE_WIDTH = 1_000f
    private const val MAX_IMAGE_HEIGHT = 1_000f

    /**
     * Returns null for a null path or when the fallback decode throws. Otherwise the image is
     * fitted within 1000x1000 and encoded as JPEG.
     */
    fun encodeToBase64(imagePath: String?): String? {
        if (imagePath == null) {
            return null
        }

        val bitmap = BitmapFactory.decodeFile(imagePath)
        // A bitmap from the sampled fallback decode is used as it is
        val scaledBitmap = if (bitmap == null) {
            try {
                decodeSampledFile(imagePath)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else {
            downscaleToMaxSize(bitmap)
        }
        val outputStream = ByteArrayOutputStream()

        // Quality 20 keeps the encoded string short at the cost of detail.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream)
        val byteArray = outputStream.toByteArray()
        // Base64.DEFAULT output contains line breaks.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Null bounds default to 1000 on each side. With isLongerSideConstraint set, scaleToMaxSide is
     * used, and it ignores both bound arguments.
     */
    fun compressToFile(
        context: Context?,
        imagePath: String?,
        isLongerSideConstraint: Boolean = false,
        boundHeight: Float? = null,
        boundWidth: Float? = null,
    ): File? {
        if (imagePath == null) {
            return null
        }

        val bitmap = BitmapFactory.decodeFile(imagePath)
        // A bitmap from the sampled fallback decode is used as it is
        val scaledBitmap = if (bitmap == null) {
            try {
                decodeSampledFileToSize(
                    imagePath,
                    boundHeight = boundHeight ?: MAX_IMAGE_HEIGHT,
                    boundWidth = boundWidth ?: MAX_IMAGE_WIDTH
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else if (isLongerSideConstraint) {
            scaleToMaxSide(bitmap)
        } else {
            scaleToBounds(
                bitmap,
                boundHeight = boundHeight ?: MAX_IMAGE_HEIGHT,
                boundWidth = boundWidth ?: MAX_IMAGE_WIDTH,
            )
        }
        val outputStream = ByteArrayOutputStream()

        // Quality 100, so any size reduction comes only from the scaling step.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()

        return try {
            // Only IOException becomes null here; other exceptions thrown while writing reach the
            // caller.
            CacheFileWriter.writeToCacheFile(context, byteArray)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    // Limits the longer side to the maximum size, keeping the aspect ratio
    private fun scaleToMaxSide(original: Bitmap): Bitmap {
        var width = original.width.toFloat()
        var height = original.height.toFloat()

        // A ratio of at least 1 means landscape or square. For example, 2000x1000 has ratio 2, so
        // width is capped at 1000 and height becomes 500. A portrait 800x1200 gets height 1000 and
        // width of about 666.
        val aspectRatio = width / height

        if (aspectRatio >= 1) {
            if (width > MAX_IMAGE_WIDTH) {
                width = MAX_IMAGE_WIDTH
                height = width / aspectRatio
            }
        } else {
            if (height > MAX_IMAGE_HEIGHT) {
                height = MAX_IMAGE_HEIGHT
                width = height * aspectRatio
            }
        }

        // toInt truncates fractional sizes toward zero.
        return Bitmap.createScaledBitmap(original, width.toInt(), height.toInt(), true)
    }

    private fun downscaleToMaxSize(original: Bitmap): Bitmap {
        val originalWidth = original.width
        val originalHeight = original.height.toFloat()

        // The scale is the smaller of the two ratios, so both sides fit. For example, 3000x1500
        // gives min(0.333, 0.667) = 0.333, which yields 1000x500. An image already within both
        // limits is returned as the same object.
        return if (MAX_IMAGE_HEIGHT < originalHeight || MAX_IMAGE_WIDTH < originalWidth) {
            val scale = (MAX_IMAGE_WIDTH / originalWidth).coerceAtMost(MAX_IMAGE_HEIGHT / originalHeight)
            val width = scale * originalWidth
            val height = scale * originalHeight
            Bitmap.createScaledBitmap(original, (width).toInt(), height.toInt(), true)
        } else {
            original
        }
    }

    private fun scaleToBounds(
        original: Bitmap,
        boundHeight: Float,
        boundWidth: Float
    ): Bitmap {
        val originalWidth = original.width
        val originalHeight = original.height.toFloat()

        // Same rule as downscaleToMaxSize, using the caller's bounds. For example, bounds of
        // 500x500 on a 1000x2000 image give scale 0.25, which yields 250x500.
        return if (boundHeight < originalHeight || boundWidth < originalWidth) {
            val scale = (boundWidth / originalWidth).coerceAtMost(boundHeight / originalHeight)
            val width = scale * originalWidth
            val height = scale * originalHeight
            Bitmap.createScaledBitmap(original, (width).toInt(), height.toInt(), true)
        } else {
            original
        }
    }

    private fun decodeSampledFile(path: String): Bitmap {
        val options = BitmapFactory.Options()
        // This first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, options)

        var originalW = options.outWidth
        var originalY = options.outHeight

        // The sample size is the smaller ratio, truncated to an integer. For example, 4000x3000
        // gives ratios of 4 and 3, so inSampleSize is 3.
        if (MAX_IMAGE_HEIGHT != originalY.toFloat() && MAX_IMAGE_WIDTH != originalW.toFloat()) {
            val fromX = originalW / MAX_IMAGE_WIDTH
            val fromY = originalY / MAX_IMAGE_HEIGHT
            val scale = fromX.coerceAtMost(fromY)

            options.inJustDecodeBounds = false
            options.inSampleSize = scale.toInt()
        }

        return BitmapFactory.decodeFile(path, options)
    }

    private fun decodeSampledFileToSize(
        imagePath: String,
        boundHeight: Float,
        boundWidth: Float
    ): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(imagePath, options)

        var originalW = options.outWidth
        var originalY = options.outHeight

        // Same sampling rule as decodeSampledFile, measured against the caller's bounds instead of
        // the 1000-pixel limit.
        if (boundHeight != originalY.toFloat() && boundWidth != originalW.toFloat()) {
            val fromX = originalW / boundWidth
            val fromY = originalY / boundHeight
            val scale = fromX.coerceAtMost(fromY)

            options.inJustDecodeBounds = false
            options.inSampleSize = scale.toInt()
        }

        return BitmapFactory.decodeFile(imagePath, options)
    }

    fun getFilesFromUris(
        uris: List<Uri>, context: Context, scope: CoroutineScope, callback: (ArrayList<File>) -> Unit
    ) {
        // The whole copy loop runs on the IO dispatcher, off the main thread.
        scope.launch(Dispatchers.IO) {
            val fList = ArrayList<File>()

            for (uri in uris) {
                val contentResolver: ContentResolver = context.contentResolver

                try {
                    // The timestamp plus the count of files copied so far keeps names distinct
                    // within one batch.
                    val filename = System.currentTimeMillis().toString() + "_" + fList.size + ".jpg"
                    val file = File(context.cacheDir, filename)
                    // A URI that the resolver cannot open is skipped without creating an entry.
                    val inputStream: InputStream = contentResolver.openInputStream(uri)?:continue
                    inputStream.use {
                        val outputStream: OutputStream = FileOutputStream(file)
                        outputStream.use {
                            val buf = ByteArray(1024)
                            var len: Int?

                            while ((inputStream.read(buf).also { len = it }) > 0) {
                                outputStream.write(buf, 0, len!!)
                            }
                        }
                    }

                    fList.add(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The callback is launched on the main dispatcher in the same scope and receives the
            // list after all URIs are processed.
            scope.launch(Dispatchers.Main) {
                callback(fList)
            }
        }
    }
}

package com.brilelor.kyc.feature.captureimage

import android.content.Context
import java.io.File
import java.io.FileOutputStream

/**
 * Writes compressed image bytes to a new file in the app's cache folder, named by the current
 * time as the picked images are. No context gives no file.
 */
internal object CacheFileWriter {

    fun writeToCacheFile(context: Context?, bytes: ByteArray): File? {
        if (context == null) {
            return null
        }
        val file = File(context.cacheDir, System.currentTimeMillis().toString() + ".jpg")
        FileOutputStream(file).use { it.write(bytes) }
        return file
    }
}

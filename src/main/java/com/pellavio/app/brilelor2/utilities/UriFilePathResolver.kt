package com.pellavio.app.brilelor2.utilities

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked or cropped Uri into a file path the app can read. A file Uri gives its own path;
 * a content Uri is copied into the cache directory under its display name. Null when the Uri
 * cannot be read.
 */
class UriFilePathResolver {

    fun resolveFilePath(context: Context, uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val name = displayName(context, uri)?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "${System.currentTimeMillis()}"
            val target = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            target.path
        } catch (e: Exception) {
            null
        }
    }

    fun getPathFromUri(context: Context, uri: Uri?): String? = resolveFilePath(context, uri)

    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
}

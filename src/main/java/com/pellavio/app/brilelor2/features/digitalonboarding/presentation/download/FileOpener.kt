/*
 * Opens a downloaded file in an external viewer app. It shows a toast instead when the file does
 * not exist or when no app can handle the intent.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.brilelor.androidbase.helper.showMessageToast
import com.pellavio.app.brilelor2.AppStringResources
import java.io.File

object FileOpener {

    fun openFile(context: Context, filePath: String, mimeType: String?) {
        val fileToOpen = File(filePath)
        if (fileToOpen.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    fileToOpen
                )
            } else {
                Uri.fromFile(fileToOpen)
            }
            // A null MIME type falls back to PDF.
            intent.setDataAndType(uri, mimeType ?: "application/pdf")
            // Without this grant, the receiving viewer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // Any exception from starting the activity, such as no app handling this type,
                // shows the app-not-found toast.
                context.startActivity(intent)
            } catch (e: Exception) {
                context.showMessageToast(
                    context.getString(AppStringResources.app_not_found)
                )
            }
        } else {
            context.showMessageToast(
                context.getString(AppStringResources.file_not_found)
            )
        }
    }
}

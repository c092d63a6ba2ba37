/*
 * Turns the sale order detail screen into a one-page PDF and opens it in a viewer. printReceipt
 * shows the progress bar and launches a coroutine tied to the fragment's view lifecycle, which
 * calls createPdfFromView. On the IO dispatcher, that function draws the view into a bitmap with
 * captureView, PNG-encodes it with compressToPng and writes it as an image into a new file. The
 * finished file is then handed to an ACTION_VIEW intent through a URI.
 */
package com.pellavio.app.brilelor2.features.farmersales.utils

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.databinding.FragmentSaleOrderDetailBinding
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PrintUtils {
    private fun compressToPng(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        return stream.toByteArray()
    }

    private fun captureView(view: View): Bitmap {
        // A NestedScrollView is only as tall as its window. Its first child's height is used so
        // the whole scrolled content is captured, not just the visible part.
        return if (view is NestedScrollView) {
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } else {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        }
    }

    suspend fun createPdfFromView(
        downloadFolder: File,
        outputFileName: String,
        rootView: View
    ) = withContext(Dispatchers.IO) {
        val document = Document()
        val pdfFile = File(downloadFolder, outputFileName)
        val outputStream = FileOutputStream(pdfFile)
        try {
            PdfWriter.getInstance(document, outputStream)
            document.open()
            val bitmap = captureView(rootView)
            val pdfImage = Image.getInstance(compressToPng(bitmap))
            // Scales the image to fit within one default-size page, keeping its aspect ratio.
            pdfImage.scaleToFit(document.pageSize.width, document.pageSize.height)
            document.add(pdfImage)
        } catch (e: Exception) {
            // On failure, the document and stream are closed with any closing errors ignored, and
            // the partial file is deleted before the original exception is rethrown.
            runCatching { document.close() }
            runCatching { outputStream.close() }
            pdfFile.delete()
            throw e
        }

        document.close()
        outputStream.close()

        return@withContext pdfFile
    }

    fun printReceipt(
        fragment: Fragment,
        binding: FragmentSaleOrderDetailBinding
    ) {
        binding.progressBar.visibility = View.VISIBLE
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val testDirectory = fragment.context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                if (testDirectory != null) {
                    // The file is named with the current time in seconds, so two prints within the
                    // same second write to the same name.
                    val testFileName = "td_${System.currentTimeMillis() / 1000}.pdf"
                    val testFile = createPdfFromView(testDirectory, testFileName, binding.scrollContent)

                    val intent = Intent(Intent.ACTION_VIEW)
                    // From Android N, handing a file URI to another app is rejected, so a
                    // FileProvider content URI is used. Its authority must match a provider the
                    // app declares.
                    val uri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.pellavio.app.brilelor2.provider",
                            testFile
                        ) else Uri.fromFile(testFile)
                    intent.setDataAndType(uri, "application/pdf")
                    // FLAG_GRANT_READ_URI_PERMISSION lets the viewer app read the content URI.
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    fragment.context?.startActivity(intent)
                }
                binding.progressBar.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                // A job cancelled because the screen went away is no failure to report.
                if (e !is CancellationException) {
                    fragment.context?.let {
                        AppUtils.showToast(it, it.getString(AppStringResources.something_went_wrong))
                    }
                }
                // Hiding the progress bar has its own try, so a failure there does not escape the
                // coroutine.
                try {
                    binding.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}

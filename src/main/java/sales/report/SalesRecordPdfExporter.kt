/*
 * Builds a sales summary PDF in the app's external downloads folder, then posts a notification
 * that opens it in a PDF viewer. The flow is linear: write the heading, total and one table per
 * record, close the document, build a viewing intent through FileProvider, then notify if allowed.
 * pdfPath stays empty until the document closes, and both the catch blocks and the finally cleanup
 * use that to tell a failed write from a later failure.
 */
package sales.report

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.SalesRecordStateData
import com.pellavio.app.brilelor2.permissions.PermissionMessageHelper
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.lowagie.text.Chunk
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Paragraph
import com.lowagie.text.Phrase
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.awt.Color
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object SalesRecordPdfExporter {

    fun exportToPdf(
        context: Context,
        fromToDate: Pair<String, String>,
        salesRecordList: List<SalesRecordStateData>,
        totalSales: Double?,
    ): String {
        // Returned as-is on failure, so callers get "" when no finished PDF exists.
        var pdfPath = ""
        var outputStream: FileOutputStream? = null
        var file: File? = null
        try {
            val document = Document()
            val filePath =
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            file =
                File(filePath, "SalesRecord-" + fromToDate.first + "-" + fromToDate.second + ".pdf")
            outputStream = FileOutputStream(file)
            // The writer must be bound before open(), and content can only be added between open()
            // and close().
            PdfWriter.getInstance(document, outputStream)
            document.open()

            val userFullName = AppPreference.getUser().name
            val summaryHeading = String.format(
                context.getString(AppStringResources.total_sales_summary_for_s),
                userFullName
            )
            val centerParagraphSummaryHeading = Paragraph(summaryHeading)
            centerParagraphSummaryHeading.setAlignment(Element.ALIGN_CENTER)
            document.add(centerParagraphSummaryHeading)

            val reportText = String.format(
                context.getString(AppStringResources.sales_summary_from_s_to_s),
                fromToDate.first,
                fromToDate.second
            )
            val centerParagrapReportText = Paragraph(reportText)
            centerParagrapReportText.setAlignment(Element.ALIGN_CENTER)
            document.add(centerParagrapReportText)

            // This one divider paragraph object is added again after the total table and after the
            // records.
            val emptyParagraph = Paragraph("")
            emptyParagraph.setAlignment(Element.ALIGN_CENTER)
            val line = Chunk(lineSeparator)
            emptyParagraph.add(line)
            document.add(emptyParagraph)


            val totalSalesTableContent = PdfPTable(2)
            totalSalesTableContent.setWidthPercentage(100f)
            totalSalesTableContent.addCell(Phrase("Total Sales"))
            // With no total, the two-column row gets only its label cell.
            if (totalSales != null)
                totalSalesTableContent.addCell(
                    Phrase(
                        AmountFormatter.formatAmount(
                            context,
                            totalSales
                        )
                    )
                )
            document.add(totalSalesTableContent)
            document.add(emptyParagraph)


            // The header is its own three-column table, and each record below is another, so the
            // stacked tables line up as one grid only while they all keep three equal columns at
            // full width.
            val tableHeader = PdfPTable(3)
            tableHeader.setWidthPercentage(100f)
            tableHeader.addCell(createCell("Date of \n sale"))
            tableHeader.addCell(createCell("Online \n sales"))
            tableHeader.addCell(createCell("Shop's \n sales"))
            document.add(tableHeader)

            salesRecordList.forEach {
                val table = PdfPTable(3)
                table.setWidthPercentage(100f)
                // A null date prints as a blank cell; null sale amounts go to formatAmount, whose
                // parameter accepts null.
                table.addCell(createCell(it.dateDisplay ?: ""))
                table.addCell(createCell(AmountFormatter.formatAmount(context, it.onlineSale)))
                table.addCell(createCell(AmountFormatter.formatAmount(context, it.shopSale)))
                document.add(table)
            }
            document.add(emptyParagraph)
            val endOfSummary = Paragraph(context.getString(AppStringResources.end_of_summary))
            endOfSummary.setAlignment(Element.ALIGN_CENTER)
            document.add(endOfSummary)
            document.close()
            // Set only after close() succeeds, marking the PDF as complete so later failures keep
            // the file.
            pdfPath = file.absolutePath
            val intent = Intent(Intent.ACTION_VIEW)
            val uri: Uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        context,
                        "com.pellavio.app.brilelor2.provider",
                        file
                    )
                } else {
                    Uri.fromFile(file)
                }
            intent.setDataAndType(uri, "application/pdf")
            // The grant flag lets the viewer read the content URI; NEW_TASK is needed when the
            // context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Request code 0 means each export reuses the same pending intent slot; FLAG_IMMUTABLE
            // is required for apps targeting Android S and above.
            val pIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            // The channel id must match the channel created below; on Oreo and above a
            // notification on a missing channel is not shown.
            val builder = NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(DrawableIds.ic_round_arrow_downward_24)
                .setContentTitle(context.getString(AppStringResources.pdf_file_exported))
                .setContentText(String.format(context.getString(AppStringResources.file_saved_at_s), file.path))
                .setContentIntent(pIntent)
                .setColor(
                    ContextCompat.getColor(
                        context,
                        ColorResIds.colorPrimary
                    )
                )
                .setAutoCancel(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel =
                    NotificationChannel("CHANNEL_ID", "Notification channel name", importance)
                val notificationManager = context.getSystemService(
                    NotificationManager::class.java
                )
                notificationManager?.createNotificationChannel(channel)
            } else {
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            }
            val notification: Notification = builder.build()
            // The version check matters because before Android 13 this permission does not exist
            // and reads as not granted. Without it, the helper builds a permission message and the
            // finished path is returned with no notification.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {
                val permissionMessageHelper = PermissionMessageHelper()
                permissionMessageHelper.buildMessage(
                    context,
                    arrayOf<String>(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                )
                return pdfPath
            }
            val notificationManager = NotificationManagerCompat.from(context)
            // Fixed id 0, so a new export replaces the previous export notification.
            notificationManager.notify(0, notification)
        } catch (e: IOException) {
            e.printStackTrace()
            return pdfPath
        } catch (e: Exception) {
            e.printStackTrace()
            return pdfPath
        } finally {
            // Cleanup runs only when the PDF never finished; the stream is closed and the partial
            // file deleted, while a completed file is left in place.
            if (pdfPath.isEmpty() && outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                file?.delete()
            }
        }
        return pdfPath
    }

    /**
     * Added as a Chunk inside a centred paragraph to draw a text divider across the page.
     */
    private const val lineSeparator =
        "***************************************************************************************************************************************************************************"


    /**
     * Header and data cells share one style: centred both ways, 10 points of padding, white
     * background.
     */
    private fun createCell(content: String): PdfPCell {
        val cell = PdfPCell(Phrase(content))
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setPadding(10f)
        cell.setBackgroundColor(Color.WHITE)
        return cell
    }
}

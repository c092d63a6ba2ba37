/*
 * Declares PDF download, display, availability, merge and pre-signed URL operations. requestPdf,
 * mergePdfs and getPreSignedUrl take a Kotlin Continuation and return Object, the form Kotlin
 * suspend functions have when seen from Java.
 */
package app.ui.contract;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PdfDownloader {

    void downloadPDF(Context context,String pdfUrl,  String fileName, String directory);

    void showPdf(Context context, String url, String callbackTag);

    Object requestPdf(String pdfUrl, ResultCallback callback, Continuation continuation);

    boolean isPdfAvailable(Context context, String url);

    Object mergePdfs(List<String> urls , Continuation<? super List<String>> continuation);

    Object getPreSignedUrl(String fileName, Continuation<? super String> continuation);

    /**
     * Holds a static helper that fills in default arguments for downloadPDF, since an interface
     * method here cannot declare defaults itself.
     */
    abstract class PdfDownloaderDefaults {

        /**
         * Calls {@link PdfDownloader#downloadPDF} with null for each optional argument flagged in the mask.
         */
        public static void downloadPDFWithDefaults(PdfDownloader pdfDownloader, Context context,  String pdfUrl, String fileName, String directory, int mask, Object thiss) {
            // A non-null thiss marks a super call, which this helper refuses by throwing.
            if (thiss != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadPDF");
            }
            // Mask bit 4 nulls fileName and bit 8 nulls directory; e.g. mask 12 passes both as
            // null.
            if ((mask & 4) != 0) {
                fileName = null;
            }
            if ((mask & 8) != 0) {
                directory = null;
            }
            pdfDownloader.downloadPDF(context, pdfUrl, fileName, directory);
        }

    }
}

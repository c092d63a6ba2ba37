package app.util.output;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.camera.core.Logger;

import java.io.File;

/**
 * OutputUtil is a utility class for managing file outputs and URI operations.
 */
public abstract class OutputUtil {

    private static final String TAG = "OutputUtil";

    /**
     * Ensures that a file's parent directory exists, creating it if necessary.
     *
     * @param file The target file whose parent directory needs to be checked.
     * @return True if the parent directory exists or is successfully created, false otherwise.
     */
    public static boolean ensureParentDirectory(File file) {
        File parent = file.getParentFile();
        // A bare relative name such as "a.txt" has no parent, so the result is false and nothing
        // is created.
        if (parent == null) {
            return false;
        }

        // An existing parent that is a regular file yields false. Otherwise mkdirs creates every
        // missing ancestor and reports whether it succeeded.
        return parent.exists() ? parent.isDirectory() : parent.mkdirs();
    }

    /**
     * Reads a single column value of the first row returned for a given URI.
     *
     * @param contentResolver The ContentResolver to use for querying the URI.
     * @param contentUri The URI to query.
     * @param columnName The column whose value is read.
     * @return The column value, or null if the query returned no cursor or failed.
     */
    public static String getColumnValueFromUri(ContentResolver contentResolver, Uri contentUri, String columnName) {
        String returnString;
        Cursor cursor = null;
        try {
            // Projects only the requested column, so index lookups below see a single-column
            // cursor.
            cursor = contentResolver.query(contentUri, new String[]{columnName}, null, null, null);
            if (cursor == null) {
                return null;
            }
            // An unknown column throws IllegalArgumentException. Being a RuntimeException, it is
            // caught below and the method returns null.
            int colIndex = cursor.getColumnIndexOrThrow(columnName);
            cursor.moveToFirst();
            returnString = cursor.getString(colIndex);
        } catch (RuntimeException runtimeException) {
            Logger.c(
                TAG,
                String.format(
                    "Failed in getting absolute path for Uri %s with Exception %s",
                    contentUri.toString(),
                    runtimeException.toString()
                )
            );
            returnString = null;
        } finally {
            // Closes the cursor on every path, including the catch. The early null return reaches
            // here with nothing to close.
            if (null != cursor) {
                cursor.close();
            }
        }
        return returnString;
    }
}

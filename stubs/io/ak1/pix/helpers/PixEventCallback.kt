// Stand-in for the Pix image picker (io.ak1.pix, not served by Maven Central): only the members this app calls.
package io.ak1.pix.helpers

import android.net.Uri

/** What the picker reports to its caller. */
object PixEventCallback {
    enum class Status {
        SUCCESS,
        BACK_PRESSED
    }

    /** The picked items (empty unless SUCCESS) and how the picker ended. */
    class Results(val data: List<Uri>, val status: Status)
}

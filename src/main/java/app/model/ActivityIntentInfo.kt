package app.model

import android.net.Uri
import android.os.Bundle

/**
 * An activity name together with an intent's data Uri and extras.
 */
class ActivityIntentInfo(
    val activityName: String,
    val intentUri: Uri?,
    val intentExtras: Bundle?
)

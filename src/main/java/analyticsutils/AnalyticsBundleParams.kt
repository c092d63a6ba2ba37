package analyticsutils

import android.os.Bundle
import com.pellavio.app.brilelor2.analytics.TrackingData

/**
 * Adds every entry of the bundle to the event as a string property, keyed by the bundle key.
 * Null values are skipped like the other add methods of ScreenView.
 */
fun TrackingData.ScreenView.addBundleParams(bundle: Bundle) {
    bundle.keySet().forEach { key ->
        @Suppress("DEPRECATION")
        addString(key, bundle.get(key)?.toString())
    }
}

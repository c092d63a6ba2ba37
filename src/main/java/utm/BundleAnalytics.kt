package utm

import android.os.Bundle
import com.pellavio.app.brilelor2.analytics.TrackingData

/**
 * Copies the entries of a bundle (the UTM parameters a screen was opened with) onto an analytics
 * event as string properties, after the event's own properties.
 */
object BundleAnalytics {

    @JvmStatic
    fun addBundle(track: TrackingData.ScreenView, bundle: Bundle) {
        bundle.keySet().forEach { key -> track.addString(key, bundle.get(key)?.toString()) }
    }

    @JvmStatic
    fun addBundleProperties(event: TrackingData.ScreenEvent, bundle: Bundle) {
        bundle.keySet().forEach { key -> bundle.get(key)?.let { event.addString(key, it.toString()) } }
    }
}

fun TrackingData.ScreenView.addBundle(bundle: Bundle) = BundleAnalytics.addBundle(this, bundle)

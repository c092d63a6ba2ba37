/*
 * Carries a caller-chosen name and an optional payload map as a React Native event aimed at one
 * view tag on one surface.
 */
package app.event

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class NamedDataEvent(
    private val eventName: String,
    private val eventData: WritableMap?,
    surfaceId: Int,
    viewTag: Int
) : Event<NamedDataEvent>(surfaceId, viewTag) {

    override fun getEventName(): String {
        return eventName
    }

    override fun getEventData(): WritableMap? {
        return eventData
    }
}

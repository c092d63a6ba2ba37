/*
 * Turns tracked events and user attributes into ActionData payloads and passes them to every
 * registered ActionObserver. Callers register observers with addObserver. onEventTracked or
 * onUserAttributeTracked then builds a key-value map with buildDataMap, tags it with the matching
 * Action and hands it to notifyObservers. The observer set is shared across threads, and failures
 * are logged rather than thrown back to the caller.
 */
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.data.dataType
import com.moengage.core.internal.data.events.transformAttributes
import config.buildDataMap
import app.model.Attribute
import app.model.Event
import app.model.SdkInstance
import org.json.JSONObject
import java.util.Collections

internal class ActionNotifier(
    private val sdkInstance: SdkInstance,
) {

    private val tag = "Core_ActionNotifier"

    /**
     * The synchronized wrapper guards adds made from any thread. Because this is a set, adding an
     * observer that is already present by equality has no effect.
     */
    private val observers: MutableSet<ActionObserver> = Collections.synchronizedSet(mutableSetOf())

    private fun notifyObservers(data: ActionData) {
        try {
            sdkInstance.logger.log { "$tag notifyObservers() : Notifying observers - $data" }
            // The synchronized wrapper does not guard iteration, so the loop holds the set's own
            // lock. Observer callbacks therefore run while adds from other threads wait.
            synchronized(observers) {
                observers.forEach {
                    // This catch is per observer, so when one observer throws, the remaining
                    // observers are still notified.
                    try {
                        it.onActionPerformed(data)
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(1, t) {
                            "$tag notifyObservers() : "
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag notifyObservers() : "
            }
        }
    }

    fun addObserver(observer: ActionObserver) {
        try {
            observers.add(observer)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag addObserver() : " }
        }
    }

    fun onEventTracked(event: Event) {
        try {
            val data = buildDataMap {
                put("eventName", event.name)
                put("eventAttributes", event.attributes)
                // Both the raw attributes and their transformed form are sent, so an observer can
                // use either one.
                put("eventAttributeTransformed", event.attributes.transformAttributes())
                put("isInteractive", event.isInteractive)
                put("datapoint", JSONObject(event.dataPoint))
            }
            sdkInstance.logger.log { "$tag onEventTracked() : Data: $data" }
            notifyObservers(ActionData(Action.EVENT_TRACKED, true, data))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag onEventTracked() : "
            }
        }
    }

    fun onUserAttributeTracked(attribute: Attribute) {
        try {
            val data = buildDataMap {
                put("name", attribute.name)
                put("value", attribute.value)
                put("datatype", attribute.value.dataType().toString())
            }
            sdkInstance.logger.log { "$tag onUserAttributeTracked() : Data: $data" }
            notifyObservers(ActionData(Action.USER_ATTRIBUTE_TRACKED, true, data))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag onUserAttributeTracked() : "
            }
        }
    }
}

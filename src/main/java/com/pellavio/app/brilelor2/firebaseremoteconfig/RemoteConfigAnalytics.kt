/*
 * Turns Remote Config fetch outcomes into typed analytics events and sends them through the given
 * AnalyticsInteractor. reportFetch sends success, duration, trace id and cache lifetime.
 * reportFailure sends the exception message and cache lifetime, picks a throttle-specific event
 * type when it applies, and also records the exception with Crashlytics. Each private helper
 * builds one key/value property, so the two property lists differ only in which helpers they
 * combine.
 */
package com.pellavio.app.brilelor2.firebaseremoteconfig

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.pellavio.app.brilelor2.analytics.Analytics.Property
import com.pellavio.app.brilelor2.analytics.Analytics.Property.BooleanValue
import com.pellavio.app.brilelor2.analytics.Analytics.Property.LongValue
import com.pellavio.app.brilelor2.analytics.Analytics.Property.StringValue
import com.pellavio.app.brilelor2.analytics.Analytics.Property.Key.CACHE_EXPIRE_TIME
import com.pellavio.app.brilelor2.analytics.Analytics.Property.Key.EXCEPTION
import com.pellavio.app.brilelor2.analytics.Analytics.Property.Key.IS_SUCCESSFUL
import com.pellavio.app.brilelor2.analytics.Analytics.Property.Key.TIME_TAKEN_IN_SECS
import com.pellavio.app.brilelor2.analytics.Analytics.Property.Key.UUID
import com.pellavio.app.brilelor2.analytics.Analytics.Type
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class RemoteConfigAnalytics(private var interactor: AnalyticsInteractor) {

    private fun fetchProperties(isSuccessful: Boolean, timeTaken: Long, uuid: String): List<Property> {
        return listOf(
            cacheExpiryProperty(),
            successProperty(isSuccessful = isSuccessful),
            timeTakenProperty(timeTaken = timeTaken),
            uuidProperty(traceId = uuid),
        )
    }

    private fun failureProperties(exception: Exception) = listOf(
        exceptionProperty(exception),
        cacheExpiryProperty(),
    )

    /**
     * Throttled fetches get their own event type; every other exception maps to the generic
     * failure type.
     */
    private fun failureType(exception: Exception) =
        when (exception) {
            is FirebaseRemoteConfigFetchThrottledException -> Type.FIREBASE_REMOTE_CONFIG_FAIL_THROTTLE
            else -> Type.FIREBASE_REMOTE_CONFIG_FAIL
        }

    private fun cacheExpiryProperty() = LongValue(
        key = CACHE_EXPIRE_TIME,
        value = CacheConfig.cacheExpirationTime
    )

    private fun uuidProperty(traceId: String) = StringValue(
        key = UUID,
        value = traceId
    )

    private fun successProperty(isSuccessful: Boolean) = BooleanValue(
        key = IS_SUCCESSFUL,
        value = isSuccessful
    )

    /**
     * Converts milliseconds to whole seconds by integer division: 2500 ms becomes 2, and anything
     * under 1000 ms becomes 0.
     */
    private fun timeTakenProperty(timeTaken: Long) = LongValue(
        key = TIME_TAKEN_IN_SECS,
        value = timeTaken / 1000
    )

    /**
     * A null message becomes an empty string, so the property always carries a value.
     */
    private fun exceptionProperty(exception: Exception) = StringValue(
        key = EXCEPTION,
        value = exception.message.orEmpty()
    )

    fun reportFailure(exception: Exception) {
        val event = AnalyticsEvent.TypedEvent(eventType = failureType(exception), gaProps = failureProperties(exception))
        dispatchEvent(event, interactor)
        // The original exception is wrapped as the cause of a new exception, and that new
        // exception is what gets recorded.
        FirebaseCrashlytics.getInstance().recordException(Exception("", exception))
    }

    /**
     * timeTaken is expected in milliseconds, because the stored property divides it down to
     * seconds.
     */
    fun reportFetch(isSuccessful: Boolean, timeTaken: Long, uuid: String) {
        val event = AnalyticsEvent.TypedEvent(
            eventType = Type.FIREBASE_REMOTE_CONFIG_FETCH,
            gaProps = fetchProperties(isSuccessful = isSuccessful, timeTaken = timeTaken, uuid = uuid)
        )
        dispatchEvent(event, interactor)
    }

}

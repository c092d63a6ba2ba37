/*
 * Turns a failed feed request into a typed analytics event and dispatches it through the
 * interactor. trackFailure maps the throwable to a type and category. buildPayload then reads the
 * request from the feed's call to form the event props, and buildProperties adds status-specific
 * properties after the base ones. Only the injected interactor is kept between calls.
 */
package com.pellavio.app.brilelor2.analytics

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.model.FeedStatus
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class FeedAnalyticsTracker(
    private val analytics: AnalyticsInteractor
) {

    private fun classifyError(e: Throwable): AnalyticsCategory {
        val type: Analytics.Type
        val category: String

        // Branch order matters: SocketTimeoutException is a subclass of IOException, so it must be
        // tested first or timeouts would be reported as IOException. Any throwable not matched
        // above lands in the parsing-failure category, whatever its cause.
        when (e) {
            is SocketTimeoutException -> {
                type = Analytics.Type.SOCKET_TIME_OUT
                category = "SocketTimeOut"
            }

            is HttpException -> {
                type = Analytics.Type.HTTP_EXCEPTION
                category = "HttpException"
            }

            is IOException -> {
                type = Analytics.Type.IO_EXCEPTION
                category = "IOException"
            }

            else -> {
                type = Analytics.Type.PARSING_FAILURE
                category = "ParsingFailure"
            }
        }

        return AnalyticsCategory(type, category)
    }

    private fun buildBaseProperties(eventProps: EventProps, screenName: String) =
        arrayListOf<Analytics.Property>().apply {
            add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProps.eventAction))
            add(Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, screenName))
            add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProps.eventLabel))
            add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProps.eventCategory))
        }

    private fun MutableList<Analytics.Property>.addSuccessProperties(status: FeedStatus.FeedSuccess<*>) {
        val response = status.response
        val rawResponse = response.raw()
        // Elapsed time comes from the raw response's timestamps; for example, sent at 1000 and
        // received at 1350 gives "350", sent as a string.
        val time = rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis
        add(Analytics.Property.StringValue(Analytics.Property.Key.RESPONSE_TIME_IN_MILLIS, time.toString()))
        add(Analytics.Property.IntValue(Analytics.Property.Key.RESPONSE_CODE, response.code()))
        add(Analytics.Property.StringValue(Analytics.Property.Key.IS_SUCCESSFUL, response.isSuccessful.toString()))
        add(Analytics.Property.StringValue(Analytics.Property.Key.MESSAGE, response.message()))
    }

    private fun MutableList<Analytics.Property>.addFailureProperties(status: FeedStatus.FeedFailure<*>) {
        add(Analytics.Property.StringValue(Analytics.Property.Key.EXCEPTION, status.throwable::class.java.simpleName))
        // The message is optional, so a failure yields five or six properties: the four base ones,
        // the exception's simple class name, and the message only when non-null.
        status.throwable.message?.let { message ->
            add(Analytics.Property.StringValue(Analytics.Property.Key.MESSAGE, message))
        }
    }

    /**
     * As an expression with no else branch, this when must cover every FeedStatus subtype, so a
     * new subtype won't compile until it gets a branch here.
     */
    private fun MutableList<Analytics.Property>.addStatusProperties(status: FeedStatus<*>) =
        when (status) {
            is FeedStatus.FeedSuccess<*> -> addSuccessProperties(status)
            is FeedStatus.FeedFailure<*> -> addFailureProperties(status)
        }

    private fun buildProperties(eventProps: EventProps, status: FeedStatus<*>) =
        buildBaseProperties(eventProps, status.feedMetaData.screenName).apply {
            addStatusProperties(status)
        }

    private fun buildPayload(status: FeedStatus<*>, category: AnalyticsCategory): AnalyticsEvent.TypedEvent =
        status.feedMetaData.call.request().let { request ->
            // The request URL is sent as the event action and the HTTP method as the label.
            val eventProps = EventProps(request.url.toString(), category.category, request.method)
            AnalyticsEvent.TypedEvent(category.type, buildProperties(eventProps, status))
        }

    fun trackFailure(feedFailure: FeedStatus.FeedFailure<*>) {
        buildPayload(feedFailure, classifyError(feedFailure.throwable)).dispatchEvent(analytics)
    }
}

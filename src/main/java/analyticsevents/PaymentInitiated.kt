package analyticsevents

import com.pellavio.app.brilelor2.analytics.TrackingData

/** The payment-initiated event: its name, the amount paid and the screen it was started from. */
fun paymentInitiated(
    mobilePaymentAmount: Double,
    nameOfEvent: String,
    screenName: String
): TrackingData = TrackingData.ScreenView(nameOfEvent).apply {
    addDouble("Amount", mobilePaymentAmount)
    addString("Screen Name", screenName)
}

package events

/**
 * Events of the KYC flows that are reported to the app's analytics through EventTracker.
 */
sealed class KycEvent {
    /** The farmer's OTP was sent again by SMS. */
    object OtpSent : KycEvent()
}

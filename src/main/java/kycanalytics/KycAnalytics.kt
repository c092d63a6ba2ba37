package kycanalytics

/**
 * Analytics events the KYC sale flow hands back to its host (CKycCallback.trackAnalytics).
 */
sealed class KycAnalytics {
    /** The crop-insurance event the sale cart tracks. */
    object TrackEvent : KycAnalytics()
}

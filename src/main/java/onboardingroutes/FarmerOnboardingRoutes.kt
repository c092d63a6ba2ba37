package onboardingroutes

/**
 * Routes of the farmer credit-onboarding graph. Each route string is a navigation key, so every
 * object keeps its own distinct value.
 */
sealed class FarmerOnboardingRoutes(val route: String) {
    object FarmerSearchRoute : FarmerOnboardingRoutes("farmer_onboarding_search")
    object FarmerDetailRoute : FarmerOnboardingRoutes("farmer_onboarding_detail")
    object PhoneNumberRoute : FarmerOnboardingRoutes("farmer_onboarding_phone_number")
    object BasicDetailsRoute : FarmerOnboardingRoutes("farmer_onboarding_basic_details")
    object PanScanRoute : FarmerOnboardingRoutes("farmer_onboarding_pan_scan")
    object AadhaarScanRoute : FarmerOnboardingRoutes("farmer_onboarding_aadhaar_scan")
    object LandDetailRoute : FarmerOnboardingRoutes("farmer_onboarding_land_detail")
    object AutoPayRoute : FarmerOnboardingRoutes("farmer_onboarding_auto_pay")
    object EsignWebviewRoute : FarmerOnboardingRoutes("farmer_onboarding_esign_webview")
}

package backend;

/** The backend stand-in's endpoints for dealer onboarding, document collection, BelviRa KYC, disbursements and payment gateways. */
final class OnboardingPaymentsRoutes {
    private OnboardingPaymentsRoutes() {
    }

    static void register(BackendServer server) {
    }
}

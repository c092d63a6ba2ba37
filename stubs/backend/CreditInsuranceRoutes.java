package backend;

/** The backend stand-in's endpoints for farmer credit onboarding, the credit portfolio (WelreVik) and insurance. */
final class CreditInsuranceRoutes {
    private CreditInsuranceRoutes() {
    }

    static void register(BackendServer server) {
    }
}

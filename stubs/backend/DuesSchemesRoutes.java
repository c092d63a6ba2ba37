package backend;

/** The backend stand-in's endpoints for the com.brilelor.* and com.solrotec.* modules (pending dues, AutoPay, KYC, payment gateway, schemes). */
final class DuesSchemesRoutes {
    private DuesSchemesRoutes() {
    }

    static void register(BackendServer server) {
    }
}

package backend;

/** The backend stand-in's endpoints for home widgets, ledger, outstanding payments, deliveries. */
final class HomeLedgerRoutes {
    private HomeLedgerRoutes() {
    }

    static void register(BackendServer server) {
    }
}

package backend;

/** The backend stand-in's endpoints for farmer sales (dashboard, farmers, sales, cart, credit, reminders, greetings). */
final class FarmerSalesRoutes {
    private FarmerSalesRoutes() {
    }

    static void register(BackendServer server) {
    }
}

package backend;

/** The backend stand-in's endpoints for online orders, the shop's catalog (GraphQL), promotions and sales reports. */
final class OrdersCatalogRoutes {
    private OrdersCatalogRoutes() {
    }

    static void register(BackendServer server) {
    }
}

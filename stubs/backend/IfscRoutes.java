package backend;

/** The IFSC lookup (https://ifsc.razorpay.com/{ifsc}, routed under "/ifsc" by its Host): a bank branch of the store by its code. */
final class IfscRoutes {
    private IfscRoutes() {
    }

    static void register(BackendServer server) {
    }
}

package backend;

import org.json.JSONObject;

/**
 * The IFSC lookup (https://ifsc.razorpay.com/{ifsc}, routed under "/ifsc" by its Host): a bank branch of the store by
 * its code, in the service's own form (upper-case keys: "IFSC", "BANK", "BRANCH").
 *
 * Kinds: "bank_branches".
 */
final class IfscRoutes {
    private IfscRoutes() {
    }

    static void register(BackendServer server) {
        // An unknown code gets the service's own 404, a plain "Not Found".
        server.route("GET", "ifsc", "{ifsc}", call -> {
            JSONObject branch = call.store.find("bank_branches", "IFSC", call.param("ifsc"));
            return branch == null ? new BackendServer.Reply(404, "Not Found", "text/plain") : branch;
        });
    }
}

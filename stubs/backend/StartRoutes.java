package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/** The backend stand-in's endpoints that the start calls: splash, the sign-in's follow-ups, app config, home and drawer. */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(BackendServer server) {
        // The OTP screen asks whether the number belongs to a shop's coordinator: matched goes home, else onboarding.
        server.route("POST", "", "user/match-mobile-number", call -> {
            JSONObject body = call.json();
            JSONObject dealer = call.store.find("dealers", "phone", call.required("number"));
            boolean matched = dealer != null && dealer.optString("role").equals(body.optString("role"));
            return new JSONObject(Map.of("matched", matched));
        });
        server.route("GET", "", "user/info", call -> data(call.dealer()));
        server.route("GET", "", "brilelor-center", call -> new JSONObject(Map.of("data",
                new JSONArray().put(call.store.get("centres", "partner_id", call.dealer().getString("centre_id"))))));
    }

    /** The app's NetworkDataResponse envelope. */
    static JSONObject data(Object value) {
        return new JSONObject(Map.of("data", value));
    }
}

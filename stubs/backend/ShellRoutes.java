package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's endpoints for the app shell (drawer, deep links, notifications, update, help, tutorials). */
final class ShellRoutes {
    private ShellRoutes() {
    }

    /** The signed-in dealer with the centre it runs (the profile screen's user, and the one login keeps). */
    static JSONObject user(BackendServer.Call call) throws Exception {
        JSONObject dealer = call.dealer();
        JSONObject centre = call.store.get("centres", "partner_id", dealer.getString("centre_id"));
        JSONObject info = new JSONObject().put("name", centre.optString("name")).put("partner_id", centre.getString("partner_id"));
        for (String field : new String[]{"address_line", "block", "district", "state"}) {
            if (centre.has(field)) {
                info.put(field, centre.get(field));
            }
        }
        return new JSONObject(dealer.toString()).put("brilelor_info", info);
    }

    static void register(BackendServer server) {
        // The profile screen's user: the signed-in dealer with the centre it runs.
        server.route("GET", "", "user/profile", ShellRoutes::user);

        // My bookings: the web app's page (my_bookings_url names it); it signs in with the tokens the app puts
        // in its cookies and asks the app, through its bridge, for fresh ones when they expire.
        server.route("GET", "bookings", "", call -> new BackendServer.Reply(200,
                "<!doctype html><html><head><title>My bookings</title></head><body><div id=\"bookings\"></div><script>"
                        + "function refresh(){ReactNativeWebView.postMessage(JSON.stringify({code:'refreshToken'}));}"
                        + "if(!document.cookie.includes('kc_token=')){refresh();}"
                        + "</script></body></html>", "text/html"));

        // My savings: the centre's saving lines, their total and the first line's date.
        server.route("GET", "", "brilelor-center/{center_id}/saving", call -> {
            String centre = call.param("center_id");
            if (!centre.equals(call.dealer().getString("centre_id"))) {
                throw new BackendServer.Failure(404, "brilelor-center " + centre + " not found");
            }
            List<JSONObject> lines = Store.sorted(call.store.where("saving_lines", l -> centre.equals(l.optString("centre_id"))), "issue_date", false);
            JSONObject saving = new JSONObject().put("total_savings", Store.sum(lines, "saving")).put("saving_lines", new JSONArray(lines));
            if (!lines.isEmpty()) {
                saving.put("start_date", lines.get(0).getLong("issue_date"));
            }
            return saving;
        });

        // Payment history: the centre's payments of one state, newest first, a page at a time.
        server.route("GET", "", "payments", call -> {
            String partner = call.query("partner_id");
            String status = call.query("status");
            long from = (long) Double.parseDouble(orZero(call.query("from_date")));
            long to = (long) Double.parseDouble(orZero(call.query("to_date")));
            List<JSONObject> payments = Store.sorted(call.store.where("payments", p ->
                    p.optString("partner_id").equals(partner)
                            && (status == null || status.isEmpty() || status.equals(p.optString("state")))
                            && (from == 0 || p.optLong("date") >= from)
                            && (to == 0 || p.optLong("date") <= to)), "date", true);
            int offset = call.intQuery("offset", 0);
            int limit = call.intQuery("limit", 10);
            JSONArray page = new JSONArray();
            for (int i = offset; i < Math.min(payments.size(), offset + limit); i++) {
                page.put(payments.get(i));
            }
            return new BackendServer.Reply(200, page);
        });

        // Show OTP: the OTP of a centre's draft cash payment, the one its collector confirms.
        server.route("GET", "", "payments/{payment_id}/otp", call -> {
            JSONObject payment = call.store.get("payments", "payment_id", call.param("payment_id"));
            if (!payment.optString("fiscal_year").equals(call.query("fiscal_year")) || !"draft".equals(payment.optString("state")) || !payment.has("collection_otp")) {
                throw new BackendServer.Failure(400, "payment " + payment.getString("payment_id") + " has no OTP to show");
            }
            return StartRoutes.data(new JSONObject().put("create_time", payment.getLong("create_date"))
                    .put("otp", payment.getString("collection_otp")).put("mobile", payment.getString("collector_mobile")));
        });

        // The server-driven screens (tutorials): the contents of the named screen.
        server.route("GET", "", "dynamic-views/contents", call -> {
            String screen = call.query("screen_name");
            List<JSONObject> contents = call.store.where("dynamic_contents", c -> c.optString("screen_name").equals(screen));
            if (contents.isEmpty()) {
                throw new BackendServer.Failure(404, "No contents for screen " + screen);
            }
            return StartRoutes.data(new JSONObject().put("content_list", new JSONArray(contents)));
        });

        // Help and support: the FAQ.
        server.route("GET", "", "help-support", call -> {
            call.phone();
            return StartRoutes.data(new JSONObject().put("items", new JSONArray(call.store.all("faqs"))));
        });

        // Tickets: one by id; a new one from the form (multipart); a reply to one (the app's user's replies
        // are written by "user", the author the app labels as the dealer's own).
        server.route("GET", "", "tickets/{ticket_id}", call -> call.store.get("tickets", "id", call.param("ticket_id")));
        server.route("POST", "", "tickets", call -> {
            Map<String, String> form = multipart(call);
            JSONObject ticket = new JSONObject()
                    .put("description", form.getOrDefault("description", "").trim())
                    .put("category", required(form, "category"))
                    .put("farmer_number", form.getOrDefault("farmer_number", ""))
                    .put("kanban_state", "new")
                    .put("create_date", now())
                    .put("phone", call.phone())
                    .put("has_audio", form.containsKey("audio"))
                    .put("has_images", form.keySet().stream().anyMatch(k -> k.startsWith("image")))
                    .put("has_new_replies", false)
                    .put("replies", new JSONArray());
            if (ticket.getString("description").isEmpty() && !ticket.getBoolean("has_audio") && !ticket.getBoolean("has_images")) {
                throw new BackendServer.Failure(400, "description, image or audio is required");
            }
            return call.store.add("tickets", ticket);
        });
        server.route("PATCH", "", "tickets", call -> {
            Map<String, String> form = multipart(call);
            JSONObject ticket = call.store.get("tickets", "id", required(form, "ticket_id"));
            ticket.getJSONArray("replies").put(new JSONObject()
                    .put("author", "user")
                    .put("body", form.getOrDefault("description", "").trim())
                    .put("write_date", now()));
            ticket.put("kanban_state", form.getOrDefault("kanban_state", ticket.optString("kanban_state")));
            return ticket;
        });
    }

    /** A time as the ticket service writes it: seconds since the epoch, with their fraction. */
    private static String now() {
        return String.format(java.util.Locale.ROOT, "%.3f", System.currentTimeMillis() / 1000.0);
    }

    private static String orZero(String value) {
        return value == null || value.isEmpty() || value.equals("null") ? "0" : value;
    }

    private static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.Failure(400, name + " is required");
        }
        return value;
    }

    /** The parts of a multipart/form-data body: each field's text (a file part's text is its content). */
    static Map<String, String> multipart(BackendServer.Call call) throws JSONException {
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new BackendServer.Failure(400, "multipart/form-data expected");
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headersEnd + 4);
            parts.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }
}

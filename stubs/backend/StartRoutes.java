package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's endpoints that the start calls: the sign-in's follow-ups (shop match, user,
 * centre), the app's config and version, the customer info and consent that the home reads, and the home's
 * widgets, banners, schemes and summary counts.
 */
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
        server.route("GET", "", "user/info", call -> data(ShellRoutes.user(call)));
        // A profile photo upload (multipart): kept as the user's latest image.
        server.route("POST", "", "user/history", call -> {
            JSONObject dealer = call.dealer();
            dealer.put("image_uploads", dealer.optInt("image_uploads") + 1);
            return data(new JSONObject(Map.of("uploaded", true)));
        });
        server.route("GET", "", "brilelor-center", call -> new JSONObject(Map.of("data", new JSONArray().put(centre(call)))));
        server.route("GET", "", "app/config", call -> data(call.store.one("app_config")));
        server.route("GET", "", "app/version", call -> data(call.store.one("app_version")));
        server.route("GET", "", "customer/info", call -> {
            JSONObject info = new JSONObject(centre(call).getJSONObject("customer_info").toString());
            long lastVisit = Long.parseLong(call.query("last_ledger_visit"));
            info.put("entry_count_after_last_ledger_visit",
                    call.store.where("ledger_transactions", t -> t.optLong("created_at") > lastVisit).size());
            return data(info);
        });
        server.route("GET", "", "consent/{phone}", call -> {
            JSONObject consent = call.store.find("consents", "phone_number", call.param("phone"));
            return new JSONObject(Map.of("consent", consent != null && consent.optBoolean("consent")));
        });
        server.route("POST", "", "consent", call -> {
            JSONObject body = call.json();
            String phone = String.valueOf(call.required("phone_number"));
            JSONObject consent = call.store.find("consents", "phone_number", phone);
            if (consent == null) {
                consent = call.store.add("consents", new JSONObject(Map.of("phone_number", phone)));
            }
            consent.put("consent", body.optBoolean("consent"));
            return consent;
        });
        server.route("GET", "", "customer-management/get-limit-enhancement-data/{partner}", call -> {
            JSONObject centre = call.store.get("centres", "partner_id", call.param("partner"));
            return new JSONObject(Map.of("data", new JSONObject(Map.of(
                    "limit_enhancement_amount", centre.optDouble("limit_enhancement_amount", 0)))));
        });
        server.route("GET", "", "banners", call -> new JSONArray(call.store.all("banners")));
        // The schemes as their home cards show them: each with what this centre booked, ordered and earned.
        server.route("GET", "", "abs/schemes", call -> {
            JSONArray schemes = new JSONArray();
            for (JSONObject scheme : call.store.all("schemes")) {
                schemes.put(DuesSchemesRoutes.schemeDetail(call, scheme));
            }
            return new JSONObject(Map.of("data", schemes));
        });
        // The home's widgets: each names the store's kind its items come from and the fields they match.
        server.route("GET", "", "home/widgets", call -> {
            JSONArray widgets = new JSONArray();
            for (JSONObject widget : call.store.all("home_widgets")) {
                JSONObject filter = widget.optJSONObject("filter");
                List<JSONObject> items = call.store.where(widget.getString("source"), item -> matchesAll(item, filter));
                widgets.put(new JSONObject(widget.toString()).put("items", new JSONArray(items)));
            }
            return new JSONObject(Map.of("data", widgets));
        });
        server.route("GET", "", "credit-line/v1/credit-program-summary", call -> {
            List<JSONObject> farmers = call.store.all("credit_farmers");
            List<JSONObject> sales = call.store.all("credit_sales");
            List<JSONObject> unpaid = call.store.where("credit_farmers", f -> f.optDouble("outstanding") > 0);
            double lenderPaid = Store.sum(call.store.where("credit_sales", s -> s.optBoolean("lender_paid")), "amount");
            return new JSONObject()
                    .put("show_credit_program", !farmers.isEmpty())
                    .put("is_single_farmer_onboarding_enabled", true)
                    .put("credit", new JSONObject()
                            .put("total_available_credit", amount(Store.sum(farmers, "available_credit")))
                            .put("credit_program_farmers", String.valueOf(farmers.size())))
                    .put("disbursement", new JSONObject()
                            .put("total_sales_on_credit", amount(Store.sum(sales, "amount")))
                            .put("pending_amount_from_lender", amount(Store.sum(sales, "amount") - lenderPaid))
                            .put("received_amount_from_lender", amount(lenderPaid))
                            .put("security_amount", amount(centre(call).optDouble("security_amount", 0))))
                    .put("repayment", new JSONObject()
                            .put("farmers_repayment_not_done", String.valueOf(unpaid.size()))
                            .put("farmer_repayment_remaining_amount", amount(Store.sum(unpaid, "outstanding")))
                            .put("total_repaid_amount", amount(Store.sum(farmers, "repaid")))
                            .put("total_outstanding_amount", amount(Store.sum(farmers, "outstanding"))))
                    .put("security_deposit", new JSONObject());
        });
        server.route("GET", "", "farmer_financing/v1/dc-approval-pending-applications-count", call -> new JSONObject(Map.of(
                "pending_applications_count", call.store.where("credit_applications", a -> "pending_approval".equals(a.optString("status"))).size())));
        // The home's pending-payment card: the open payment intents of the signed-in shop.
        server.route("GET", "", "payment/v1/pending-payments/summary", call -> {
            // One customer's intents (ib_customer_id, else the signed-in centre's); with order_id, that order is the current one.
            String asked = call.query("ib_customer_id");
            JSONObject customer = asked == null ? centre(call) : call.store.find("centres", "partner_id", asked) != null
                    ? call.store.find("centres", "partner_id", asked) : call.store.get("centres", "ib_id", asked);
            List<JSONObject> open = call.store.where("pending_payments", p -> "open".equals(p.optString("status"))
                    && customer.optString("ib_id").equals(p.optString("ib_customer_id")));
            JSONObject summary = new JSONObject()
                    .put("open_intent_count", open.size())
                    .put("total_pending_amount", amount(Store.sum(open, "amount")))
                    .put("item_count", (int) Store.sum(open, "item_count"))
                    .put("additional_intent_count", Math.max(0, open.size() - 1))
                    .put("can_allocate_funds", customer.optDouble("unallocated_amount", 0) > 0)
                    .put("amount_to_allocate", amount(customer.optDouble("unallocated_amount", 0)));
            if (!open.isEmpty()) {
                JSONObject first = Store.sorted(open, "payment_expiry", false).get(0);
                summary.put("payment_expiry", first.optLong("payment_expiry"));
            }
            if (call.query("order_id") != null) {
                JSONObject first = call.store.get("pending_payments", "order_id", call.query("order_id"));
                summary.put("current_order", new JSONObject()
                        .put("created_at", first.optLong("created_at"))
                        .put("payment_expiry", first.optLong("payment_expiry"))
                        .put("name", first.optString("name"))
                        .put("type", first.optString("order_type"))
                        .put("amount", amount(first.optDouble("amount"))));
                summary.put("payment_expiry", first.optLong("payment_expiry"));
            }
            return new JSONObject(Map.of("data", summary));
        });
    }

    /** The app's NetworkDataResponse envelope. */
    static JSONObject data(Object value) {
        return new JSONObject(Map.of("data", value));
    }

    /** The signed-in dealer's centre. */
    static JSONObject centre(BackendServer.Call call) throws Exception {
        return call.store.get("centres", "partner_id", call.dealer().getString("centre_id"));
    }

    /** An amount as the app's text fields carry it. */
    static String amount(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** Whether the record holds each field of the filter (null: all records). */
    static boolean matchesAll(JSONObject record, JSONObject filter) {
        if (filter == null) {
            return true;
        }
        for (java.util.Iterator<String> keys = filter.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!String.valueOf(filter.opt(key)).equals(String.valueOf(record.opt(key)))) {
                return false;
            }
        }
        return true;
    }
}

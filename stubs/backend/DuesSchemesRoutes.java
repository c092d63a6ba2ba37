/*
 * Serves HTTP routes on BackendServer that keep dues, gateway sessions, UPI mandates, scheme
 * bookings and farmer KYC as JSON records in the shared Store, changing those records in place.
 * Routes that list dues or show a scheme first call settlePaidSessions. It finds each gateway
 * session whose status is success or paid, and pays the open intent whose order_id matches the
 * session's entity_id; paying an advance-booking intent also marks its booking BOOKED. A new
 * booking adds both a PENDING_PAYMENT booking and an open abs_booking intent, and cancelling
 * either one through its route cancels the other too. OTP routes add "sent" entries to kyc_otps,
 * and validation marks the farmer's latest sent entry as validated with a hashcode. A later sale
 * or bank-account request must carry that hashcode, and using it marks the OTP used.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's endpoints for the com.brilelor.* and com.solrotec.* modules: pending dues (payment
 * intents, the accounts to pay them into, allocating money received, cancelling an intent), the payment
 * gateway's sessions and its checkout page on this machine, UPI AutoPay mandates, farmer KYC (documents, OCR,
 * CKYC, bank accounts, OTP), the farmer sale with its OTP, and the advance-booking and target schemes.
 *
 * Kinds: "pending_payments" (payment intents: order_request or abs_booking, per ib_customer_id),
 * "virtual_accounts", "bookings", "scheme_orders", "pg_sessions", "autopay_mandates", "kyc_farmers",
 * "kyc_documents", "kyc_bank_accounts", "kyc_otps", "farmer_sales", "kyc_document_types" (the proof and bank document
 * types), "ckyc_registry" (what the KYC registries hold of a farmer, by phone), besides the shared "centres" and "schemes".
 */
final class DuesSchemesRoutes {
    private DuesSchemesRoutes() {
    }

    /** The time the mandate and booking timestamps are written in. */
    private static final DateTimeFormatter MANDATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);

    /** How long a booking's or an order's payment intent stays open, and a UPI mandate request waits, in seconds. */
    private static final long INTENT_TTL = 24 * 3600;
    private static final long MANDATE_TTL = 5 * 60;

    static void register(BackendServer server) {
        registerPendingPayments(server);
        registerPaymentGateway(server);
        registerAutoPay(server);
        registerSchemes(server);
        registerFarmerSale(server);
        registerFarmerKyc(server);
    }

    // ------------------------------------------------------------------ pending dues

    private static void registerPendingPayments(BackendServer server) {
        // The accounts a centre pays its dues into: the lender's ("lender") or the company's own virtual account ("gapl").
        server.route("GET", "", "payment/v1/virtual-payment-methods", call -> {
            String partner = requiredQuery(call, "partner_id");
            String type = requiredQuery(call, "account_type");
            call.store.get("centres", "partner_id", partner);
            JSONObject account = first(call.store.where("virtual_accounts",
                    a -> partner.equals(a.optString("partner_id")) && type.equals(a.optString("account_type"))));
            if (account == null) {
                throw new BackendServer.Failure(404, "No " + type + " account for " + partner);
            }
            JSONObject methods = copy(account);
            methods.remove("partner_id");
            methods.remove("account_type");
            JSONObject upi = methods.optJSONObject("upi");
            if (upi != null) {
                String qr = base(call) + "payment/v1/upi-qr/" + upi.getString("vpa") + ".png";
                upi.put("view_qr_s3_presigned_url", qr).put("download_qr_s3_presigned_url", qr + "?download=true");
            }
            return StartRoutes.data(methods);
        });
        // The QR that pays the UPI address: a PNG drawn from the address.
        server.route("GET", "", "payment/v1/upi-qr/{file}", call -> new BackendServer.Reply(200, qr(call.param("file")), "image/png"));
        server.route("GET", "", "payment/v1/customer-info", call -> {
            JSONObject centre = customer(call, requiredQuery(call, "ib_customer_id"));
            JSONObject info = centre.optJSONObject("customer_info");
            return StartRoutes.data(new JSONObject().put("external_lender_supported", info != null && info.optBoolean("external_lender_supported")));
        });
        // One customer's open intents, with the money received that waits to be allocated to them.
        server.route("GET", "", "payment/v1/pending-payments", call -> {
            settlePaidSessions(call.store);
            JSONObject centre = customer(call, requiredQuery(call, "ib_customer_id"));
            List<JSONObject> open = openIntents(call.store, centre.getString("ib_id"));
            JSONArray orders = new JSONArray();
            for (JSONObject intent : Store.sorted(open, "payment_expiry", false)) {
                orders.put(new JSONObject()
                        .put("id", intent.get("id").toString())
                        .put("order_id", intent.optString("order_id"))
                        .put("scheme_id", intent.opt("scheme_id"))
                        .put("type", intent.optString("order_type"))
                        .put("name", intent.optString("name"))
                        .put("amount", StartRoutes.amount(intent.optDouble("amount")))
                        .put("pending_amount", StartRoutes.amount(pending(intent)))
                        .put("created_at", intent.optLong("created_at"))
                        .put("payment_expiry", intent.optLong("payment_expiry"))
                        .put("products", intent.optJSONArray("products") == null ? new JSONArray() : intent.getJSONArray("products")));
            }
            double unallocated = centre.optDouble("unallocated_amount", 0);
            JSONObject dealer = coordinator(call.store, centre);
            return StartRoutes.data(new JSONObject()
                    .put("open_intent_count", open.size())
                    .put("orders", orders)
                    .put("total_pending_amount", StartRoutes.amount(open.stream().mapToDouble(DuesSchemesRoutes::pending).sum()))
                    .put("amount_to_allocate", StartRoutes.amount(unallocated))
                    .put("allocation_in_progress", false)
                    .put("order_count", String.valueOf(count(open, "order_request")))
                    .put("booking_count", String.valueOf(count(open, "abs_booking")))
                    .put("dc_info", new JSONObject().put("name", centre.optString("name"))
                            .put("phone", dealer == null ? "" : dealer.optString("phone")).put("image", JSONObject.NULL))
                    .put("can_allocate_funds", unallocated > 0));
        });
        // The customers with open intents, each with its totals and the earliest expiry.
        server.route("GET", "", "payment/v1/customer-order-intents", call -> {
            settlePaidSessions(call.store);
                        call.dealer();
            Map<String, List<JSONObject>> byCustomer = new LinkedHashMap<>();
            for (JSONObject intent : call.store.where("pending_payments", DuesSchemesRoutes::isOpen)) {
                byCustomer.computeIfAbsent(intent.optString("ib_customer_id"), k -> new ArrayList<>()).add(intent);
            }
            JSONArray results = new JSONArray();
            List<JSONObject> all = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> entry : byCustomer.entrySet()) {
                JSONObject centre = call.store.get("centres", "ib_id", entry.getKey());
                JSONObject coordinator = coordinator(call.store, centre);
                List<JSONObject> intents = entry.getValue();
                all.addAll(intents);
                results.put(new JSONObject()
                        .put("name", centre.optString("name"))
                        .put("ib_customer_id", entry.getKey())
                        .put("partner_id", centre.optString("partner_id"))
                        .put("coordinator_name", coordinator == null ? "" : coordinator.optString("name"))
                        .put("coordinator_phone", coordinator == null ? "" : coordinator.optString("phone"))
                        .put("amount", StartRoutes.amount(intents.stream().mapToDouble(DuesSchemesRoutes::pending).sum()))
                        .put("order_count", String.valueOf(count(intents, "order_request")))
                        .put("booking_count", String.valueOf(count(intents, "abs_booking")))
                        .put("payment_expiry", intents.stream().mapToLong(i -> i.optLong("payment_expiry")).min().orElse(0)));
            }
            return StartRoutes.data(new JSONObject()
                    .put("results", results)
                    .put("total_pending_amount", StartRoutes.amount(all.stream().mapToDouble(DuesSchemesRoutes::pending).sum()))
                    .put("order_count", String.valueOf(count(all, "order_request")))
                    .put("booking_count", String.valueOf(count(all, "abs_booking"))));
        });
        server.route("PATCH", "", "payment/v1/customer-order-intents/{id}/cancel", call -> {
            JSONObject intent = call.store.get("pending_payments", "id", call.param("id"));
            if (!isOpen(intent)) {
                throw new BackendServer.Failure(409, "This order is already " + intent.optString("status"));
            }
            cancelIntent(call.store, intent);
            return new JSONObject();
        });
        // Money received goes to one open intent (paid in full from it) or to the outstanding.
        server.route("POST", "", "payment/v1/complete-allocation", call -> {
            JSONObject body = call.json();
            if (body.has("intent_id") && !body.isNull("intent_id")) {
                JSONObject intent = call.store.get("pending_payments", "id", body.getString("intent_id"));
                if (!isOpen(intent)) {
                    throw new BackendServer.Failure(409, "This order is already " + intent.optString("status"));
                }
                JSONObject centre = call.store.get("centres", "ib_id", intent.optString("ib_customer_id"));
                double need = pending(intent);
                double received = centre.optDouble("unallocated_amount", 0);
                if (received < need) {
                    throw new BackendServer.Failure(400, "Amount received " + StartRoutes.amount(received)
                            + " is less than the amount pending " + StartRoutes.amount(need));
                }
                centre.put("unallocated_amount", received - need);
                payIntent(call.store, intent, "allocated");
                return new JSONObject();
            }
            double amount = Double.parseDouble(String.valueOf(call.required("outstanding")));
            JSONObject centre = StartRoutes.centre(call);
            double received = centre.optDouble("unallocated_amount", 0);
            if (amount <= 0 || amount > received) {
                throw new BackendServer.Failure(400, "Only " + StartRoutes.amount(received) + " can be allocated");
            }
            centre.put("unallocated_amount", received - amount);
            centre.put("outstanding", centre.optDouble("outstanding") - amount);
            return new JSONObject();
        });
    }

    static boolean isOpen(JSONObject intent) {
        return "open".equals(intent.optString("status"));
    }

    /** The open intents of one customer. */
    static List<JSONObject> openIntents(Store store, String ibCustomerId) {
        return store.where("pending_payments", i -> isOpen(i) && ibCustomerId.equals(i.optString("ib_customer_id")));
    }

    /** What an intent still needs: its pending amount, else its amount. */
    static double pending(JSONObject intent) {
        return intent.optDouble("pending_amount", intent.optDouble("amount", 0));
    }

    private static long count(List<JSONObject> intents, String type) {
        return intents.stream().filter(i -> type.equals(i.optString("order_type"))).count();
    }

    /** Marks the intent paid and its booking (for an advance booking) booked. */
    private static void payIntent(Store store, JSONObject intent, String status) throws Exception {
        intent.put("status", status).put("pending_amount", 0);
        if ("abs_booking".equals(intent.optString("order_type"))) {
            JSONObject booking = store.find("bookings", "id", intent.optString("order_id"));
            if (booking != null) {
                booking.put("status", "BOOKED");
            }
        }
    }

    private static void cancelIntent(Store store, JSONObject intent) throws Exception {
        intent.put("status", "cancelled");
        if ("abs_booking".equals(intent.optString("order_type"))) {
            JSONObject booking = store.find("bookings", "id", intent.optString("order_id"));
            if (booking != null) {
                booking.put("status", "CANCELLED");
            }
        }
    }

    /** The customer's centre by its ib_id (some screens send the centre's partner id in its place). */
    private static JSONObject customer(BackendServer.Call call, String ibCustomerId) throws Exception {
        call.dealer();
        JSONObject centre = call.store.find("centres", "partner_id", ibCustomerId);
        return centre != null ? centre : call.store.get("centres", "ib_id", ibCustomerId);
    }

    /** The coordinator (dealer) looking after the centre. */
    private static JSONObject coordinator(Store store, JSONObject centre) {
        return store.find("dealers", "centre_id", centre.optString("partner_id"));
    }

    // ------------------------------------------------------------------ payment gateway

    private static void registerPaymentGateway(BackendServer server) {
        // A session of the gateway for the amount (in paise) and what it pays (an order, a booking, the outstanding,
        // a security deposit); the app's web view opens its checkout page on this machine.
        server.route("POST", "", "payment/v1/pg-session", call -> {
            JSONObject request = call.json();
            String type = String.valueOf(call.required("entity_type"));
            double paise = Double.parseDouble(String.valueOf(call.required("total_amount")));
            if (paise <= 0) {
                throw new BackendServer.Failure(400, "Enter an amount above zero");
            }
            String reference = "PGS-" + (1000 + call.store.nextId("pg_sessions"));
            String url = "http://" + call.header("Host") + "/pg/" + reference;
            call.store.add("pg_sessions", new JSONObject().put("reference_id", reference).put("entity_type", type)
                    .put("entity_id", request.opt("entity_id")).put("total_amount", paise).put("amount", paise / 100)
                    .put("channel", request.optString("channel")).put("status", "created").put("mobile", call.phone()));
            return StartRoutes.data(new JSONObject().put("pg_type", "PAYMENT_SERVICE").put("url", url + "/checkout")
                    .put("success_url", url + "/success").put("failure_url", url + "/failure").put("pending_url", url + "/pending")
                    .put("reference_id", reference).put("reference_type", "pg_session"));
        });
        // The checkout page: the payer pays or cancels (each button posts its form).
        server.route("GET", "", "pg/{reference}/checkout", call -> {
            JSONObject session = call.store.get("pg_sessions", "reference_id", call.param("reference"));
            return new BackendServer.Reply(200, "<html><body><h3>Pay Rs " + session.getDouble("total_amount") / 100
                    + "</h3><form method='post' action='checkout/pay'><button>Pay</button></form>"
                    + "<form method='post' action='checkout/cancel'><button>Cancel</button></form></body></html>", "text/html");
        });
        // A button of the checkout page: the session is paid or failed, and the page goes on to the matching URL.
        server.route("POST", "", "pg/{reference}/checkout/{button}", call -> {
            JSONObject session = open(call);
            boolean pay = "pay".equals(call.param("button"));
            if (!pay && !"cancel".equals(call.param("button"))) {
                throw new BackendServer.Failure(404, "No button " + call.param("button"));
            }
            session.put("status", pay ? "paid" : "failed");
            String next = "http://" + call.header("Host") + "/pg/" + session.getString("reference_id") + (pay ? "/success" : "/failure");
            return new BackendServer.Reply(200, "<html><head><meta http-equiv='refresh' content='0; url=" + next
                    + "'></head><body>Payment " + session.getString("status") + "</body></html>", "text/html");
        });
        // The payment service's own answer for the session (success, failure or pending), and the URL the page goes to.
        // "offline": the payer chose to transfer the money to the account; the session stays unpaid and the page goes on
        // to the success URL marked offline.
        server.route("POST", "", "pg/{reference}/pay", call -> {
            // A payment left pending is answered again once the payment service settles it.
            JSONObject session = call.store.get("pg_sessions", "reference_id", call.param("reference"));
            session = session.getString("status").equals("pending") ? session : open(call);
            String outcome = call.query("outcome") != null ? call.query("outcome") : call.body.replaceFirst("^outcome=", "");
            if (!List.of("success", "failure", "pending", "offline").contains(outcome)) {
                throw new BackendServer.Failure(400, "Unknown outcome " + outcome);
            }
            session.put("status", outcome);
            return new JSONObject().put("status", outcome)
                    .put("next_url", "http://" + call.header("Host") + "/pg/" + session.getString("reference_id")
                            + ("offline".equals(outcome) ? "/success?m=offline" : "/" + outcome));
        });
        // The page the checkout ends on (the gateway's web view watches for these addresses).
        server.route("GET", "", "pg/{reference}/{outcome}", call -> new BackendServer.Reply(200, "<html><body>Payment "
                + call.store.get("pg_sessions", "reference_id", call.param("reference")).getString("status") + "</body></html>", "text/html"));
        // A farmer's repayment of a credit sale (the Locus service) opens a session of the same shape on that checkout.
        server.route("POST", "", "farmer_financing/v1/pg-repayment", call -> {
            call.dealer();
            double amount = call.json().optDouble("amount", 0);
            if (amount <= 0) {
                throw new BackendServer.Failure(400, "Amount must be more than zero");
            }
            String reference = "PGS-" + (1000 + call.store.nextId("pg_sessions"));
            String url = "http://" + call.header("Host") + "/pg/" + reference;
            call.store.add("pg_sessions", new JSONObject().put("reference_id", reference).put("entity_type", "pg_repayment")
                    .put("payer_info", call.json().optJSONArray("payer_info")).put("total_amount", amount * 100).put("amount", amount)
                    .put("status", "created").put("mobile", call.phone()));
            return StartRoutes.data(new JSONObject().put("pg_type", "PAYMENT_SERVICE").put("url", url + "/checkout")
                    .put("success_url", url + "/success").put("failure_url", url + "/failure").put("pending_url", url + "/pending")
                    .put("reference_id", reference).put("reference_type", "pg_session"));
        });
    }

    /** A session still waiting for the payer; one already paid, failed or pending can't be paid again. */
    private static JSONObject open(BackendServer.Call call) throws Exception {
        JSONObject session = call.store.get("pg_sessions", "reference_id", call.param("reference"));
        if (!session.getString("status").equals("created")) {
            throw new BackendServer.Failure(409, "Session " + session.getString("reference_id") + " is " + session.getString("status"));
        }
        return session;
    }

    /** What the gateway was paid for: an open intent (an order or a booking) whose session the payer paid is paid. */
    static void settlePaidSessions(Store store) throws Exception {
        for (JSONObject session : store.where("pg_sessions", s -> List.of("success", "paid").contains(s.optString("status")))) {
            JSONObject intent = store.find("pending_payments", "order_id", session.optString("entity_id"));
            if (intent != null && isOpen(intent)) {
                payIntent(store, intent, "paid");
            }
        }
    }

    // ------------------------------------------------------------------ UPI AutoPay

    private static void registerAutoPay(BackendServer server) {
        // A mandate request sent to the payer's UPI app: it waits there until the payer approves it, or expires.
        server.route("POST", "", "autopay/v1/mandate", call -> {
            String source = String.valueOf(call.required("source_identifier_id"));
            String upi = String.valueOf(call.required("upi_id"));
            if (!upi.matches("[a-zA-Z0-9.-]{2,256}@[a-zA-Z]{3,65}")) {
                throw new BackendServer.Failure(400, "Invalid UPI ID " + upi);
            }
            long now = System.currentTimeMillis() / 1000;
            JSONObject mandate = call.store.add("autopay_mandates", new JSONObject()
                    .put("source_identifier_id", source)
                    .put("created_at", MANDATE_TIME.format(Instant.ofEpochSecond(now)))
                    .put("expiry_at", MANDATE_TIME.format(Instant.ofEpochSecond(now + MANDATE_TTL)))
                    .put("selected", true)
                    .put("status", "SETUP_REQUEST_SENT")
                    .put("meta_data", new JSONObject().put("upi_id_for_mandate", upi)));
            return StartRoutes.data(mandate);
        });
        server.route("GET", "", "autopay/v1/mandate/{id}", call ->
                StartRoutes.data(expire(call.store.get("autopay_mandates", "id", call.param("id")))));
        server.route("GET", "", "autopay/v1/mandates", call -> {
            String source = call.query("source_id");
            List<JSONObject> mandates = call.store.where("autopay_mandates", m -> m.optString("source_identifier_id").equals(source));
            JSONArray list = new JSONArray();
            for (JSONObject mandate : Store.sorted(mandates, "id", true)) {
                list.put(expire(mandate));
            }
            return StartRoutes.data(new JSONObject().put("auto_pay_mandates", list).put("next_auto_debit", JSONObject.NULL));
        });
    }

    /** A request the payer left waiting past its expiry is expired. */
    private static JSONObject expire(JSONObject mandate) throws Exception {
        if ("SETUP_REQUEST_SENT".equals(mandate.optString("status"))
                && Instant.from(MANDATE_TIME.parse(mandate.getString("expiry_at"))).isBefore(Instant.now())) {
            mandate.put("status", "MANDATE_EXPIRED");
        }
        return mandate;
    }

    // ------------------------------------------------------------------ schemes

    private static void registerSchemes(BackendServer server) {
        // A scheme as the signed-in centre sees it: its bookings (booked and waiting for payment) and, once
        // ordering has started, what it ordered against the scheme and the cashback that earns.
        server.route("GET", "", "scheme/v1/scheme/{id}", call -> {
            settlePaidSessions(call.store);
            JSONObject scheme = scheme(call, call.param("id"));
            String type = call.query("type");
            if (type != null && !type.equalsIgnoreCase(scheme.optString("type"))) {
                throw new BackendServer.Failure(404, "No " + type + " scheme " + call.param("id"));
            }
            return StartRoutes.data(schemeDetail(call, scheme));
        });
        // The slab that the centre's booked quantity (or value) together with this booking reaches, and the
        // booking amount this booking needs.
        server.route("POST", "", "scheme/v1/applicable-slab", call -> {
            JSONObject scheme = scheme(call, String.valueOf(call.required("scheme_id")));
            JSONObject slab = applicableSlab(call, scheme, call.json().optJSONArray("products"));
            return StartRoutes.data(new JSONObject()
                    .put("slab_id", slab.getString("id"))
                    .put("amount", StartRoutes.amount(slab.getDouble("booking_amount")))
                    .put("prev_booking_amount", Store.sum(bookings(call, scheme, "BOOKED"), "booking_amount")));
        });
        // A booking waits for its booking amount: an open advance-booking intent among the centre's pending dues.
        server.route("POST", "", "scheme/v1/scheme/{id}/booking", call -> {
            JSONObject scheme = scheme(call, call.param("id"));
            JSONObject data = call.json().optJSONObject("data");
            if (data == null || data.optString("slab_id").isEmpty()) {
                throw new BackendServer.Failure(400, "slab_id is required");
            }
            if (!"booking".equals(scheme.optString("status"))) {
                throw new BackendServer.Failure(409, "Booking for " + scheme.optString("name") + " is closed");
            }
            JSONArray products = data.optJSONArray("booking_order_products");
            JSONObject slab = applicableSlab(call, scheme, products);
            if (!slab.getString("id").equals(data.getString("slab_id"))) {
                throw new BackendServer.Failure(409, "This booking reaches slab " + slab.getString("id") + ", not " + data.getString("slab_id"));
            }
            JSONObject centre = StartRoutes.centre(call);
            long now = System.currentTimeMillis() / 1000;
            String id = "ABS-" + (1000 + call.store.nextId("bookings"));
            JSONArray shown = new JSONArray();
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = product(scheme, products.getJSONObject(i).getString("product_template_id"));
                shown.put(new JSONObject().put("name", product.optString("name")).put("image", product.opt("image")));
            }
            call.store.add("bookings", new JSONObject().put("id", id).put("scheme_id", scheme.getString("id"))
                    .put("ib_customer_id", centre.getString("ib_id")).put("slab_id", slab.getString("id"))
                    .put("products", products).put("booked_qty", slab.getDouble("quantity")).put("booked_value", slab.getDouble("value"))
                    .put("booking_amount", slab.getDouble("booking_amount")).put("status", "PENDING_PAYMENT")
                    .put("created_at", now).put("payment_expiry", now + INTENT_TTL));
            call.store.add("pending_payments", new JSONObject().put("order_id", id).put("order_type", "abs_booking")
                    .put("scheme_id", scheme.getString("id")).put("ib_customer_id", centre.getString("ib_id"))
                    .put("name", scheme.optString("name")).put("amount", slab.getDouble("booking_amount"))
                    .put("item_count", products.length()).put("products", shown).put("status", "open")
                    .put("created_at", now).put("payment_expiry", now + INTENT_TTL));
            return StartRoutes.data(new JSONObject().put("id", id));
        });
        server.route("POST", "", "scheme/v1/bookings/cancel", call -> {
            call.dealer();
            JSONArray ids = call.json().optJSONArray("order_ids");
            if (ids == null || ids.length() == 0) {
                throw new BackendServer.Failure(400, "order_ids is required");
            }
            List<JSONObject> bookings = new ArrayList<>();
            for (int i = 0; i < ids.length(); i++) {
                JSONObject booking = call.store.get("bookings", "id", ids.getString(i));
                if (!"PENDING_PAYMENT".equals(booking.optString("status"))) {
                    throw new BackendServer.Failure(409, "Booking " + booking.getString("id") + " is " + booking.optString("status"));
                }
                bookings.add(booking);
            }
            for (JSONObject booking : bookings) {
                JSONObject intent = call.store.find("pending_payments", "order_id", booking.getString("id"));
                if (intent != null && isOpen(intent)) {
                    cancelIntent(call.store, intent);
                }
                booking.put("status", "CANCELLED");
            }
            return new JSONObject();
        });
        server.route("GET", "", "scheme/v1/dc-outstanding", call -> {
            JSONObject centre = StartRoutes.centre(call);
            return StartRoutes.data(new JSONArray().put(new JSONObject()
                    .put("aged_credit_limit", centre.optDouble("aged_credit_limit", 0))
                    .put("overdue_amount", centre.optDouble("overdue_amount", 0))));
        });
    }

    private static JSONObject scheme(BackendServer.Call call, String id) throws Exception {
        call.dealer();
        return call.store.get("schemes", "id", id);
    }

    private static JSONObject product(JSONObject scheme, String id) throws Exception {
        JSONArray products = scheme.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            if (id.equals(products.getJSONObject(i).optString("id"))) {
                return products.getJSONObject(i);
            }
        }
        throw new BackendServer.Failure(404, "Product " + id + " is not in " + scheme.optString("name"));
    }

    /** The centre's bookings of the scheme with the status. */
    private static List<JSONObject> bookings(BackendServer.Call call, JSONObject scheme, String status) throws Exception {
        String customer = StartRoutes.centre(call).getString("ib_id");
        return call.store.where("bookings", b -> scheme.optString("id").equals(b.optString("scheme_id"))
                && customer.equals(b.optString("ib_customer_id")) && status.equals(b.optString("status")));
    }

    private static boolean byValue(JSONObject scheme) {
        return scheme.optString("slab_type").contains("VALUE");
    }

    /** The slab whose range holds the total (quantity or value, as the scheme's slabs count), or null. */
    private static JSONObject slabFor(JSONObject scheme, double total) throws Exception {
        JSONArray slabs = scheme.getJSONArray("slabs");
        for (int i = 0; i < slabs.length(); i++) {
            JSONObject slab = slabs.getJSONObject(i);
            double min = slab.getDouble("min_key");
            double max = slab.isNull("max_key") || !slab.has("max_key") ? Double.MAX_VALUE : slab.getDouble("max_key");
            if (total >= min && total <= max) {
                return slab;
            }
        }
        return null;
    }

    /**
     * The slab that the booked total plus the products reach, with this booking's quantity, value and booking
     * amount (the slab's rate a unit, or its percent of the value); below the first slab the booking is refused.
     */
    private static JSONObject applicableSlab(BackendServer.Call call, JSONObject scheme, JSONArray products) throws Exception {
        if (products == null || products.length() == 0) {
            throw new BackendServer.Failure(400, "products is required");
        }
        double quantity = 0;
        double value = 0;
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            product(scheme, product.getString("product_template_id"));
            quantity += product.optDouble("weight", 0);
            value += product.optDouble("amount", 0);
        }
        boolean byValue = byValue(scheme);
        List<JSONObject> booked = bookings(call, scheme, "BOOKED");
        double total = (byValue ? value + Store.sum(booked, "booked_value") : quantity + Store.sum(booked, "booked_qty"));
        JSONObject slab = slabFor(scheme, total);
        if (slab == null) {
            JSONObject lowest = scheme.getJSONArray("slabs").getJSONObject(0);
            throw new BackendServer.Failure(400, "Book at least " + lowest.getString("min_key") + " " + (byValue ? "rupees" : scheme.optString("uom")));
        }
        double rate = slab.optDouble("booking_amount_rate", 0);
        return copy(slab).put("quantity", quantity).put("value", value)
                .put("booking_amount", byValue ? value * rate / 100 : quantity * rate);
    }

    /** The scheme record with what the centre booked, is waiting to pay for, and ordered. */
    static JSONObject schemeDetail(BackendServer.Call call, JSONObject scheme) throws Exception {
        JSONObject detail = copy(scheme);
        List<JSONObject> booked = bookings(call, scheme, "BOOKED");
        boolean byValue = byValue(scheme);
        double bookedQty = Store.sum(booked, "booked_qty");
        double bookedValue = Store.sum(booked, "booked_value");
        JSONObject bookedSlab = booked.isEmpty() ? null : slabFor(scheme, byValue ? bookedValue : bookedQty);
        JSONArray slabs = detail.getJSONArray("slabs");
        for (int i = 0; i < slabs.length(); i++) {
            JSONObject slab = slabs.getJSONObject(i);
            boolean mine = bookedSlab != null && bookedSlab.getString("id").equals(slab.getString("id"));
            slab.put("booked_qty", mine ? StartRoutes.amount(bookedQty) : JSONObject.NULL)
                    .put("booked_amount", mine ? bookedValue : JSONObject.NULL);
        }
        Map<String, Double> qtyByProduct = new LinkedHashMap<>();
        for (JSONObject booking : booked) {
            JSONArray products = booking.getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                JSONObject p = products.getJSONObject(i);
                qtyByProduct.merge(p.getString("product_template_id"), p.optDouble("weight", 0), Double::sum);
            }
        }
        JSONArray bookedProducts = new JSONArray();
        for (Map.Entry<String, Double> entry : qtyByProduct.entrySet()) {
            bookedProducts.put(copy(product(scheme, entry.getKey())).put("qty", entry.getValue().intValue()));
        }
        // A booking waiting for its amount: "pending" while a gateway payment of it is pending, "payment_expired" past its expiry.
        JSONArray pending = new JSONArray();
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject booking : bookings(call, scheme, "PENDING_PAYMENT")) {
            boolean paying = !call.store.where("pg_sessions", s -> booking.optString("id").equals(s.optString("entity_id"))
                    && "pending".equals(s.optString("status"))).isEmpty();
            pending.put(new JSONObject().put("booking_order_id", booking.getString("id"))
                    .put("status", paying ? "pending" : booking.optLong("payment_expiry") < now ? "payment_expired" : "waiting_for_payment")
                    .put("payment_expiry", booking.optLong("payment_expiry")).put("created_at", booking.optLong("created_at"))
                    .put("booking_amount", StartRoutes.amount(booking.optDouble("booking_amount")))
                    .put("booked_qty", StartRoutes.amount(booking.optDouble("booked_qty"))).put("booked_qty_uom", scheme.optString("uom")));
        }
        String customer = StartRoutes.centre(call).getString("ib_id");
        List<JSONObject> orders = call.store.where("scheme_orders", o -> scheme.optString("id").equals(o.optString("scheme_id"))
                && customer.equals(o.optString("ib_customer_id")));
        List<JSONObject> delivered = Store.sorted(orders, "id", false).stream().filter(o -> "delivered".equals(o.optString("status")))
                .collect(java.util.stream.Collectors.toList());
        double deliveredTotal = Store.sum(delivered, byValue ? "amount" : "qty");
        JSONObject earned = slabFor(scheme, deliveredTotal);
        double cashbackRate = earned == null ? 0 : earned.optDouble("discount_value", 0);
        detail.put("is_user_registered", !booked.isEmpty())
                .put("booked_quantity", StartRoutes.amount(bookedQty))
                .put("booking_amount", StartRoutes.amount(Store.sum(booked, "booking_amount")))
                .put("booked_products", bookedProducts)
                .put("booked_slab_id", bookedSlab == null ? JSONObject.NULL : bookedSlab.getString("id"))
                .put("pending_bookings", pending)
                .put("booking_order_status", pending.length() > 0 ? "pending" : booked.isEmpty() ? JSONObject.NULL : "done")
                .put("delivered", StartRoutes.amount(deliveredTotal))
                .put("to_be_delivered", StartRoutes.amount(Store.sum(orders, byValue ? "amount" : "qty") - deliveredTotal))
                .put("accumulated_cashback", StartRoutes.amount(byValue ? deliveredTotal * cashbackRate / 100 : deliveredTotal * cashbackRate))
                .put("credited_cashback", StartRoutes.amount(Store.sum(orders, "cashback_credited")));
        return detail;
    }

    // ------------------------------------------------------------------ helpers

    /** The base URL this request came in on (its host and port), ending in "/". */
    static String base(BackendServer.Call call) {
        return "http://" + call.header("Host") + "/";
    }

    static String requiredQuery(BackendServer.Call call, String name) {
        String value = call.query(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.Failure(400, name + " is required");
        }
        return value;
    }

    static JSONObject first(List<JSONObject> records) {
        return records.isEmpty() ? null : records.get(0);
    }

    static JSONObject copy(JSONObject record) throws Exception {
        return new JSONObject(record.toString());
    }

    /** A QR-like PNG: the text's hash drawn as a 21x21 grid of dark and light squares. */
    private static byte[] qr(String text) throws Exception {
        // Unlike a real QR code, this grid has no finder patterns and encodes no data, so a
        // scanner cannot read the UPI address from it. The generator is seeded from the text's
        // hashCode, so the same address always draws the same pattern.
        BufferedImage image = new BufferedImage(168, 168, BufferedImage.TYPE_INT_RGB);
        long seed = text.hashCode();
        for (int y = 0; y < 21; y++) {
            for (int x = 0; x < 21; x++) {
                seed = seed * 6364136223846793005L + 1442695040888963407L;
                int colour = (seed >>> 33) % 2 == 0 ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < 8; dy++) {
                    for (int dx = 0; dx < 8; dx++) {
                        image.setRGB(x * 8 + dx, y * 8 + dy, colour);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ the farmer sale and its OTP

    private static void registerFarmerSale(BackendServer server) {
        // The modes a sale can be paid with.
        server.route("GET", "", "pos/v1/payment-mode", call -> {
            call.dealer();
            return new JSONArray(call.store.all("sale_payment_modes"));
        });
        // The sale: with send_otp only the farmer's OTP for what validate_for (or send_otp itself) names is sent (an SMS: the
        // store's "kyc_otps"); without it the sale is recorded, once that OTP was validated. The farmer-sales cart's
        // sale (its request carries skip_otp_validation) is recorded as the farmer's transaction, as v2 records it.
        server.route("POST", "", "pos/v1/farmer/{id}/order", call -> {
            JSONObject centre = call.dealer();
            JSONObject farmer = call.store.get("farmers", "id", call.param("id"));
            if (call.query("send_otp") == null && call.json().has("skip_otp_validation")) {
                return FarmerSalesRoutes.recordSale(call, farmer);
            }
            if (!centre.optString("centre_id").equals(farmer.optString("centre_id"))) {
                throw new BackendServer.Failure(404, "Farmer " + call.param("id") + " is not the centre's");
            }
            JSONObject sale = call.json();
            JSONArray payments = sale.optJSONArray("payment_details");
            double total = Double.parseDouble(String.valueOf(call.required("total_price")));
            double paid = 0;
            for (int i = 0; payments != null && i < payments.length(); i++) {
                JSONObject payment = payments.getJSONObject(i);
                if (call.store.find("payment_modes", "id", payment.opt("payment_mode")) == null) {
                    call.store.get("sale_payment_modes", "id", payment.opt("payment_mode"));
                }
                paid += Double.parseDouble(payment.getString("amount"));
            }
            if (Math.abs(paid - total) > 0.005) {
                throw new BackendServer.Failure(400, "Payments of " + paid + " do not make up the sale's " + total);
            }
            String sendOtp = call.query("send_otp");
            String purpose = sendOtp == null || "true".equals(sendOtp) || "false".equals(sendOtp) ? call.query("validate_for") : sendOtp;
            if (sendOtp != null && !"false".equals(sendOtp)) {
                if (purpose == null) {
                    throw new BackendServer.Failure(400, "validate_for is required");
                }
                call.store.add("kyc_otps", new JSONObject().put("farmer_id", farmer.getLong("id"))
                        .put("phone_number", farmer.getJSONObject("farmer").getString("phone_number"))
                        .put("purpose", purpose).put("otp", String.valueOf(1000 + new java.util.Random().nextInt(9000)))
                        .put("status", "sent"));
                return new JSONObject();
            }
            if (purpose != null) {
                JSONObject insurance = sale.optJSONObject("insurance");
                String hash = insurance != null && !insurance.isNull("otp_hash") ? insurance.getString("otp_hash")
                        : sale.optString("otp_hash_for_credit_by_lender", "");
                JSONObject otp = call.store.find("kyc_otps", "hashcode", hash);
                if (otp == null || otp.getLong("farmer_id") != farmer.getLong("id") || !"validated".equals(otp.getString("status"))) {
                    throw new BackendServer.Failure(400, "The farmer's OTP is not verified");
                }
                otp.put("status", "used");
            }
            call.store.add("farmer_sales", new JSONObject().put("farmer_id", farmer.getLong("id"))
                    .put("centre_id", centre.optString("centre_id")).put("total_price", total)
                    .put("order_details", sale.optJSONArray("order_details")).put("payment_details", payments)
                    .put("insurance", sale.opt("insurance")).put("validated_for", purpose == null ? JSONObject.NULL : purpose)
                    .put("created_at", MANDATE_TIME.format(Instant.now())));
            return new JSONObject();
        });
        // The OTP the farmer read out: the last one sent to the farmer; a valid one gives the hash the sale carries.
        server.route("POST", "", "pos/v1/farmer/{id}/validate-otp", call -> {
            call.dealer();
            JSONObject farmer = call.store.get("farmers", "id", call.param("id"));
            String entered = String.valueOf(call.required("otp"));
            List<JSONObject> sent = call.store.where("kyc_otps",
                    o -> o.optLong("farmer_id") == farmer.optLong("id") && "sent".equals(o.optString("status")));
            if (sent.isEmpty()) {
                throw new BackendServer.Failure(400, "No OTP was sent to the farmer");
            }
            JSONObject otp = sent.get(sent.size() - 1);
            if (!otp.getString("otp").equals(entered)) {
                otp.put("attempts", otp.optInt("attempts") + 1);
                throw new BackendServer.Failure(400, "Wrong OTP");
            }
            otp.put("status", "validated").put("hashcode", "otp-" + otp.getLong("id") + "-" + Integer.toHexString((entered + farmer.getLong("id")).hashCode()));
            return new JSONObject().put("hashcode", otp.getString("hashcode"));
        });
        // The OTP read out by a voice call to the farmer instead of the SMS.
        server.route("POST", "", "pos/v1/trigger-otp-ivr", call -> {
            call.dealer();
            JSONObject farmer = FarmerSalesRoutes.byAuthId(call.store, String.valueOf(call.required("farmer_auth_id")));
            if (farmer == null) {
                throw new BackendServer.Failure(404, "Farmer not found");
            }
            List<JSONObject> sent = call.store.where("kyc_otps",
                    o -> o.optLong("farmer_id") == farmer.optLong("id") && "sent".equals(o.optString("status")));
            if (sent.isEmpty()) {
                throw new BackendServer.Failure(400, "No OTP was sent to the farmer");
            }
            sent.get(sent.size() - 1).put("called", true);
            return new JSONObject();
        });
    }

    // ------------------------------------------------------------------ farmer KYC: ID proof and bank account

    private static void registerFarmerKyc(BackendServer server) {
        // The document types of one kind (identity_proof_type, bank_document_type); without data_type, every kind.
        server.route("GET", "", "digilocker/v1/master-data", call -> {
            String kind = call.query("data_type");
            List<JSONObject> types = call.store.where("kyc_document_types",
                    t -> kind == null || kind.isEmpty() || kind.equals(t.optString("kind")));
            if (types.isEmpty()) {
                throw new BackendServer.Failure(400, "Unknown data_type " + kind);
            }
            JSONObject reply = new JSONObject();
            for (JSONObject type : types) {
                JSONArray list = reply.optJSONArray(type.getString("kind"));
                if (list == null) {
                    reply.put(type.getString("kind"), list = new JSONArray());
                }
                list.put(new JSONObject().put("id", String.valueOf(type.get("id"))).put("name", type.getString("name"))
                        .put("sample_image", type.opt("sample_image")));
            }
            return reply;
        });
        // The farmer's ID proofs and bank accounts (each with its passbook), newest first.
        server.route("GET", "", "digilocker/v1/farmer/{id}/documents", call -> {
            JSONObject farmer = kycFarmer(call);
            JSONArray proofs = new JSONArray();
            List<JSONObject> own = call.store.where("kyc_documents", d -> d.optLong("farmer_id") == farmer.optLong("id"));
            for (int i = own.size() - 1; i >= 0; i--) {
                JSONObject proof = new JSONObject(own.get(i).toString());
                proof.remove("farmer_id");
                proofs.put(proof);
            }
            JSONArray accounts = new JSONArray();
            List<JSONObject> banks = call.store.where("kyc_bank_accounts", b -> b.optLong("farmer_id") == farmer.optLong("id"));
            for (int i = banks.size() - 1; i >= 0; i--) {
                accounts.put(bankAccount(call.store, banks.get(i)));
            }
            return new JSONObject().put("user_identity_proof", proofs).put("user_bank_account", accounts)
                    .put("user_identity_proof_status", own.isEmpty() ? JSONObject.NULL : own.get(own.size() - 1).get("verification_status"))
                    .put("user_bank_account_status", banks.isEmpty() ? JSONObject.NULL : banks.get(banks.size() - 1).get("verification_status"));
        });
        // OCR of a photo: what the registries hold of the farmer whose card it is (the farmer's record, by phone).
        server.route("POST", "", "digilocker/v1/farmer/{id}/aadhaar-ocr", call -> {
            // The photo is never read. Any non-empty aadhaar_front returns the registry record
            // found by the farmer's phone number, whereas OCR would read the details from the card
            // image itself.
            JSONObject record = call.json().optString("aadhaar_front").isEmpty() ? null : registryRecord(call, kycFarmer(call));
            if (record == null) {
                return new JSONObject().put("result", JSONObject.NULL).put("error", "Aadhaar not readable");
            }
            return new JSONObject().put("error", JSONObject.NULL).put("result", new JSONObject()
                    .put("aadhaarNumber", record.get("aadhaar_number")).put("address", record.get("address"))
                    .put("dob", record.get("dob")).put("fullName", record.get("full_name")).put("gender", record.get("gender")));
        });
        server.route("POST", "", "digilocker/v1/farmer/{id}/pan-ocr", call -> {
            // As with the Aadhaar route, the image content is ignored. Any non-empty
            // pan_card_image returns the name and PAN of the registry record found by the farmer's
            // phone, not text read from the card.
            JSONObject record = call.json().optString("pan_card_image").isEmpty() ? null : registryRecord(call, kycFarmer(call));
            if (record == null) {
                throw new BackendServer.Failure(422, "PAN not readable");
            }
            return new JSONObject().put("fullName", record.get("full_name")).put("panNumber", record.get("pan_number"));
        });
        // The CKYC check of the Aadhaar details: they must match the registry's record; the proof is kept with the result.
        server.route("POST", "", "digilocker/v1/farmer/{id}/ckyc", call -> {
            JSONObject farmer = kycFarmer(call);
            JSONObject body = call.json();
            String lastFour = String.valueOf(call.required("aadhaar_last_four_digit"));
            JSONObject record = registryRecord(call, farmer);
            boolean matches = record != null && record.getString("aadhaar_number").endsWith(lastFour)
                    && record.getString("dob").equals(body.optString("dob"))
                    && record.getString("full_name").equalsIgnoreCase(body.optString("name_on_aadhaar").trim());
            JSONObject type = call.store.find("kyc_document_types", "name", "Aadhaar Card");
            JSONObject proof = kycProof(call, farmer, type.getInt("id"), "XXXXXXXX" + lastFour, body.optString("name_on_aadhaar"),
                    matches ? "APPROVED" : "REJECTED");
            JSONObject metaData = new JSONObject();
            if (matches) {
                metaData.put("identity_master", new JSONObject().put("ckyc", new JSONObject()
                        .put("details", new JSONObject().put("ckycNo", record.getString("ckyc_no")))));
            } else {
                metaData.put("identity_master_error", "No CKYC record matches these Aadhaar details");
            }
            proof.put("meta_data", metaData);
            return new JSONObject(proof.toString());
        });
        server.route("POST", "", "digilocker/v1/farmer/{id}/pan-ekyc", call -> {
            JSONObject farmer = kycFarmer(call);
            String pan = String.valueOf(call.required("pan_number"));
            JSONObject record = registryRecord(call, farmer);
            boolean matches = record != null && record.getString("pan_number").equals(pan);
            JSONObject type = call.store.find("kyc_document_types", "name", "PAN Card");
            JSONObject proof = kycProof(call, farmer, type.getInt("id"), pan, record == null ? "" : record.getString("full_name"),
                    matches ? "VERIFIED" : "REJECTED");
            proof.put("meta_data", matches ? new JSONObject()
                    : new JSONObject().put("identity_master_error", "PAN " + pan + " could not be verified"));
            return new JSONObject(proof.toString());
        });
        // The farmer's OTP confirming a document (document_type: identity_proof, bank_account), sent as an SMS ("kyc_otps").
        server.route("POST", "", "digilocker/v1/kyc-otp/action/generate", call -> {
            JSONObject farmer = call.store.get("farmers", "id", call.required("farmer_id"));
            call.store.add("kyc_otps", new JSONObject().put("farmer_id", farmer.getLong("id"))
                    .put("phone_number", farmer.getJSONObject("farmer").getString("phone_number"))
                    .put("purpose", String.valueOf(call.required("document_type")))
                    .put("otp", String.valueOf(1000 + new java.util.Random().nextInt(9000))).put("status", "sent"));
            return new JSONObject();
        });
        server.route("POST", "", "digilocker/v1/kyc-otp/action/validate", call -> {
            JSONObject farmer = call.store.get("farmers", "id", call.required("farmer_id"));
            String purpose = String.valueOf(call.required("document_type"));
            String entered = String.valueOf(call.required("otp"));
            // The farmer's last OTP sent, whatever document it was sent for: BelviRa's OTP screen sends each as
            // identity_proof and validates it as the document it confirms.
            List<JSONObject> sent = call.store.where("kyc_otps", o -> o.optLong("farmer_id") == farmer.optLong("id")
                    && "sent".equals(o.optString("status")));
            if (sent.isEmpty()) {
                throw new BackendServer.Failure(400, "No OTP was sent to the farmer");
            }
            JSONObject otp = sent.get(sent.size() - 1);
            if (!otp.getString("otp").equals(entered)) {
                otp.put("attempts", otp.optInt("attempts") + 1);
                throw new BackendServer.Failure(400, "Wrong OTP");
            }
            otp.put("status", "validated").put("hashcode", "kyc-" + otp.getLong("id") + "-" + Integer.toHexString((entered + purpose).hashCode()));
            return new JSONObject().put("hashcode", otp.getString("hashcode"));
        });
        // A bank account, confirmed by the farmer's validated bank_account OTP; then its passbook photo.
        server.route("POST", "", "digilocker/v2/farmer/{id}/user-bank-account", call -> {
            JSONObject farmer = kycFarmer(call);
            JSONObject body = call.json();
            String number = String.valueOf(call.required("account_number"));
            String ifsc = String.valueOf(call.required("ifsc_code"));
            if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                throw new BackendServer.Failure(400, "Invalid IFSC code " + ifsc);
            }
            useOtp(call, farmer);
            JSONObject account = call.store.add("kyc_bank_accounts", new JSONObject().put("farmer_id", farmer.getLong("id"))
                    .put("account_number", number).put("ifsc_code", ifsc)
                    .put("account_holder_name", farmer.getJSONObject("farmer").getString("full_name"))
                    .put("bank_ifsc_detail", body.opt("bank_ifsc_detail")).put("verification_status", "PENDING")
                    .put("created_at", MANDATE_TIME.format(Instant.now())));
            return bankAccount(call.store, account).put("user", farmer.getLong("id"))
                    .put("created_at", account.get("created_at")).put("updated_at", account.get("created_at"));
        });
        server.route("POST", "", "digilocker/v1/farmer/{id}/user-bank-account/{account}/details", call -> {
            JSONObject farmer = kycFarmer(call);
            JSONObject account = call.store.get("kyc_bank_accounts", "id", Long.parseLong(call.param("account")));
            if (account.getLong("farmer_id") != farmer.getLong("id")) {
                throw new BackendServer.Failure(404, "Bank account " + call.param("account") + " is not the farmer's");
            }
            String photo = String.valueOf(call.required("front_url"));
            JSONObject type = call.store.get("kyc_document_types", "id", call.required("bank_document_type"));
            JSONArray details = account.optJSONArray("details");
            if (details == null) {
                account.put("details", details = new JSONArray());
            }
            JSONObject detail = new JSONObject().put("id", String.valueOf(details.length() + 1)).put("front_url", photo)
                    .put("verification_status", "PENDING").put("user_bank_account", account.getLong("id"))
                    .put("bank_document_type", type.getInt("id"));
            details.put(detail);
            account.put("verification_status", "DOCUMENT_SUBMITTED");
            return detail;
        });
    }

    /** The farmer of the path's id, who must be one of the signed-in dealer's centre. */
    private static JSONObject kycFarmer(BackendServer.Call call) throws Exception {
        JSONObject centre = call.dealer();
        JSONObject farmer = call.store.get("farmers", "id", Long.parseLong(call.param("id")));
        if (!centre.optString("centre_id").equals(farmer.optString("centre_id"))) {
            throw new BackendServer.Failure(404, "Farmer " + call.param("id") + " is not the centre's");
        }
        return farmer;
    }

    /** The farmer's validated OTP whose hash the request carries (otp_hash), used up by the document it confirms. */
    static void useOtp(BackendServer.Call call, JSONObject farmer) throws Exception {
        JSONObject otp = call.store.find("kyc_otps", "hashcode", call.json().optString("otp_hash"));
        if (otp == null || otp.getLong("farmer_id") != farmer.getLong("id") || !"validated".equals(otp.getString("status"))) {
            throw new BackendServer.Failure(400, "The farmer's OTP is not verified");
        }
        otp.put("status", "used");
    }

    private static JSONObject registryRecord(BackendServer.Call call, JSONObject farmer) throws Exception {
        return call.store.find("ckyc_registry", "phone", farmer.getJSONObject("farmer").getString("phone_number"));
    }

    /** The farmer's ID proof of this type, added or updated with the check's result. */
    private static JSONObject kycProof(BackendServer.Call call, JSONObject farmer, int type, String number, String name,
                                       String status) throws Exception {
        JSONObject proof = null;
        for (JSONObject d : call.store.where("kyc_documents", d -> d.optLong("farmer_id") == farmer.optLong("id"))) {
            if (d.getInt("identity_proof_type") == type) {
                proof = d;
            }
        }
        if (proof == null) {
            proof = call.store.add("kyc_documents", new JSONObject().put("farmer_id", farmer.getLong("id"))
                    .put("identity_proof_type", type));
        }
        return proof.put("identity_proof_number", number).put("kyc_name", name).put("verification_status", status)
                .put("front_url", JSONObject.NULL).put("back_url", JSONObject.NULL)
                .put("updated_at", DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC).format(Instant.now()));
    }

    static JSONObject bankAccount(Store store, JSONObject account) throws Exception {
        JSONArray details = account.optJSONArray("details");
        return new JSONObject().put("id", String.valueOf(account.getLong("id")))
                .put("account_number", account.getString("account_number")).put("ifsc_code", account.getString("ifsc_code"))
                .put("account_holder_name", account.opt("account_holder_name"))
                .put("verification_status", account.getString("verification_status"))
                .put("user_bank_account_details", details == null ? new JSONArray() : details)
                .put("meta_data", JSONObject.NULL);
    }
}

package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The backend stand-in's endpoints for dealer onboarding, document collection, BelviRa KYC, disbursements and payment gateways. */
final class OnboardingPaymentsRoutes {
    private OnboardingPaymentsRoutes() {
    }

    static void register(BackendServer server) {
        onboardingTicket(server);
        uploads(server);
        addresses(server);
        aadhaar(server);
        credit(server);
        paymentGateway(server);
    }

    // ---- Digital onboarding: the sign-up ticket and its documents (IDigitalOnboardingApiService) ----

    private static void onboardingTicket(BackendServer server) {
        // The dashboard: the ticket by its id, else the number's ticket; none yet is 404 (the app then creates one).
        server.route("GET", "", "onboarding/ticket", call -> {
            String id = call.query("ticket_id");
            JSONObject ticket = id != null && !id.isEmpty()
                    ? call.store.get("onboarding_tickets", "id", id)
                    : call.store.find("onboarding_tickets", "mobile", call.query("mobile"));
            if (ticket == null) {
                throw new BackendServer.Failure(404, "No onboarding ticket for " + call.query("mobile"));
            }
            return StartRoutes.data(ticket);
        });
        // A new ticket for the number, its documents from the template of its type; the number's ticket when it has one.
        server.route("POST", "", "onboarding/ticket", call -> {
            String mobile = String.valueOf(call.required("mobile"));
            JSONObject ticket = call.store.find("onboarding_tickets", "mobile", mobile);
            if (ticket == null) {
                String type = call.json().optString("ticket_type", "new");
                JSONObject template = call.store.find("onboarding_templates", "ticket_type", type);
                if (template == null) {
                    template = call.store.get("onboarding_templates", "ticket_type", "new");
                }
                ticket = new JSONObject(template.toString());
                ticket.put("id", String.valueOf(5000 + call.store.all("onboarding_tickets").size() + 1));
                ticket.put("mobile", mobile);
                ticket.put("ticket_type", type);
                call.store.add("onboarding_tickets", ticket);
            }
            return StartRoutes.data(new JSONObject().put("id", ticket.getString("id")));
        });
        // The signed-in user's documents in a state (pending: those still to add).
        server.route("GET", "", "onboarding/customer-documents", call -> {
            JSONObject ticket = call.store.get("onboarding_tickets", "mobile", call.phone());
            String state = call.query("doc_state");
            JSONObject copy = new JSONObject(ticket.toString());
            JSONArray documents = new JSONArray();
            JSONArray all = ticket.getJSONArray("documents");
            for (int i = 0; i < all.length(); i++) {
                if (state == null || state.equals(all.getJSONObject(i).optString("state"))) {
                    documents.put(all.getJSONObject(i));
                }
            }
            return StartRoutes.data(copy.put("documents", documents));
        });
        server.route("GET", "", "onboarding/ticket-document", call -> StartRoutes.data(
                document(ticket(call, call.query("ticket_id")), call.query("document_key"))));
        // Saves each document: its fields' values, its attachments (uploaded first), its metadata; it is then submitted (or skipped).
        server.route("PATCH", "", "onboarding/ticket-document", call -> {
            JSONObject ticket = ticket(call, String.valueOf(call.required("ticket_id")));
            JSONArray saves = call.json().getJSONArray("documents");
            JSONObject saved = null;
            for (int i = 0; i < saves.length(); i++) {
                saved = save(call, ticket, saves.getJSONObject(i));
            }
            return StartRoutes.data(saved);
        });
        // The app's push token for the coordinator (the dashboard sends it once for a new partner).
        server.route("PUT", "", "user-management/coordinators/current/fcm-tokens", call -> {
            String phone = call.phone();
            JSONObject token = call.store.find("fcm_tokens", "mobile", phone);
            if (token == null) {
                token = call.store.add("fcm_tokens", new JSONObject().put("mobile", phone));
            }
            token.put("token", call.required("token")).put("application", call.query("application"));
            return new JSONObject();
        });
    }

    private static JSONObject ticket(BackendServer.Call call, String id) {
        if (id == null || id.isEmpty()) {
            throw new BackendServer.Failure(400, "ticket_id is required");
        }
        return call.store.get("onboarding_tickets", "id", id);
    }

    /** The ticket's document (or a document's child) with the key; 404 when it has none. */
    static JSONObject document(JSONObject ticket, String key) throws JSONException {
        JSONObject found = findDocument(ticket.optJSONArray("documents"), key);
        if (found == null) {
            throw new BackendServer.Failure(404, "Document " + key + " not found on ticket " + ticket.optString("id"));
        }
        return found;
    }

    private static JSONObject findDocument(JSONArray documents, String key) throws JSONException {
        if (documents == null) {
            return null;
        }
        for (int i = 0; i < documents.length(); i++) {
            JSONObject document = documents.getJSONObject(i);
            if (document.optString("key").equals(key)) {
                return document;
            }
            JSONObject child = findDocument(document.optJSONArray("children"), key);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Checks the whole save first (fields against their patterns, attachments uploaded), then applies it. */
    private static JSONObject save(BackendServer.Call call, JSONObject ticket, JSONObject save) throws JSONException {
        JSONObject document = document(ticket, save.getString("key"));
        if (save.optBoolean("is_skipped")) {
            if (document.optBoolean("mandatory")) {
                throw new BackendServer.Failure(400, document.optString("title") + " can't be skipped");
            }
            return document.put("state", "skipped");
        }
        Map<JSONObject, String> values = new java.util.LinkedHashMap<>();
        for (JSONObject value : list(save.optJSONArray("fields"))) {
            JSONObject field = byKey(document.optJSONArray("fields"), "key", value.getString("key"));
            if (field == null) {
                throw new BackendServer.Failure(400, "Unknown field " + value.getString("key"));
            }
            String regex = text(field, "regex");
            String text = text(value, "value");
            if (!regex.isEmpty() && !text.matches(regex)) {
                throw new BackendServer.Failure(400, "Enter a valid " + field.optString("label"));
            }
            values.put(field, text);
        }
        Map<JSONObject, JSONObject> uploads = new java.util.LinkedHashMap<>();
        for (JSONObject sent : list(save.optJSONArray("attachments"))) {
            JSONObject attachment = byKey(document.optJSONArray("attachments"), "id", sent.optString("id"));
            if (attachment == null) {
                throw new BackendServer.Failure(400, "Unknown attachment " + sent.optString("id"));
            }
            JSONObject upload = call.store.find("uploads", "key", sent.optString("uuid"));
            if (upload == null || !upload.optBoolean("uploaded")) {
                throw new BackendServer.Failure(400, attachment.optString("label") + " is not uploaded");
            }
            uploads.put(attachment, upload);
        }
        for (JSONObject attachment : list(document.optJSONArray("attachments"))) {
            if (document.optBoolean("mandatory") && attachment.isNull("uuid") && !uploads.containsKey(attachment)) {
                throw new BackendServer.Failure(400, attachment.optString("label") + " is required");
            }
        }
        JSONObject metaData = new JSONObject();
        for (JSONObject meta : list(save.optJSONArray("meta_data"))) {
            metaData.put(meta.getString("key"), meta.opt("value"));
        }
        if (metaData.has("request_id")) {
            verifyAadhaarOtp(call, metaData, values);
        }
        for (Map.Entry<JSONObject, String> value : values.entrySet()) {
            value.getKey().put("value", value.getValue());
        }
        for (Map.Entry<JSONObject, JSONObject> upload : uploads.entrySet()) {
            upload.getKey().put("uuid", upload.getValue().getString("key")).put("file_url", upload.getValue().getString("url"));
        }
        for (java.util.Iterator<String> keys = metaData.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("otp")) {
                putMeta(document, key, metaData.get(key));
            }
        }
        document.put("state", metaData.has("request_id") ? "verified" : "submitted").put("comment", JSONObject.NULL);
        return document;
    }

    /** The field's text; "" when it is missing or null (org.json's optString gives "null" for null). */
    static String text(JSONObject record, String field) {
        return record.isNull(field) ? "" : record.optString(field);
    }

    static void putMeta(JSONObject document, String key, Object value) throws JSONException {
        JSONArray meta = document.optJSONArray("meta_data");
        if (meta == null) {
            meta = new JSONArray();
            document.put("meta_data", meta);
        }
        JSONObject entry = byKey(meta, "key", key);
        if (entry == null) {
            meta.put(new JSONObject().put("key", key).put("value", value));
        } else {
            entry.put("value", value);
        }
    }

    static Object meta(JSONObject document, String key) throws JSONException {
        JSONObject entry = byKey(document.optJSONArray("meta_data"), "key", key);
        return entry == null ? null : entry.opt("value");
    }

    static JSONObject byKey(JSONArray records, String field, String value) throws JSONException {
        for (JSONObject record : list(records)) {
            if (record.optString(field).equals(value)) {
                return record;
            }
        }
        return null;
    }

    static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    // ---- Uploads: a pre-signed URL on this server, then the file PUT to it ----

    private static void uploads(BackendServer server) {
        server.route("GET", "", "s3-upload-path", call -> {
            String key = "onboarding/" + call.query("document_key") + "/" + UUID.randomUUID();
            String url = "http://" + call.header("Host") + "/s3/" + key;
            call.store.add("uploads", new JSONObject(Map.of("key", key, "url", url, "uploaded", false)));
            return StartRoutes.data(new JSONObject(Map.of("url", url, "key", key)));
        });
        server.route("PUT", "", "s3/{folder}/{document}/{name}", call -> {
            String key = call.param("folder") + "/" + call.param("document") + "/" + call.param("name");
            JSONObject upload = call.store.get("uploads", "key", key);
            if (call.body.isEmpty()) {
                throw new BackendServer.Failure(400, "Empty upload");
            }
            upload.put("uploaded", true).put("content_type", call.header("Content-Type")).put("size", call.body.length());
            return new BackendServer.Reply(200, "");
        });
    }

    // ---- Addresses for the business details ----

    private static void addresses(BackendServer server) {
        server.route("GET", "", "states", call -> StartRoutes.data(new JSONArray(call.store.all("address_states"))));
        server.route("GET", "", "districts", call -> StartRoutes.data(new JSONArray(
                call.store.where("address_districts", d -> d.optString("state_id").equals(call.query("state_id"))))));
        server.route("GET", "", "blocks", call -> StartRoutes.data(new JSONArray(
                call.store.where("address_blocks", b -> b.optString("district_id").equals(call.query("district_id"))))));
    }

    // ---- Aadhaar e-KYC: OCR of the card's photos, then the OTP sent to the number linked to the Aadhaar ----

    private static void aadhaar(BackendServer server) {
        // Reads the card number printed on the photos (the photo's text), and the holder's details from the registry.
        server.route("POST", "", "v1/aadhaar/ocr", call -> {
            String number = null;
            for (String side : new String[]{"aadhaarFront", "aadhaarBack"}) {
                byte[] image = java.util.Base64.getMimeDecoder().decode(String.valueOf(call.required(side)));
                java.util.regex.Matcher printed = java.util.regex.Pattern.compile("\\b[2-9][0-9]{3} [0-9]{4} [0-9]{4}\\b")
                        .matcher(new String(image, java.nio.charset.StandardCharsets.ISO_8859_1));
                if (number == null && printed.find()) {
                    number = printed.group().replace(" ", "");
                }
            }
            if (number == null) {
                throw new BackendServer.Failure(422, "The Aadhaar number could not be read from the photos");
            }
            JSONObject holder = call.store.find("aadhaar_registry", "aadhaar_number", number);
            JSONObject result = new JSONObject().put("aadhaarNumber", number);
            if (holder != null) {
                result.put("fullName", holder.get("full_name")).put("dob", holder.get("dob"))
                        .put("gender", holder.get("gender")).put("address", holder.get("address"));
            }
            return new JSONObject().put("result", result);
        });
        // The OTP goes to the mobile number linked to the Aadhaar (kept in the store as the SMS would carry it).
        server.route("POST", "", "onboarding/aadhaar-generate-otp", call -> {
            String number = String.valueOf(call.required("aadhaarNo")).replace(" ", "");
            if (!"yes".equalsIgnoreCase(text(call.json(), "consent")) && !"y".equalsIgnoreCase(text(call.json(), "consent"))) {
                throw new BackendServer.Failure(400, "Consent is required for Aadhaar e-KYC");
            }
            JSONObject holder = call.store.find("aadhaar_registry", "aadhaar_number", number);
            if (holder == null) {
                throw new BackendServer.Failure(404, "No Aadhaar " + number);
            }
            String requestId = "AOTP-" + call.store.nextId("aadhaar_otps");
            String otp = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            call.store.add("aadhaar_otps", new JSONObject().put("request_id", requestId).put("aadhaar_number", number)
                    .put("mobile", holder.getString("mobile")).put("otp", otp).put("used", false));
            return StartRoutes.data(new JSONObject().put("request_id", requestId));
        });
    }

    /** The Aadhaar save carries the OTP request's id and the OTP entered: a wrong or used OTP is refused. */
    private static void verifyAadhaarOtp(BackendServer.Call call, JSONObject metaData, Map<JSONObject, String> values) throws JSONException {
        JSONObject sent = call.store.find("aadhaar_otps", "request_id", text(metaData, "request_id"));
        if (sent == null || sent.optBoolean("used") || !sent.getString("otp").equals(text(metaData, "otp"))) {
            throw new BackendServer.Failure(400, "Invalid OTP");
        }
        for (Map.Entry<JSONObject, String> value : values.entrySet()) {
            if (value.getKey().optString("key").equals("aadhaar_number")
                    && !value.getValue().replace(" ", "").equals(sent.getString("aadhaar_number"))) {
                throw new BackendServer.Failure(400, "The OTP was sent for another Aadhaar number");
            }
        }
        sent.put("used", true);
    }

    // ---- The lender's credit offer on the ticket, and a credit-limit enhancement for the shop ----

    private static void credit(BackendServer server) {
        server.route("PATCH", "", "onboarding/ticket/avail-credit", call -> {
            JSONObject ticket = ticket(call, String.valueOf(call.required("ticket_id")));
            JSONObject offer = ticket.optJSONObject("avail_credit");
            if (offer == null || !offer.optBoolean("show")) {
                throw new BackendServer.Failure(400, "No credit offer on ticket " + ticket.getString("id"));
            }
            offer.put("accepted", call.json().getBoolean("credit_availed"));
            return new JSONObject();
        });
        // Accepting adds the enhancement to the centre's credit limit and available credit.
        server.route("PATCH", "", "customer-management/update-customer-limit-enhancement-accepted", call -> {
            JSONObject centre = call.store.get("centres", "partner_id", call.required("sap_partner_id"));
            double amount = centre.optDouble("limit_enhancement_amount", 0);
            if (amount <= 0) {
                throw new BackendServer.Failure(400, "No credit-limit enhancement for " + centre.getString("partner_id"));
            }
            if (call.json().getBoolean("limit_enhancement_accepted")) {
                centre.put("credit_limit", centre.optDouble("credit_limit") + amount)
                        .put("available_credit", centre.optDouble("available_credit") + amount)
                        .put("limit_enhancement_amount", 0.0);
            }
            centre.put("limit_enhancement_accepted", call.json().getBoolean("limit_enhancement_accepted"));
            return new BackendServer.Reply(200, "");
        });
    }

    // ---- The in-house payment gateway: a session for the amount and the entity it pays, its checkout page ----

    private static void paymentGateway(BackendServer server) {
        server.route("POST", "", "payment/v1/pg-session", call -> {
            JSONObject request = call.json();
            String type = String.valueOf(call.required("entity_type"));
            double paise = Double.parseDouble(String.valueOf(call.required("total_amount")));
            if (paise <= 0) {
                throw new BackendServer.Failure(400, "Enter an amount above zero");
            }
            if (type.equals("security_deposit")) {
                JSONObject deposit = document(ticket(call, text(request, "entity_id")), "security_deposit");
                double due = Double.parseDouble(text(byKey(deposit.getJSONArray("fields"), "key", "security_amount"), "value")) * 100;
                if (Math.abs(due - paise) > 0.5) {
                    throw new BackendServer.Failure(400, "The security deposit is " + (due / 100));
                }
            }
            String reference = "PGS-" + (1000 + call.store.nextId("pg_sessions"));
            String base = "http://" + call.header("Host") + "/pg/" + reference;
            call.store.add("pg_sessions", new JSONObject().put("reference_id", reference).put("entity_type", type)
                    .put("entity_id", request.opt("entity_id")).put("total_amount", paise).put("channel", text(request, "channel"))
                    .put("status", "created").put("mobile", call.phone()));
            return StartRoutes.data(new JSONObject().put("pg_type", "PAYMENT_SERVICE").put("url", base + "/checkout")
                    .put("success_url", base + "/success").put("failure_url", base + "/failure").put("pending_url", base + "/pending")
                    .put("reference_id", reference).put("reference_type", "pg_session"));
        });
        // The checkout page the gateway's web view opens.
        server.route("GET", "", "pg/{reference}/checkout", call -> {
            JSONObject session = call.store.get("pg_sessions", "reference_id", call.param("reference"));
            return new BackendServer.Reply(200, "<html><body><h3>Pay Rs " + session.getDouble("total_amount") / 100
                    + "</h3><form method='post' action='pay'><button name='outcome' value='success'>Pay</button>"
                    + "<button name='outcome' value='failure'>Fail</button></form></body></html>", "text/html");
        });
        // The payer's choice on the checkout page (success, failure or pending); the page then goes to the matching URL.
        server.route("POST", "", "pg/{reference}/pay", call -> {
            JSONObject session = call.store.get("pg_sessions", "reference_id", call.param("reference"));
            if (!session.getString("status").equals("created")) {
                throw new BackendServer.Failure(409, "Session " + session.getString("reference_id") + " is " + session.getString("status"));
            }
            String outcome = call.query("outcome") != null ? call.query("outcome") : call.body.replaceFirst("^outcome=", "");
            if (!List.of("success", "failure", "pending").contains(outcome)) {
                throw new BackendServer.Failure(400, "Unknown outcome " + outcome);
            }
            session.put("status", outcome);
            if (session.getString("entity_type").equals("security_deposit") && !outcome.equals("failure")) {
                JSONObject deposit = document(ticket(call, session.getString("entity_id")), "security_deposit");
                putMeta(deposit, "payment_status", outcome);
                putMeta(deposit, "txn_id", session.getString("reference_id"));
                putMeta(deposit, "payment_response_time", System.currentTimeMillis() / 1000);
                if (outcome.equals("success")) {
                    deposit.put("state", "submitted");
                }
            }
            return new JSONObject().put("status", outcome)
                    .put("next_url", "http://" + call.header("Host") + "/pg/" + session.getString("reference_id") + "/" + outcome);
        });
        // The page the checkout ends on (the gateway's web view watches for these addresses).
        server.route("GET", "", "pg/{reference}/{outcome}", call -> new BackendServer.Reply(200, "<html><body>Payment "
                + call.store.get("pg_sessions", "reference_id", call.param("reference")).getString("status") + "</body></html>", "text/html"));
    }
}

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
        paymentSplit(server);
        disbursements(server);
        esignPages(server);
        belviRa(server);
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
        // A document; with an auth mode (NACH), the mandate's links for that mode.
        server.route("GET", "", "onboarding/ticket-document", call -> {
            JSONObject ticket = ticket(call, call.query("ticket_id"));
            JSONObject document = document(ticket, call.query("document_key"));
            String mode = call.query("auth_mode");
            if (mode != null && !mode.isEmpty()) {
                mandate(call, ticket, document, mode);
            }
            if (document.optString("key").equals("gstin")) {
                return StartRoutes.data(linkedGstins(call, ticket, document));
            }
            if (document.optString("key").equals("blank_cheque")) {
                // The cheques are of the account given in the bank details.
                JSONObject copy = new JSONObject(document.toString());
                putMeta(copy, "account_no", fieldValue(ticket, "bank_details", "account_number"));
                return StartRoutes.data(copy);
            }
            if (document.optString("key").equals("security_deposit")) {
                // The deposit's last gateway session: paid or left pending at the gateway, the document says so.
                List<JSONObject> sessions = call.store.where("pg_sessions", s -> s.optString("entity_type").equals("security_deposit")
                        && s.optString("entity_id").equals(ticket.optString("id")));
                JSONObject last = sessions.isEmpty() ? new JSONObject() : sessions.get(sessions.size() - 1);
                String status = last.optString("status");
                JSONObject copy = new JSONObject(document.toString());
                if (List.of("paid", "success", "pending").contains(status)) {
                    putMeta(copy, "payment_status", status.equals("pending") ? "pending" : "success");
                    putMeta(copy, "txn_id", last.getString("reference_id"));
                }
                return StartRoutes.data(copy);
            }
            return StartRoutes.data(document);
        });
        // Saves each document: its fields' values, its attachments (uploaded first), its metadata; it is then submitted (or skipped).
        server.route("PATCH", "", "onboarding/ticket-document", call -> {
            JSONObject ticket = ticket(call, String.valueOf(call.required("ticket_id")));
            JSONArray saves = call.json().getJSONArray("documents");
            JSONObject saved = null;
            for (int i = 0; i < saves.length(); i++) {
                saved = save(call, ticket, saves.getJSONObject(i));
            }
            // A document of several (licences, cheques), pending or sent back, is submitted once its mandatory parts are.
            for (JSONObject document : list(ticket.getJSONArray("documents"))) {
                List<JSONObject> parts = list(document.optJSONArray("children"));
                if (!parts.isEmpty() && List.of("pending", "rectification").contains(document.optString("state"))
                        && parts.stream().allMatch(part -> !part.optBoolean("mandatory")
                        || List.of("submitted", "verified").contains(part.optString("state")))) {
                    document.put("state", "submitted");
                }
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

    /** The GSTIN document with the GSTINs registered on the ticket's PAN as its field's choices, and their statuses. */
    private static JSONObject linkedGstins(BackendServer.Call call, JSONObject ticket, JSONObject document) throws JSONException {
        String panNumber = fieldValue(ticket, "pan_number", "pan_number");
        JSONArray inputs = new JSONArray();
        JSONObject statuses = new JSONObject();
        for (JSONObject gstin : call.store.all("gstins")) {
            if (!panNumber.isEmpty() && gstin.getString("pan").equalsIgnoreCase(panNumber)) {
                inputs.put(new JSONObject().put("key", gstin.getString("gstin"))
                        .put("value", gstin.getString("gstin") + " " + gstin.getString("trade_name")));
                statuses.put(gstin.getString("gstin"), gstin.getString("status"));
            }
        }
        JSONObject copy = new JSONObject(document.toString());
        byKey(copy.getJSONArray("fields"), "key", "gstin").put("inputs", inputs);
        putMeta(copy, "gstin_status", statuses);
        return copy;
    }

    /** The value given in a field of the ticket's document; "" when there is none. */
    private static String fieldValue(JSONObject ticket, String documentKey, String fieldKey) throws JSONException {
        JSONObject document = findDocument(ticket.optJSONArray("documents"), documentKey);
        JSONObject field = document == null ? null : byKey(document.optJSONArray("fields"), "key", fieldKey);
        return field == null ? "" : text(field, "value");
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
            if (text(sent, "uuid").isEmpty()) {
                continue;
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
        Object signing = meta(document, "esigning_url");
        if (metaData.has("esign_redirect_url") || metaData.has("user_initiated_cancellation")
                || (signing != null && signing != JSONObject.NULL)) {
            return esign(call, ticket, document, metaData);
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
            // Amazon S3 stores a zero-byte object when a PUT to a pre-signed URL has an empty
            // body, but this stub refuses an empty body with a 400 "Empty upload", so the upload
            // stays marked as not uploaded.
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
            // The lender's loan agreement is sent for signing once the credit is accepted.
            JSONObject agreement = findDocument(ticket.optJSONArray("documents"), "loan_agreement");
            if (offer.getBoolean("accepted") && agreement != null) {
                esign(call, ticket, agreement, new JSONObject());
            }
            return new JSONObject();
        });
        // Accepting adds the enhancement to the centre's credit limit and available credit; the accepted amount stays
        // on the centre (the home's card then asks to complete the application).
        server.route("PATCH", "", "customer-management/update-customer-limit-enhancement-accepted", call -> {
            JSONObject centre = call.store.get("centres", "partner_id", call.required("sap_partner_id"));
            double amount = centre.optDouble("limit_enhancement_amount", 0);
            if (amount <= 0 || centre.optBoolean("limit_enhancement_accepted")) {
                throw new BackendServer.Failure(400, "No credit-limit enhancement to accept for " + centre.getString("partner_id"));
            }
            if (call.json().getBoolean("limit_enhancement_accepted")) {
                centre.put("credit_limit", centre.optDouble("credit_limit") + amount)
                        .put("available_credit", centre.optDouble("available_credit") + amount);
            }
            centre.put("limit_enhancement_accepted", call.json().getBoolean("limit_enhancement_accepted"));
            return new BackendServer.Reply(200, "");
        });
    }

    // ---- The payment-method split of the shop's sales (PaymentMethodAPIService) ----

    private static void paymentSplit(BackendServer server) {
        // Each payment mode of the shop's sales (farmer transactions) made in the range: how many payments, how much.
        server.route("GET", "", "pos/v1/sales_report/payment_distribution", call -> {
            java.time.LocalDate from = OrdersCatalogRoutes.day(call.query("start_date"));
            java.time.LocalDate to = OrdersCatalogRoutes.day(call.query("end_date"));
            if (from == null || to == null || to.isBefore(from)) {
                throw new BackendServer.Failure(400, "A start_date and a later end_date are required");
            }
            Map<String, JSONObject> modes = new java.util.LinkedHashMap<>();
            for (JSONObject sale : call.store.all("farmer_transactions")) {
                java.time.LocalDate on = OrdersCatalogRoutes.day(sale.optString("created_at"));
                if (on == null || on.isBefore(from) || on.isAfter(to)) {
                    continue;
                }
                for (JSONObject payment : list(sale.optJSONArray("payment_details"))) {
                    JSONObject mode = payment.getJSONObject("payment_mode");
                    JSONObject row = modes.computeIfAbsent(mode.getString("name"), name -> new JSONObject());
                    row.put("payment_mode_name", mode.getString("name"))
                            .put("payment_mode_display_name", mode.isNull("display_name") ? JSONObject.NULL : mode.getString("display_name"))
                            .put("payment_mode_count", row.optInt("payment_mode_count") + 1)
                            .put("total_payment", row.optDouble("total_payment", 0) + OrdersCatalogRoutes.parse(payment.optString("amount")));
                }
            }
            return StartRoutes.data(new JSONArray(Store.sorted(new java.util.ArrayList<>(modes.values()), "total_payment", true)));
        });
    }

    // ---- The lender's disbursements for the shop's sales on credit (LocusService) ----

    private static void disbursements(BackendServer server) {
        // The sales on the lender's credit, newest first, from the offset: what the lender paid (and when, its UTR) or still owes.
        server.route("GET", "", "credit-line/v1/lender-disbursements", call -> {
            int offset = call.intQuery("offset", 0);
            int limit = call.intQuery("limit", 10);
            if (offset < 0 || limit <= 0) {
                throw new BackendServer.Failure(400, "offset and limit must be positive");
            }
            List<JSONObject> sales = Store.sorted(call.store.all("credit_sales"), "date", true);
            JSONArray results = new JSONArray();
            for (JSONObject sale : sales.subList(Math.min(offset, sales.size()), Math.min(offset + limit, sales.size()))) {
                JSONObject farmer = call.store.get("credit_farmers", "farmer_id", sale.get("farmer_id"));
                boolean paid = sale.optBoolean("lender_paid");
                double amount = sale.getDouble("amount");
                results.put(new JSONObject()
                        .put("id", sale.getInt("id"))
                        .put("date", sale.getString("date"))
                        .put("financed_by", sale.isNull("financed_by") ? JSONObject.NULL : sale.opt("financed_by"))
                        .put("order_amount", amount)
                        .put("paid_amount", paid ? (Object) amount : JSONObject.NULL)
                        .put("pending_amount", paid ? JSONObject.NULL : (Object) amount)
                        .put("transaction_details", new JSONObject()
                                .put("date", paid ? sale.getString("paid_on") : JSONObject.NULL)
                                .put("security_amount", sale.optDouble("security_amount", 0))
                                .put("utr_number", paid ? sale.getString("utr_number") : JSONObject.NULL))
                        .put("user", new JSONObject()
                                .put("id", farmer.getInt("farmer_id"))
                                .put("full_name", farmer.getString("name"))
                                .put("phone_number", farmer.getString("phone"))
                                .put("village", farmer.isNull("village") ? JSONObject.NULL : farmer.getString("village"))));
            }
            return new JSONObject().put("results", results);
        });
    }

    // ---- E-signing an agreement: a signing session on this machine, its page, then the status read back ----

    /**
     * The agreement's save: with the redirect path, a signing session is opened (its page's URL in the document's
     * esigning_url) or, once signed there, the agreement is verified; a cancellation closes the open session.
     */
    private static JSONObject esign(BackendServer.Call call, JSONObject ticket, JSONObject document, JSONObject metaData) throws JSONException {
        String key = document.getString("key");
        List<JSONObject> sessions = call.store.where("esign_sessions", e -> e.optString("ticket_id").equals(ticket.optString("id"))
                && e.optString("document_key").equals(key) && !"cancelled".equals(e.optString("status")));
        JSONObject session = sessions.isEmpty() ? null : sessions.get(sessions.size() - 1);
        if (metaData.has("user_initiated_cancellation")) {
            if (session != null && "open".equals(session.optString("status"))) {
                session.put("status", "cancelled");
                putMeta(document, "esigning_url", JSONObject.NULL);
                document.put("state", "");
            }
            return document;
        }
        if (session != null && "signed".equals(session.optString("status"))) {
            putMeta(document, "signed_on", session.getString("signed_on"));
            return document.put("state", "verified").put("comment", JSONObject.NULL);
        }
        if (session == null) {
            session = call.store.add("esign_sessions", new JSONObject().put("ticket_id", ticket.optString("id")).put("document_key", key)
                    .put("redirect_url", text(metaData, "esign_redirect_url")).put("status", "open"));
        }
        putMeta(document, "esigning_url", DuesSchemesRoutes.base(call) + "esign/" + session.get("id"));
        return document.put("state", "pending");
    }

    /**
     * The NACH mandate in a mode its document offers (a child of that key): a signing session of that mode, its page's
     * URL in web_view_url and, on paper, the form to print in nach_url.
     */
    private static void mandate(BackendServer.Call call, JSONObject ticket, JSONObject document, String mode) throws JSONException {
        if (byKey(document.optJSONArray("children"), "key", mode) == null) {
            throw new BackendServer.Failure(400, document.optString("title") + " has no mode " + mode);
        }
        List<JSONObject> open = call.store.where("esign_sessions", e -> e.optString("ticket_id").equals(ticket.optString("id"))
                && e.optString("document_key").equals(document.optString("key")) && e.optString("auth_mode").equals(mode)
                && "open".equals(e.optString("status")));
        JSONObject session = open.isEmpty()
                ? call.store.add("esign_sessions", new JSONObject().put("ticket_id", ticket.optString("id"))
                        .put("document_key", document.optString("key")).put("auth_mode", mode).put("redirect_url", "").put("status", "open"))
                : open.get(0);
        putMeta(document, "web_view_url", DuesSchemesRoutes.base(call) + "esign/" + session.get("id"));
        putMeta(document, "nach_url", "physical".equals(mode)
                ? DuesSchemesRoutes.base(call) + "nach/" + ticket.optString("id") + "/form.pdf" : JSONObject.NULL);
    }

    private static void esignPages(BackendServer server) {
        // The signing page: the agreement's title, and Sign or Cancel.
        server.route("GET", "", "esign/{id}", call -> {
            JSONObject session = call.store.get("esign_sessions", "id", call.param("id"));
            JSONObject document = document(ticket(call, session.getString("ticket_id")), session.getString("document_key"));
            String page = "<html><body><h3>" + document.optString("title") + "</h3>"
                    + "<form method='post' action='" + call.param("id") + "/sign'><button>Sign</button></form></body></html>";
            return new BackendServer.Reply(200, page, "text/html");
        });
        // The signer's Sign: the session is signed; the page goes on to the app's redirect path (percent-encoded in the URL).
        server.route("POST", "", "esign/{id}/sign", call -> {
            JSONObject session = call.store.get("esign_sessions", "id", call.param("id"));
            if (!"open".equals(session.optString("status"))) {
                throw new BackendServer.Failure(409, "This signing is " + session.optString("status"));
            }
            session.put("status", "signed").put("signed_on", java.time.LocalDate.now().toString());
            if (session.has("auth_mode")) {
                // A mandate: the bank's confirmation submits the ticket's NACH document.
                JSONObject nach = document(ticket(call, session.getString("ticket_id")), session.getString("document_key"));
                putMeta(nach, "auth_mode", session.getString("auth_mode"));
                nach.put("state", "submitted").put("comment", JSONObject.NULL);
            }
            String next = DuesSchemesRoutes.base(call) + "esign/" + call.param("id") + "/done?redirect_url="
                    + java.net.URLEncoder.encode(session.getString("redirect_url"), java.nio.charset.StandardCharsets.UTF_8);
            return new BackendServer.Reply(200, "<html><head><meta http-equiv='refresh' content='0;url=" + next + "'></head></html>", "text/html");
        });
        // The NACH form to print, made out to the ticket's shop.
        server.route("GET", "", "nach/{ticket}/form.pdf", call -> {
            JSONObject ticket = ticket(call, call.param("ticket"));
            return new BackendServer.Reply(200, "%PDF-1.4\n% NACH mandate form, ticket " + ticket.getString("id")
                    + ", mobile " + ticket.optString("mobile") + "\n%%EOF\n", "application/pdf");
        });
        server.route("GET", "", "esign/{id}/done", call -> new BackendServer.Reply(200,
                "<html><body>Signed " + call.store.get("esign_sessions", "id", call.param("id")).optString("signed_on") + "</body></html>", "text/html"));
    }

    // ---- BelviRa: a farmer's insurance KYC, the identity proofs and bank accounts with their verification states ----

    private static void belviRa(BackendServer server) {
        // The document types of one kind (data_for: identity_proof_type, bank_document_type), with their names' translations.
        server.route("GET", "", "common/v1/master-data", call -> {
            String kind = call.query("data_for");
            JSONArray types = new JSONArray();
            for (JSONObject type : call.store.where("kyc_document_types", t -> t.optString("kind").equals(kind))) {
                types.put(new JSONObject().put("id", String.valueOf(type.get("id"))).put("name", type.getString("name"))
                        .put("sample_image", type.opt("sample_image")).put("data", type.opt("data")));
            }
            if (types.length() == 0) {
                throw new BackendServer.Failure(400, "Unknown data_for " + kind);
            }
            return new JSONObject().put(kind, types);
        });
        // An ID proof the farmer confirmed by OTP: its type, number and photo (the S3 key the app uploaded it to), to be verified.
        server.route("POST", "", "digilocker/v2/farmer/{id}/identity-proof", call -> {
            JSONObject farmer = call.store.get("farmers", "id", call.param("id"));
            JSONObject proof = FarmerSalesRoutes.saveProof(call, new JSONObject().put("farmer_id", farmer.getLong("id")))
                    .put("front_url", String.valueOf(call.required("front_url")));
            DuesSchemesRoutes.useOtp(call, farmer);
            return call.store.add("kyc_documents", proof);
        });
        // The farmer's proofs and accounts (those the KYC forms add); the farmer's states are those of the latest of each (none yet: no state).
        server.route("GET", "kheti", "digilocker/v2/farmer/{farmerId}/details", call -> {
            String farmerId = call.store.get("farmers", "id", call.param("farmerId")).optString("id");
            List<JSONObject> proofs = call.store.where("kyc_documents", p -> p.optString("farmer_id").equals(farmerId));
            List<JSONObject> accounts = call.store.where("kyc_bank_accounts", a -> a.optString("farmer_id").equals(farmerId));
            JSONArray banks = new JSONArray();
            for (JSONObject account : accounts) {
                banks.put(DuesSchemesRoutes.bankAccount(call.store, account));
            }
            JSONObject location = call.store.find("farmer_kyc_locations", "farmer_id", farmerId);
            return new JSONObject()
                    .put("user_kyc_location", location == null ? JSONObject.NULL : FarmerSalesRoutes.kycLocation(call.store, location))
                    .put("user_kyc_location_status", location == null ? JSONObject.NULL : location.get("verification_status"))
                    .put("user_identity_proof", new JSONArray(proofs))
                    .put("user_bank_account", banks)
                    .put("user_identity_proof_status", proofs.isEmpty() ? JSONObject.NULL : proofs.get(proofs.size() - 1).get("verification_status"))
                    .put("user_bank_account_status", accounts.isEmpty() ? JSONObject.NULL : accounts.get(accounts.size() - 1).get("verification_status"));
        });
    }
}

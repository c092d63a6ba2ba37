package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's endpoints for farmer sales (dashboard, farmers, sales, cart, credit, reminders, greetings).
 * The store's "farmers" are the centre's farmers in the shape of the app's farmer list item (the "farmer" details,
 * the promotion flag) plus their village; "users" are the platform's users not yet added to a centre;
 * "farmer_transactions" are the sales and repayments, from which a farmer's total sales and pending credit are summed.
 */
final class FarmerSalesRoutes {
    private FarmerSalesRoutes() {
    }

    static void register(BackendServer server) {
        registerAccount(server);
        registerGreetings(server);
        registerKycLocation(server);
        registerProofs(server);
        // The "Sell to farmer" dashboard: its cards, with the counts summed from the store.
        server.route("GET", "kheti", "feed/v2/dba-feed", FarmerSalesRoutes::dashboard);

        // The products a centre sells to a farmer: each active variant of the catalog's products at its price,
        // searched by name, filtered by brand and category, a page from the offset.
        server.graphql("AllProductVariants", call -> {
            JSONObject v = call.variables();
            String search = v.isNull("searchKeyword") ? "" : v.optString("searchKeyword", "");
            JSONArray brands = v.optJSONArray("brands");
            JSONArray categories = v.optJSONArray("categoryIds");
            JSONObject centre = call.store.get("centres", "partner_id", call.dealer().getString("centre_id"));
            List<JSONObject[]> rows = new java.util.ArrayList<>();
            for (JSONObject product : call.store.all("master_catalog")) {
                if (!Store.matches(product, search, "name")
                        || (brands != null && brands.length() > 0 && !contains(brands, product.getJSONObject("brand").getString("id")))
                        || (categories != null && categories.length() > 0 && !contains(categories, product.getJSONObject("category").getString("id")))) {
                    continue;
                }
                JSONArray variants = product.getJSONArray("variants");
                for (int i = 0; i < variants.length(); i++) {
                    if (variants.getJSONObject(i).optBoolean("active", true)) {
                        rows.add(new JSONObject[] {product, variants.getJSONObject(i)});
                    }
                }
            }
            int offset = v.optInt("offset", 0);
            int limit = v.optInt("limit", 20);
            JSONArray edges = new JSONArray();
            for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
                JSONObject product = rows.get(i)[0];
                JSONObject variant = rows.get(i)[1];
                JSONObject brand = product.getJSONObject("brand");
                edges.put(new JSONObject().put("node", new JSONObject().put("id", variant.getString("id"))
                        .put("inventorySet", new JSONObject().put("edges", new JSONArray().put(new JSONObject().put("node", new JSONObject()
                                .put("price", variant.getDouble("mrp")).put("discount", 0)
                                .put("vendor", new JSONObject().put("id", centre.getString("partner_id")).put("companyName", centre.optString("name")))
                                .put("active", true)))))
                        .put("attributeValue", new JSONObject().put("edges", new JSONArray().put(new JSONObject().put("node", new JSONObject()
                                .put("name", variant.getString("name")).put("attribute", new JSONObject().put("name", "Pack size").put("id", "1"))))))
                        .put("product", new JSONObject().put("id", product.getString("id")).put("name", product.getString("name"))
                                .put("imageUrl", imageLink(call, product.optString("image_url", null))).put("brand", new JSONObject().put("id", brand.getString("id")).put("name", brand.getString("name"))))));
            }
            return new JSONObject().put("allProductVariants", new JSONObject().put("pageInfo", new JSONObject()
                    .put("startCursor", String.valueOf(offset)).put("endCursor", String.valueOf(offset + edges.length()))
                    .put("hasNextPage", offset + limit < rows.size()).put("hasPreviousPage", offset > 0))
                    .put("productVariants", edges));
        });

        // The product search's suggestions: the catalog's products whose name matches the typed text, a page from the offset.
        server.graphql("ProductSuggestion", call -> {
            JSONObject v = call.variables();
            String search = v.isNull("query") ? "" : v.optString("query", "");
            List<JSONObject> found = call.store.where("master_catalog", product -> Store.matches(product, search, "name"));
            int offset = v.optInt("offset", 0);
            JSONArray edges = new JSONArray();
            for (int i = offset; i < Math.min(found.size(), offset + v.optInt("limit", 20)); i++) {
                JSONObject product = found.get(i);
                edges.put(new JSONObject().put("node", new JSONObject().put("id", product.getString("id")).put("name", product.getString("name"))
                        .put("imageUrl", imageLink(call, product.optString("image_url", null)))
                        .put("brand", new JSONObject().put("name", product.getJSONObject("brand").getString("name")))));
            }
            return new JSONObject().put("allProducts", new JSONObject().put("edges", edges));
        });

        // The centre's farmers, filtered by tag or promotion opt-out; newest first (the app sorts further).
        server.route("GET", "", "pos/v1/farmer", call -> {
            String centre = call.dealer().getString("centre_id");
            String tag = call.query("tag");
            boolean excludedOnly = "exclude".equals(call.query("farmer_promotion_filter"));
            JSONArray out = new JSONArray();
            for (JSONObject farmer : Store.sorted(call.store.where("farmers", f -> centre.equals(f.optString("centre_id"))), "added_on", true)) {
                if (tag != null && !tag.equals(farmer.getJSONObject("farmer").optString("tag"))) {
                    continue;
                }
                if (excludedOnly && farmer.optBoolean("is_farmer_promotion_allowed", true)) {
                    continue;
                }
                out.put(listItem(call.store, farmer));
            }
            return out;
        });
        // The promotion opt-in of one farmer.
        server.route("PUT", "", "pos/v1/farmer", call -> {
            JSONObject farmer = call.store.get("farmers", "id", call.required("farmer_id"));
            farmer.put("is_farmer_promotion_allowed", (boolean) call.required("is_farmer_promotion_allowed"));
            return new BackendServer.Reply(200, JSONObject.quote("Farmer updated"));
        });
        // The payment modes a centre takes for a sale or a repayment.
        server.route("GET", "", "pos/v1/payment-mode", call -> new JSONArray(Store.sorted(call.store.all("payment_modes"), "id", false)));
        server.route("GET", "", "pos/v1/is-financed-dc", call -> {
            JSONObject centre = call.store.get("centres", "partner_id", call.dealer().getString("centre_id"));
            return new JSONObject(Map.of("is_financed_dc", centre.optBoolean("nbfc_financed") || centre.optBoolean("lms_activated")));
        });
        server.route("GET", "", "credit-line/v1/dc/{centre}/security-amount", call -> {
            JSONObject centre = call.store.get("centres", "partner_id", call.param("centre"));
            if (!centre.has("finance_program_security_amount")) {
                throw new BackendServer.Failure(404, "No security amount for this centre");
            }
            return new JSONObject(Map.of("finance_program_security_amount", centre.getDouble("finance_program_security_amount")));
        });
        // The farmer QR card's code: the farmer it was given to.
        server.route("GET", "", "extension/v1/farmer-qr-mapping", call -> {
            String code = call.query("qr_scanned_data");
            JSONObject farmer = call.store.find("farmers", "qr_code", code);
            if (farmer == null) {
                throw new BackendServer.Failure(404, "No farmer for this QR code");
            }
            return new JSONObject(Map.of("farmer", farmer.getLong("id"), "auth_id", farmer.getJSONObject("farmer").getString("auth_id")));
        });
        // A platform user by phone number (or name): the centre's farmers and the users not yet added.
        server.route("GET", "", "pos/v1/search-user", call -> {
            String keyword = call.query("keyword");
            JSONArray results = new JSONArray();
            for (JSONObject farmer : call.store.all("farmers")) {
                JSONObject details = farmer.getJSONObject("farmer");
                if (keyword != null && (keyword.equals(details.optString("phone_number")) || Store.matches(details, keyword, "full_name"))) {
                    results.put(details);
                }
            }
            for (JSONObject user : call.store.all("users")) {
                if (keyword != null && (keyword.equals(user.optString("phone_number")) || Store.matches(user, keyword, "full_name"))) {
                    results.put(user);
                }
            }
            return new JSONObject(Map.of("results", results));
        });
        // A new platform user: its id, to add it to the centre next.
        server.route("POST", "", "pos/v1/create-user", call -> {
            String phone = String.valueOf(call.required("phone_number"));
            String name = String.valueOf(call.required("name"));
            if (call.store.find("users", "phone_number", phone) != null || findByPhone(call.store, phone) != null) {
                throw new BackendServer.Failure(400, "A user with this phone number already exists");
            }
            long id = Math.max(call.store.nextId("users"), call.store.nextId("farmers"));
            JSONObject user = new JSONObject().put("id", id).put("full_name", name).put("phone_number", phone)
                    .put("auth_id", "f-" + id).put("photo_S3_path", JSONObject.NULL).put("gender", call.json().opt("gender"));
            call.store.add("users", user);
            return new JSONObject(Map.of("id", id));
        });
        // A platform user added to the signed-in dealer's centre.
        server.route("POST", "", "pos/v1/farmer", call -> {
            Object userId = call.required("user_id");
            JSONObject user = call.store.get("users", "id", userId);
            JSONObject details = new JSONObject(user.toString());
            details.remove("gender");
            details.put("tag", "Non-financed");
            addToCentre(call, details);
            call.store.all("users").remove(user);
            return new JSONObject(Map.of("farmer", details));
        });
    }

    /** A farmer's details added to the signed-in dealer's centre. */
    static void addToCentre(BackendServer.Call call, JSONObject details) throws JSONException {
        call.store.add("farmers", new JSONObject().put("id", details.getLong("id")).put("centre_id", call.dealer().getString("centre_id"))
                .put("is_farmer_promotion_allowed", true).put("added_on", java.time.Instant.now().toString())
                .put("village", JSONObject.NULL).put("farmer", details));
    }

    /** A stored image's key as a ready link to the stand-in's images (a signed link, as a storage bucket gives). */
    static String imageLink(BackendServer.Call call, String key) {
        return key == null || key.contains("://") ? key : OrdersCatalogRoutes.imageUrl(call, key);
    }

    private static JSONArray images(BackendServer.Call call, JSONArray keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < keys.length(); i++) {
            out.put(imageLink(call, keys.getString(i)));
        }
        return out;
    }

    /** Festive greetings: the centre's greeting texts, the festival calendar, and a greeting sent to farmers. */
    /** The farmer's address on the KYC record ("farmer_kyc_locations": state, district, block, village ids). */
    static void registerKycLocation(BackendServer server) {
        // Corrected before a sale: each level must lie in the one above it; the farmer's village follows.
        // The address masters as the location screen reads them (on the kheti base): each level's children.
        server.route("GET", "kheti", "common/v1/states", call -> children(call.store, "state", null));
        server.route("GET", "kheti", "common/v1/state/{id}/districts", call -> children(call.store, "district", call.param("id")));
        server.route("GET", "kheti", "common/v1/district/{id}/blocks", call -> children(call.store, "block", call.param("id")));
        server.route("GET", "kheti", "common/v1/block/{id}/villages", call -> children(call.store, "village", call.param("id")));
        server.route("PATCH", "kheti", "digilocker/v1/kyc-location/{id}", call -> {
            JSONObject location = call.store.get("farmer_kyc_locations", "id", call.param("id"));
            JSONObject state = level(call.store, "state", call.required("state"), null);
            JSONObject district = level(call.store, "district", call.required("district"), state);
            JSONObject block = level(call.store, "block", call.required("block"), district);
            Object villageId = call.json().opt("village");
            JSONObject village = villageId == null || JSONObject.NULL.equals(villageId) ? null : level(call.store, "village", villageId, block);
            String pinCode = call.json().isNull("pin_code") ? village == null ? "" : village.optString("pincode") : call.json().getString("pin_code");
            location.put("state", state.getInt("id")).put("district", district.getInt("id")).put("block", block.getInt("id"))
                    .put("village", village == null ? JSONObject.NULL : village.getInt("id")).put("pin_code", pinCode)
                    .put("verification_status", "PENDING").put("updated_at", SALE_TIME.format(java.time.Instant.now()));
            if (village != null) {
                call.store.get("farmers", "id", location.get("farmer_id")).put("village", village.getString("name"));
            }
            return kycLocation(call.store, location);
        });
    }

    /**
     * The insured sale's farmer proofs (the sale's proof-details screen): the farmer's ID proofs ("kyc_documents", the
     * same records as the KYC's), bank accounts ("kyc_bank_accounts") and land records ("khasra_khata"); an ID proof
     * added (with its photo's S3 key, if sent) or corrected, its type one of the master data's identity_proof_type, waits
     * for verification.
     */
    static void registerProofs(BackendServer server) {
        server.route("GET", "", "digilocker/v1/farmer/{id}/details", call -> {
            long id = farmer(call).getLong("id");
            JSONArray proofs = new JSONArray();
            for (JSONObject proof : call.store.where("kyc_documents", d -> d.optLong("farmer_id") == id)) {
                proofs.put(idProof(proof));
            }
            JSONArray banks = new JSONArray();
            for (JSONObject bank : call.store.where("kyc_bank_accounts", b -> b.optLong("farmer_id") == id)) {
                banks.put(DuesSchemesRoutes.bankAccount(call.store, bank));
            }
            JSONArray lands = new JSONArray();
            for (JSONObject land : call.store.where("khasra_khata", l -> l.optLong("farmer_id") == id)) {
                lands.put(new JSONObject().put("id", land.getLong("id")).put("khasra_khata_number", land.getString("khasra_khata_number")));
            }
            return new JSONObject().put("user_identity_proof", proofs).put("user_bank_account", banks).put("user_khasra_khata", lands);
        });
        server.route("POST", "", "digilocker/v1/farmer/{id}/identity-proof", call ->
                idProof(call.store.add("kyc_documents", saveProof(call, new JSONObject().put("farmer_id", farmer(call).getLong("id"))
                        .put("front_url", call.json().opt("front_url"))))));
        server.route("PATCH", "", "digilocker/v1/farmer/{id}/identity-proof/{proofId}", call -> {
            JSONObject proof = call.store.get("kyc_documents", "id", call.param("proofId"));
            if (proof.optLong("farmer_id") != farmer(call).getLong("id")) {
                throw new BackendServer.Failure(404, "Proof " + call.param("proofId") + " is not the farmer's");
            }
            return idProof(saveProof(call, proof));
        });
    }

    /** The request's proof type (one of the master data's) and number written on the proof, to be verified again. */
    static JSONObject saveProof(BackendServer.Call call, JSONObject proof) throws JSONException {
        Object type = call.required("identity_proof_type");
        JSONObject known = call.store.find("kyc_document_types", "id", type);
        if (known == null || !"identity_proof_type".equals(known.optString("kind"))) {
            throw new BackendServer.Failure(400, "Unknown identity_proof_type " + type);
        }
        return proof.put("identity_proof_type", known.getInt("id"))
                .put("identity_proof_number", String.valueOf(call.required("identity_proof_number"))).put("verification_status", "PENDING");
    }

    /** An ID proof as the proof-details screen reads it. */
    static JSONObject idProof(JSONObject proof) throws JSONException {
        return new JSONObject().put("id", proof.getLong("id")).put("identity_proof_number", proof.getString("identity_proof_number"))
                .put("identity_proof_type", proof.getInt("identity_proof_type")).put("verification_status", proof.getString("verification_status"));
    }

    /** The places of that type inside the parent, each with the id of the level above (named by its type). */
    static JSONArray children(Store store, String type, String parent) throws JSONException {
        String[] types = {"state", "district", "block", "village"};
        String above = type.equals("state") ? null : types[java.util.Arrays.asList(types).indexOf(type) - 1];
        JSONArray out = new JSONArray();
        for (JSONObject place : store.where("places", p -> type.equals(p.optString("type")) && (parent == null || parent.equals(p.optString("parent_id"))))) {
            JSONObject item = new JSONObject().put("id", place.getInt("id")).put("name", place.getString("name"));
            out.put(above == null ? item : item.put(above, place.getInt("parent_id")));
        }
        return out;
    }

    /** The place of that id and type (each level inside the one above it), or the error envelope. */
    static JSONObject level(Store store, String type, Object id, JSONObject above) throws JSONException {
        JSONObject place = store.find("places", "id", id);
        if (place == null || !type.equals(place.optString("type")) || above != null && place.optInt("parent_id") != above.getInt("id")) {
            throw new BackendServer.Failure(400, "No " + type + " " + id + (above == null ? "" : " in " + above.getString("name")));
        }
        return place;
    }

    /** A KYC location as the app reads it: each level with its id, name and the id of the level above. */
    static JSONObject kycLocation(Store store, JSONObject location) throws JSONException {
        String at = location.getString("updated_at");
        JSONObject[] levels = new JSONObject[4];
        String[] types = {"state", "district", "block", "village"};
        for (int i = 0; i < 4; i++) {
            if (!location.isNull(types[i])) {
                JSONObject place = store.get("places", "id", location.get(types[i]));
                levels[i] = new JSONObject().put("id", place.getInt("id")).put("name", place.getString("name"))
                        .put("created_at", location.getString("created_at")).put("updated_at", at);
                if (i > 0) {
                    levels[i].put(types[i - 1], place.getInt("parent_id"));
                }
            }
        }
        return new JSONObject().put("id", location.getLong("id")).put("farmer", location.getLong("farmer_id"))
                .put("state", levels[0]).put("district", levels[1]).put("block", levels[2])
                .put("village", levels[3] == null ? JSONObject.NULL : levels[3]).put("pin_code", location.optString("pin_code"))
                .put("verification_status", location.getString("verification_status")).put("created_at", location.getString("created_at"))
                .put("updated_at", at).put("meta_data", new JSONObject().put("updated_by", JSONObject.NULL));
    }

    static void registerGreetings(BackendServer server) {
        // The centre's greeting card: its name, coordinator and phone, and the next festival's banner and texts.
        server.route("GET", "", "hyperlocal/v1/festive_promotion", call -> {
            JSONObject dealer = call.dealer();
            JSONObject centre = call.store.get("centres", "partner_id", dealer.getString("centre_id"));
            List<JSONObject> festivals = call.store.all("festivals");
            if (festivals.isEmpty()) {
                throw new BackendServer.Failure(404, "No festival ahead");
            }
            JSONObject next = Store.sorted(festivals, "date", false).get(0);
            JSONObject details = new JSONObject().put("dc_name", centre.optString("name")).put("dc_phone", dealer.getString("phone"))
                    .put("dc_coordinator_name", dealer.optString("name")).put("dc_block_name", centre.has("block") ? centre.getJSONObject("block").getString("name") : "")
                    .put("isSmsAvailable", true).put("festive_banner", imageLink(call, next.getJSONArray("festive_images").optString(0)))
                    .put("other_festive_banner", next.getJSONArray("festive_images").length() > 1
                            ? imageLink(call, next.getJSONArray("festive_images").getString(1)) : "");
            JSONObject sms = next.getJSONObject("sms");
            for (java.util.Iterator<String> langs = sms.keys(); langs.hasNext(); ) {
                String lang = langs.next();
                details.put(lang, sms.getJSONObject(lang));
            }
            return details;
        });
        // The festivals ahead, in date order, named in the asked language where the calendar has it.
        server.route("GET", "", "common/v1/festive_calendar", call -> {
            String lang = call.query("festive_lang");
            JSONArray out = new JSONArray();
            for (JSONObject festival : Store.sorted(call.store.all("festivals"), "date", false)) {
                JSONObject names = festival.optJSONObject("display_names");
                out.put(new JSONObject().put("id", festival.getInt("id")).put("name", festival.getString("name"))
                        .put("app_display_name", names != null && lang != null && names.has(lang) ? names.getString(lang) : festival.getString("name"))
                        .put("date", festival.getString("date")).put("festive_images", images(call, festival.getJSONArray("festive_images"))));
            }
            return out;
        });
        // A greeting for a festival sent to the centre's farmers by number: recorded with the numbers it went to.
        server.route("POST", "", "hyperlocal/v1/festive_promotion", call -> {
            String name = String.valueOf(call.required("festival_name"));
            JSONArray numbers = (JSONArray) call.required("phone_numbers");
            // The app sends the festival's name as the calendar gave it, in the asked language.
            if (call.store.where("festivals", f -> name.equals(f.optString("name"))
                    || (f.optJSONObject("display_names") != null && f.optJSONObject("display_names").toString().contains(JSONObject.quote(name)))).isEmpty()) {
                throw new BackendServer.Failure(400, "Unknown festival " + name);
            }
            if (numbers.length() == 0) {
                throw new BackendServer.Failure(400, "Select at least one farmer");
            }
            String centre = call.dealer().getString("centre_id");
            for (int i = 0; i < numbers.length(); i++) {
                JSONObject farmer = findByPhone(call.store, numbers.getString(i));
                if (farmer == null || !centre.equals(farmer.optString("centre_id"))) {
                    throw new BackendServer.Failure(400, numbers.getString(i) + " is not a farmer of this centre");
                }
            }
            call.store.add("festive_greetings", new JSONObject().put("centre_id", centre).put("festival_name", name)
                    .put("phone_numbers", numbers).put("festive_lang", call.json().optString("festive_lang", "en"))
                    .put("sent_at", java.time.Instant.now().toString()));
            return new JSONObject().put("message", "Greetings sent to " + numbers.length() + " farmers");
        });
    }

    /** A farmer's account: its details, credit line, reminders and transactions. */
    static void registerAccount(BackendServer server) {
        server.route("GET", "", "pos/v1/farmer/{id}/personal-details", call -> listItem(call.store, farmer(call)));
        server.route("GET", "", "pos/v1/farmer/{id}/credit-sales", call -> listItem(call.store, farmer(call)));
        // The lender's credit line of a financed farmer (the credit-line service answers in Moshi's field names).
        server.route("GET", "", "credit-line/v1/dc/{centre}/farmer/{auth}/credit-details", call -> {
            JSONArray lines = new JSONArray();
            for (JSONObject line : call.store.where("farmer_credit_lines", l -> call.param("auth").equals(l.optString("farmer_auth_id")))) {
                lines.put(line);
            }
            if (lines.length() == 0 && byAuthId(call.store, call.param("auth")) == null) {
                throw new BackendServer.Failure(404, "No farmer " + call.param("auth"));
            }
            return new JSONObject().put("credit_lines", lines).put("virtual_account_upi_id", lines.length() == 0 ? JSONObject.NULL
                    : "brilelor." + call.param("auth") + "@upi").put("pending_emi", Store.sum(call.store.where("farmer_credit_lines",
                    l -> call.param("auth").equals(l.optString("farmer_auth_id"))), "pending_emi"));
        });
        server.route("GET", "", "credit-line/v1/farmer/{id}/recommend", call -> {
            JSONObject farmer = farmer(call);
            return new JSONObject().put("is_recommended", farmer.optBoolean("recommended_for_finance"))
                    .put("show_recommended_message", !"Financed".equals(farmer.getJSONObject("farmer").optString("tag")));
        });
        // A variant's last selling price: its price in the centre's latest sale of it (0 when it was never sold).
        server.route("GET", "", "pos/v1/product_variant/{variant_id}/price-info", call -> {
            String centre = call.dealer().getString("centre_id");
            long variantId = Long.parseLong(call.param("variant_id"));
            double last = 0;
            for (JSONObject sale : call.store.where("farmer_transactions", t -> "order".equals(t.optString("transaction_type"))
                    && centre.equals(call.store.get("farmers", "id", t.optLong("farmer_id")).optString("centre_id")))) {
                for (JSONObject item : list(sale.getJSONArray("order_details"))) {
                    if (item.optLong("product_variant") == variantId) {
                        last = Double.parseDouble(item.getString("price"));
                    }
                }
            }
            return new JSONObject().put("last_sell_price", (int) last);
        });
        // The centre recommends the farmer for finance; the answer names his user.
        server.route("POST", "", "credit-line/v1/farmer/recommend", call -> {
            JSONObject farmer = call.store.get("farmers", "id", call.required("farmer_id"));
            farmer.put("recommended_for_finance", true);
            return new JSONObject().put("user", new JSONObject().put("id", farmer.getJSONObject("farmer").getLong("id")));
        });
        // The last payment reminder sent to a farmer (created_at in epoch seconds), and a new one.
        server.route("GET", "", "common/v1/log_activity", call -> {
            long farmerId = Long.parseLong(call.query("farmer_id"));
            List<JSONObject> sent = Store.sorted(call.store.where("reminders", r -> r.optLong("farmer_id") == farmerId), "created_at", true);
            if (sent.isEmpty()) {
                throw new BackendServer.Failure(404, "No reminder sent to this farmer");
            }
            return sent.get(0);
        });
        server.route("POST", "", "common/v1/log_activity", call -> {
            JSONObject body = call.json();
            JSONObject farmer = call.store.get("farmers", "id", call.required("farmer_id"));
            JSONObject reminder = new JSONObject().put("farmer_id", farmer.getLong("id"))
                    .put("created_at", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("remind_credit_value", body.optDouble("remind_credit_value", 0))
                    .put("data", new JSONObject().put("pay_with_upi", body.optBoolean("pay_with_upi"))
                            .put("upi_number", body.optString("upi_number")));
            return call.store.add("reminders", reminder);
        });
        // A farmer's sales and repayments, newest first, ten a page; filtered by type and by lender credit.
        server.route("GET", "kheti", "pos/v1/farmer/{id}/transaction", call -> {
            long farmerId = farmer(call).getLong("id");
            String type = call.query("transaction_type");
            String mode = call.query("payment_mode");
            List<JSONObject> found = call.store.where("farmer_transactions", t -> t.optLong("farmer_id") == farmerId
                    && (type == null || type.equals(t.optString("transaction_type")))
                    && (mode == null || mode.equals(paidByLender(t) ? "lender_credit" : "non_lender_credit")));
            return page(call, Store.sorted(found, "id", true));
        });
        // A farmer's orders by phone number: those on the lender's credit, or the others; newest first, ten a page.
        server.route("GET", "", "hyperlocal/vendor/v2/orders", call -> {
            JSONObject farmer = findByPhone(call.store, String.valueOf(call.query("farmer_phone_number")));
            if (farmer == null) {
                throw new BackendServer.Failure(404, "No farmer with this phone number");
            }
            long farmerId = farmer.getLong("id");
            boolean lender = "true".equals(call.query("credit_orders"));
            List<JSONObject> found = call.store.where("farmer_transactions", t -> t.optLong("farmer_id") == farmerId
                    && "order".equals(t.optString("transaction_type")) && paidByLender(t) == lender);
            List<JSONObject> linked = new java.util.ArrayList<>();
            for (JSONObject t : Store.sorted(found, "id", true)) {
                linked.add(withImageLinks(call, t));
            }
            return page(call, linked);
        });
        // A transaction with its products' stored image keys as ready links.
        server.route("GET", "", "pos/v1/transaction/{id}", call -> withImageLinks(call, call.store.get("farmer_transactions", "id", call.param("id"))));
        // A sale to the centre's farmer (v2: no QR-coded insurance in the cart): its items priced, its payments
        // making up its net price (the total less a coupon's discount); recorded as the farmer's transaction.
        server.route("POST", "", "pos/v2/farmer/{id}/order", call -> recordSale(call, farmer(call)));
        // A repayment of what the farmer owes the centre, paid in modes other than credit: recorded as the farmer's
        // "payment" transaction; more than the farmer owes is refused.
        server.route("POST", "", "pos/v1/farmer/{id}/settle-credit", call -> {
            JSONObject farmer = farmer(call);
            if (!call.dealer().getString("centre_id").equals(farmer.optString("centre_id"))) {
                throw new BackendServer.Failure(404, "Farmer " + farmer.getLong("id") + " is not the centre's");
            }
            double total = Double.parseDouble(String.valueOf(call.required("total_amount")));
            JSONArray paidBy = paidBy(call.store, (JSONArray) call.required("payment_details"));
            for (JSONObject payment : list(paidBy)) {
                if (call.store.get("payment_modes", "id", payment.getJSONObject("payment_mode").getLong("id")).optBoolean("is_credit")) {
                    throw new BackendServer.Failure(400, "Credit can't be repaid on credit");
                }
            }
            if (total <= 0 || Math.abs(Store.sum(list(paidBy), "amount") - total) > 0.005) {
                throw new BackendServer.Failure(400, "Payments do not make up the repayment of " + total);
            }
            double owed = pendingCredit(call.store, farmer.getLong("id"));
            if (total > owed + 0.005) {
                throw new BackendServer.Failure(400, String.format("The farmer owes only ₹%.0f", owed));
            }
            String now = SALE_TIME.format(java.time.Instant.now());
            JSONObject repayment = call.store.add("farmer_transactions", new JSONObject().put("farmer_id", farmer.getLong("id"))
                    .put("transaction_type", "payment").put("created_at", now).put("total_price", String.valueOf(total))
                    .put("status", "completed").put("payment_details", paidBy).put("order_details", new JSONArray())
                    .put("order_placed_by", JSONObject.NULL).put("payment", new JSONObject().put("transaction", paidBy)));
            return new JSONObject().put("id", repayment.getLong("id")).put("user", farmer.getLong("id")).put("total_amount", String.valueOf(total))
                    .put("payment_details", paidBy).put("created_at", now).put("updated_at", now);
        });
        // A coupon code typed for the farmer's cart: the store's active coupon of that code whose minimum the
        // cart's total (its items priced) reaches; its discount, a flat amount or a percentage capped at its maximum.
        server.route("POST", "", "pos/v1/validate-coupon/{farmerId}", call -> {
            call.store.get("farmers", "id", call.param("farmerId"));
            JSONObject typed = call.json().optJSONObject("coupon");
            String code = typed == null ? "" : typed.optString("code", "").trim();
            if (code.isEmpty()) {
                throw new BackendServer.Failure(400, "Enter a coupon code");
            }
            JSONObject coupon = null;
            for (JSONObject c : call.store.all("coupons")) {
                if (c.getString("code").equalsIgnoreCase(code) && c.optBoolean("active", true)) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw new BackendServer.Failure(400, "Coupon code " + code + " is not valid");
            }
            double total = cartTotal(call.json().optJSONArray("order_details"));
            if (total < coupon.optDouble("min_cart_value", 0)) {
                throw new BackendServer.Failure(400, String.format("Coupon %s needs a cart of at least ₹%.0f", coupon.getString("code"), coupon.getDouble("min_cart_value")));
            }
            return new JSONObject().put("code", coupon.getString("code")).put("coupon_discount", String.valueOf(Math.round(discount(coupon, total))))
                    .put("coupon_credit_note", coupon.optString("credit_note", ""));
        });
        // The coupons the farmer's cart can take: the store's active coupons whose minimum the cart's total reaches, each
        // with its discount on that cart; applied only the one the request names as its coupon. The request comes back with them.
        server.route("POST", "", "hyperlocal/vendor/v1/validate-order", call -> {
            JSONObject request = call.json();
            call.store.get("farmers", "id", call.required("user"));
            double total = cartTotal(request.optJSONArray("order_details"));
            JSONObject applied = request.optJSONObject("coupon");
            String appliedCode = applied == null ? "" : applied.optString("code", "");
            JSONArray coupons = new JSONArray();
            boolean isApplied = false;
            for (JSONObject c : call.store.where("coupons", k -> k.optBoolean("active", true) && total >= k.optDouble("min_cart_value", 0))) {
                boolean on = c.getString("code").equalsIgnoreCase(appliedCode);
                isApplied |= on;
                coupons.put(new JSONObject().put("couponCode", c.getString("code")).put("header", c.getString("header"))
                        .put("description", c.getString("description")).put("expiryDate", c.getString("expiry"))
                        .put("discount", String.valueOf(Math.round(discount(c, total)))).put("is_applied", on)
                        .put("offer_type", c.has("percent") ? "percentage" : "flat")
                        .put("offer_value", String.valueOf(Math.round(c.has("percent") ? c.getDouble("percent") : c.getDouble("discount"))))
                        .put("requestInfo", "").put("tnc", c.optString("credit_note", "")).put("type", "coupon"));
            }
            return request.put("coupons", coupons).put("is_coupon_applied", isApplied);
        });
        // The ceiling prices of the listed variants ("product_variants": ids joined by commas) that have one.
        server.route("GET", "", "pos/v1/product/ceiling-price", call -> {
            String ids = call.query("product_variants");
            if (ids == null || ids.isBlank()) {
                throw new BackendServer.Failure(400, "product_variants is required");
            }
            JSONArray out = new JSONArray();
            for (String id : ids.split(",")) {
                JSONObject[] found = variant(call.store, id.trim());
                if (found != null && found[1].has("ceiling_price")) {
                    out.put(new JSONObject().put("product_variant", Long.parseLong(id.trim())).put("price", found[1].optString("ceiling_price")));
                }
            }
            return out;
        });
        server.route("GET", "", "pos/v1/farmer/{id}/capture-payment", call -> {
            long farmerId = farmer(call).getLong("id");
            return page(call, Store.sorted(call.store.where("pos_payments", p -> p.optLong("farmer_id") == farmerId), "created_at", true));
        });
        // One payment the terminal took from the farmer (its uuid), or 404.
        server.route("GET", "", "pos/v1/farmer/{id}/capture-payment/{transaction_id}", call -> {
            JSONObject payment = call.store.get("pos_payments", "uuid", call.param("transaction_id"));
            if (payment.optLong("farmer_id") != farmer(call).getLong("id")) {
                throw new BackendServer.Failure(404, "No payment " + call.param("transaction_id") + " of farmer " + call.param("id"));
            }
            return payment;
        });
        // The farmer's repayments to the lender on a credit line, newest first; the lender's pages count from 0.
        server.route("GET", "", "credit-line/v1/customer-credit-line/{id}/payments-to-lender", call -> {
            long line = call.store.get("farmer_credit_lines", "id", call.param("id")).getLong("id");
            int page = call.intQuery("page", 0);
            int size = call.intQuery("page_size", 20);
            if (page < 0 || size <= 0) {
                throw new BackendServer.Failure(400, "Invalid page " + page + " of size " + size);
            }
            List<JSONObject> paid = Store.sorted(call.store.where("lender_payments", p -> p.optLong("customer_credit_line_id") == line), "payment_date", true);
            return new JSONObject().put("results", Store.page(paid, page + 1, size))
                    .put("next", (page + 1) * size < paid.size() ? "page=" + (page + 1) : JSONObject.NULL)
                    .put("previous", page > 0 ? "page=" + (page - 1) : JSONObject.NULL);
        });
        // The loans behind a sale on the lender's credit (loan_ids, comma-separated), each as the lender reports it.
        server.route("GET", "", "credit-line/v1/transaction-credit-detail", call -> {
            String ids = call.query("loan_ids");
            if (ids == null || ids.isBlank()) {
                throw new BackendServer.Failure(400, "loan_ids is required");
            }
            JSONArray loans = new JSONArray();
            for (String id : ids.split(",")) {
                loans.put(call.store.get("farmer_loans", "id", id.trim()));
            }
            return new JSONObject().put("results", loans);
        });
    }

    static final java.time.format.DateTimeFormatter SALE_TIME = java.time.format.DateTimeFormatter
            .ofPattern("dd/MMM/yyyy, HH:mm", java.util.Locale.ENGLISH).withZone(java.time.ZoneId.systemDefault());

    /** The sale in the request recorded as the farmer's "order" transaction; answered as the app's register-sale reply. */
    static JSONObject recordSale(BackendServer.Call call, JSONObject farmer) throws Exception {
        if (!call.dealer().getString("centre_id").equals(farmer.optString("centre_id"))) {
            throw new BackendServer.Failure(404, "Farmer " + farmer.getLong("id") + " is not the centre's");
        }
        JSONArray items = (JSONArray) call.required("order_details");
        JSONArray payments = (JSONArray) call.required("payment_details");
        if (items.length() == 0) {
            throw new BackendServer.Failure(400, "The sale has no items");
        }
        double total = 0;
        JSONArray details = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String variantId = String.valueOf(item.get("product_variant"));
            JSONObject[] found = variant(call.store, variantId);
            if (found == null) {
                throw new BackendServer.Failure(404, "product variant " + variantId + " not found");
            }
            double price = Double.parseDouble(item.getString("price"));
            total += price * item.getInt("quantity");
            details.put(new JSONObject().put("id", i + 1).put("product_variant", Long.parseLong(variantId))
                    .put("product_name", found[0].getString("name") + " " + found[1].getString("name"))
                    .put("price", String.valueOf(price)).put("quantity", item.getInt("quantity"))
                    .put("variant_attributes", new JSONObject().put("attribute_value", new JSONArray().put(new JSONObject().put("name", found[1].getString("name")))))
                    .put("product", new JSONObject().put("image_url", found[0].opt("image_url"))));
        }
        JSONObject coupon = call.json().optJSONObject("coupon");
        double net = total - (coupon == null ? 0 : coupon.optDouble("discount", 0));
        JSONArray paidBy = paidBy(call.store, payments);
        double paid = Store.sum(list(paidBy), "amount");
        double onCredit = Store.sum(list(paidBy).stream().filter(p -> "credit".equals(p.optJSONObject("payment_mode").optString("name")))
                .collect(java.util.stream.Collectors.toList()), "amount");
        if (Math.abs(paid - net) > 0.005) {
            throw new BackendServer.Failure(400, "Payments of " + paid + " do not make up the sale's " + net);
        }
        // On the lender's credit only with the farmer's OTP validated for it (its hash), which the sale uses up.
        if (list(paidBy).stream().anyMatch(p -> "lender_credit".equals(p.optJSONObject("payment_mode").optString("name")))) {
            JSONObject otp = call.store.find("kyc_otps", "hashcode", call.json().optString("otp_hash_for_credit_by_lender"));
            if (otp == null || otp.getLong("farmer_id") != farmer.getLong("id") || !"validated".equals(otp.getString("status"))) {
                throw new BackendServer.Failure(400, "The farmer's OTP is not verified");
            }
            otp.put("status", "used");
        }
        // On the farmer's own credit line (opened by credit onboarding): drawn from what is left of it.
        double onFarmerCredit = Store.sum(list(paidBy).stream().filter(p -> "Brilelor farmer credit".equals(p.optJSONObject("payment_mode").optString("display_name")))
                .collect(java.util.stream.Collectors.toList()), "amount");
        if (onFarmerCredit > 0) {
            JSONObject line = call.store.find("credit_farmers", "farmer_id", farmer.getLong("id"));
            if (line == null || line.optDouble("available_credit") < onFarmerCredit) {
                throw new BackendServer.Failure(400, "Not enough credit left on the farmer's credit line");
            }
            line.put("available_credit", line.getDouble("available_credit") - onFarmerCredit).put("outstanding", line.optDouble("outstanding") + onFarmerCredit);
        }
        String now = SALE_TIME.format(java.time.Instant.now());
        long orderId = 1 + call.store.all("farmer_transactions").stream().mapToLong(t -> t.optLong("order_id")).max().orElse(0);
        JSONObject sale = call.store.add("farmer_transactions", new JSONObject().put("farmer_id", farmer.getLong("id"))
                .put("order_id", orderId).put("transaction_type", "order").put("created_at", now)
                .put("total_price", String.valueOf(net)).put("credit_amount", onCredit).put("status", "completed")
                .put("payment_details", paidBy).put("order_details", details)
                .put("order", new JSONObject().put("total_price", String.valueOf(net)).put("order_details", details)
                        .put("insurance", new JSONArray()).put("coupon", coupon == null ? JSONObject.NULL : coupon))
                .put("order_placed_by", JSONObject.NULL).put("payment", JSONObject.NULL));
        return new JSONObject().put("id", orderId).put("user", farmer.getLong("id")).put("total_price", String.valueOf(net))
                .put("created_at", now).put("updated_at", now).put("order_details", details)
                .put("transactions", new JSONArray().put(new JSONObject().put("id", sale.getLong("id")).put("order", orderId)
                        .put("payment_details", paidBy).put("total_amount", String.valueOf(paid)).put("created_at", now)));
    }

    /** The request's payments ({"payment_mode": id, "amount"}) as a transaction carries them, each with its mode. */
    static JSONArray paidBy(Store store, JSONArray payments) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < payments.length(); i++) {
            JSONObject payment = payments.getJSONObject(i);
            JSONObject mode = store.get("payment_modes", "id", payment.get("payment_mode"));
            double amount = Double.parseDouble(payment.getString("amount"));
            if (amount <= 0) {
                throw new BackendServer.Failure(400, "Enter an amount for " + mode.getString("display_name"));
            }
            String name = "Credit by lender".equals(mode.getString("name")) ? "lender_credit" : mode.getString("name").toLowerCase();
            out.put(new JSONObject().put("payment_mode", new JSONObject().put("id", mode.getLong("id")).put("name", name)
                    .put("display_name", mode.getString("display_name"))).put("amount", String.valueOf(amount)));
        }
        return out;
    }

    /** A copy of the transaction with its products' stored image keys as ready links. */
    static JSONObject withImageLinks(BackendServer.Call call, JSONObject stored) throws JSONException {
        JSONObject transaction = new JSONObject(stored.toString());
        JSONObject order = transaction.optJSONObject("order");
        for (JSONArray items : new JSONArray[] {transaction.optJSONArray("order_details"), order == null ? null : order.optJSONArray("order_details")}) {
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject product = items.getJSONObject(i).optJSONObject("product");
                if (product != null) {
                    product.put("image_url", imageLink(call, product.isNull("image_url") ? null : product.getString("image_url")));
                }
            }
        }
        return transaction;
    }

    static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    /** A cart's total: its items' price times quantity. */
    static double cartTotal(JSONArray items) throws JSONException {
        double total = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            total += items.getJSONObject(i).optDouble("price", 0) * items.getJSONObject(i).optInt("quantity");
        }
        return total;
    }

    /** A coupon's discount on a cart of that total: a flat amount, or a percentage capped at its maximum. */
    static double discount(JSONObject coupon, double total) throws JSONException {
        return coupon.has("percent") ? Math.min(total * coupon.getDouble("percent") / 100, coupon.optDouble("max_discount", Double.MAX_VALUE))
                : coupon.getDouble("discount");
    }

    /** The catalog's product and variant of that variant id, or null. */
    static JSONObject[] variant(Store store, String variantId) throws JSONException {
        for (JSONObject product : store.all("master_catalog")) {
            JSONArray variants = product.getJSONArray("variants");
            for (int i = 0; i < variants.length(); i++) {
                if (variantId.equals(variants.getJSONObject(i).getString("id"))) {
                    return new JSONObject[] {product, variants.getJSONObject(i)};
                }
            }
        }
        return null;
    }

    /** Whether the list of ids (numbers or strings) holds the id. */
    static boolean contains(JSONArray ids, String id) {
        for (int i = 0; i < ids.length(); i++) {
            if (id.equals(String.valueOf(ids.opt(i)).replaceAll("\\.0$", ""))) {
                return true;
            }
        }
        return false;
    }

    /** The path's farmer ("id"), or the error envelope. */
    static JSONObject farmer(BackendServer.Call call) {
        return call.store.get("farmers", "id", call.param("id"));
    }

    static JSONObject byAuthId(Store store, String authId) throws JSONException {
        for (JSONObject farmer : store.all("farmers")) {
            if (authId.equals(farmer.getJSONObject("farmer").optString("auth_id"))) {
                return farmer;
            }
        }
        return null;
    }

    static boolean paidByLender(JSONObject transaction) {
        JSONArray paid = transaction.optJSONArray("payment_details");
        for (int i = 0; paid != null && i < paid.length(); i++) {
            JSONObject mode = paid.optJSONObject(i).optJSONObject("payment_mode");
            if (mode != null && "lender_credit".equals(mode.optString("name"))) {
                return true;
            }
        }
        return false;
    }

    /** A page of ten ("page" from 1) in the app's results/next/previous envelope. */
    static JSONObject page(BackendServer.Call call, List<JSONObject> records) throws JSONException {
        int page = call.intQuery("page", 1);
        int size = 10;
        return new JSONObject().put("results", Store.page(records, page, size))
                .put("next", page * size < records.size() ? "page=" + (page + 1) : JSONObject.NULL)
                .put("previous", page > 1 ? "page=" + (page - 1) : JSONObject.NULL);
    }

    /** The farmer as the list shows it: its record, with total sales and pending credit summed from its transactions. */
    static JSONObject listItem(Store store, JSONObject farmer) throws JSONException {
        JSONObject item = new JSONObject(farmer.toString());
        long id = farmer.getLong("id");
        item.put("total_sales", String.valueOf(Store.sum(store.where("farmer_transactions",
                t -> t.optLong("farmer_id") == id && "order".equals(t.optString("transaction_type"))), "total_price")));
        item.put("credit_value", String.valueOf(pendingCredit(store, id)));
        return item;
    }

    /** What the farmer owes the centre: the sales' amounts on credit less the repayments. */
    static double pendingCredit(Store store, long farmerId) {
        double due = 0;
        for (JSONObject t : store.where("farmer_transactions", t -> t.optLong("farmer_id") == farmerId)) {
            if ("order".equals(t.optString("transaction_type"))) {
                due += t.optDouble("credit_amount", 0);
            } else {
                due -= t.optDouble("total_price", 0);
            }
        }
        return due;
    }

    static JSONObject findByPhone(Store store, String phone) throws JSONException {
        for (JSONObject farmer : store.all("farmers")) {
            if (phone.equals(farmer.getJSONObject("farmer").optString("phone_number"))) {
                return farmer;
            }
        }
        return null;
    }

    private static Object dashboard(BackendServer.Call call) throws Exception {
        String centre = call.dealer().getString("centre_id");
        List<JSONObject> farmers = call.store.where("farmers", f -> centre.equals(f.optString("centre_id")));
        double dues = 0;
        for (JSONObject farmer : farmers) {
            dues += Math.max(0, pendingCredit(call.store, farmer.getLong("id")));
        }
        JSONArray feed = new JSONArray();
        feed.put(new JSONObject().put("view_type", "SPLIT_CARDS").put("item", new JSONArray()
                .put(new JSONObject().put("metadata", new JSONObject().put("title", "Add farmer").put("image", "").put("deep_link", "af")))
                .put(new JSONObject().put("metadata", new JSONObject().put("title", "Record sale").put("image", "").put("deep_link", "rs")))));
        feed.put(new JSONObject().put("view_type", "CARD").put("item", new JSONObject()
                .put("metadata", new JSONObject().put("title", "Farmer ledger").put("deep_link", "fl"))
                .put("data", new JSONArray()
                        .put(new JSONObject().put("name", "Farmers").put("value", String.valueOf(farmers.size())))
                        .put(new JSONObject().put("name", "Pending dues").put("value", String.format("₹%.0f", dues))))
                .put("button", new JSONArray()
                        .put(new JSONObject().put("title", "View farmers").put("deep_link", "fl").put("is_primary", true)))));
        JSONObject festival = call.store.all("festivals").isEmpty() ? null : Store.sorted(call.store.all("festivals"), "date", false).get(0);
        if (festival != null) {
            feed.put(new JSONObject().put("view_type", "CARD").put("item", new JSONObject()
                    .put("metadata", new JSONObject().put("title", "Festive greetings").put("deep_link", "fg"))
                    .put("data", new JSONArray().put(new JSONObject().put("name", "Next festival").put("value", festival.optString("name"))))
                    .put("button", new JSONArray()
                            .put(new JSONObject().put("title", "Send greetings").put("deep_link", "fg").put("is_primary", true)))));
        }
        feed.put(new JSONObject().put("view_type", "CARD").put("item", new JSONObject()
                .put("metadata", new JSONObject().put("title", "Sales reports").put("deep_link", "rp"))
                .put("button", new JSONArray()
                        .put(new JSONObject().put("title", "View reports").put("deep_link", "rp").put("is_primary", true)))));
        // The coming festivals' banners (their first image), each opening the greetings.
        JSONArray banners = new JSONArray();
        for (JSONObject f : Store.sorted(call.store.all("festivals"), "date", false)) {
            if (!java.time.LocalDate.parse(f.getString("date")).isBefore(java.time.LocalDate.now()))
                banners.put(new JSONObject().put("image", imageLink(call, f.getJSONArray("festive_images").getString(0))).put("deep_link", "fg"));
        }
        feed.put(new JSONObject().put("view_type", "MULTI_BANNER").put("item", new JSONObject().put("metadata", banners)));
        // The tutorials' video on selling to a farmer.
        for (JSONObject grid : call.store.where("dynamic_contents", c -> "tutorials".equals(c.optString("screen_name")))) {
            for (JSONObject video : list(grid.getJSONArray("media_list"))) {
                if (video.optString("title").contains("farmer")) {
                    feed.put(new JSONObject().put("view_type", "VIDEO_CARD").put("item", new JSONObject().put("metadata", new JSONObject()
                            .put("title", video.getString("title")).put("sub_title", grid.optString("description")).put("deep_link", video.getString("url")))));
                }
            }
        }
        return feed;
    }
}

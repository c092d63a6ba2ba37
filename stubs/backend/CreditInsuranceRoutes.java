/*
 * Registers the HTTP routes for farmer credit onboarding, the dealer's credit portfolio and
 * insurance on a BackendServer, and keeps all their state as JSONObject records in the call's
 * store, which every handler reads and changes directly. The onboarding handlers share one
 * credit_applications record per phone number. Validate-otp creates it at current_step 1, and the
 * later steps raise current_step with Math.max: demographic details to 2, the PAN upload to 3, the
 * first eligibility read to 4 and land details to 5. Reading an active mandate sets step 6 and
 * E_Sign_Pending, and a Successful e-sign status opens a credit_farmers line. The OCR routes find
 * the applicant only through the dealer's application waiting at that exact step, so they depend
 * on this order of calls. The portfolio and insurance handlers filter and page store collections
 * with copyWhere and pageOf and format sums with amount. Every refusal is a BackendServer.Failure
 * carrying an HTTP status.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The backend stand-in's endpoints for farmer credit onboarding, the credit portfolio (WelreVik) and insurance.
 *
 * Credit onboarding of one farmer is a "credit_applications" record of kind "single" that moves through the
 * steps of "credit_onboarding_steps" (phone and OTP, basic details, PAN, Aadhaar and eligibility, land and
 * credit limit, AutoPay): each call of a step fills its fields and moves "current_step" on. The lender's
 * and the farmer's own acts outside the app (approving the AutoPay mandate in a UPI app, signing the loan
 * agreement on the e-sign page) are not done here: a mandate stays SETUP_REQUEST_SENT and an e-sign
 * "Pending" until the store says otherwise. The credit rules ("credit_policy") give the limits.
 */
final class CreditInsuranceRoutes {
    private static final Random RANDOM = new Random();

    private CreditInsuranceRoutes() {
    }

    static void register(BackendServer server) {
        registerOnboarding(server);
        registerPortfolio(server);
        registerInsurance(server);
    }

    // ---------------------------------------------------------------- A. credit onboarding of a farmer

    private static void registerOnboarding(BackendServer server) {
        // The dealer's room for more farmers and credit: the policy's caps less what its farmers already hold.
        server.route("GET", "", "farmer_financing/v1/single-onboarding-details", call -> {
            JSONObject policy = call.store.one("credit_policy");
            List<JSONObject> farmers = call.store.all("credit_farmers");
            double used = Store.sum(farmers, "credit_limit");
            return new JSONObject()
                    .put("is_single_farmer_onboarding_enabled", policy.optBoolean("single_farmer_onboarding_enabled"))
                    .put("max_credit_allowed", policy.getDouble("max_credit_allowed"))
                    .put("max_farmers_allowed", policy.getInt("max_farmers_allowed"))
                    .put("min_credit_limit", policy.getDouble("min_credit_limit"))
                    .put("pending_credit_limit", Math.max(0, policy.getDouble("max_credit_allowed") - used))
                    .put("remaining_farmers_count", Math.max(0, policy.getInt("max_farmers_allowed") - farmers.size()));
        });

        // An OTP for the farmer's number, "sent" by SMS (kept in farmer_otps, where the farmer's phone reads it).
        server.route("POST", "", "farmer_financing/v1/generate-otp", call -> {
            String phone = String.valueOf(call.required("farmer_phone_number"));
            sendOtp(call.store, phone, "sms");
            return new JSONObject().put("message", "OTP sent to " + phone);
        });
        server.route("POST", "", "farmer_financing/v1/trigger-otp-ivr", call -> {
            String phone = String.valueOf(call.required("phone_number"));
            sendOtp(call.store, phone, "ivr");
            return new JSONObject().put("message", "You will get a call on " + phone + " with the OTP");
        });
        // A right OTP opens (or finds) the farmer's application and moves it past the phone step.
        server.route("POST", "", "farmer_financing/v1/validate-otp", call -> {
            String phone = String.valueOf(call.required("farmer_phone_number"));
            String otp = String.valueOf(call.required("otp"));
            JSONObject sent = call.store.find("farmer_otps", "phone", phone);
            if (sent == null || !otp.equals(sent.optString("otp"))) {
                throw new BackendServer.Failure(400, "Invalid OTP");
            }
            call.store.all("farmer_otps").remove(sent);
            JSONObject application = call.store.find("credit_applications", "phone", phone);
            if (application == null) {
                long farmerId = farmerIdFor(call.store, phone);
                application = call.store.add("credit_applications", new JSONObject()
                        .put("kind", "single").put("farmer_id", farmerId).put("auth_id", "f-" + farmerId)
                        .put("phone", phone).put("name", "").put("dealer_phone", call.phone())
                        .put("onboarding_type", call.json().optString("onboarding_type"))
                        .put("status", "in_progress").put("onboarding_status", "In_Progress").put("current_step", 0));
            }
            application.put("current_step", Math.max(1, application.optInt("current_step")));
            return new JSONObject().put("message", "OTP verified").put("application_id", application.getLong("id"))
                    .put("status", application.getString("onboarding_status"))
                    .put("farmer_id", application.getLong("farmer_id")).put("auth_id", application.getString("auth_id"));
        });

        // The farmer's steps: done up to current_step; a farmer with no application starts at step 0.
        server.route("GET", "", "farmer_financing/v1/application-onboarding-status/{farmerId}", call -> {
            JSONObject application = call.store.find("credit_applications", "farmer_id", call.param("farmerId"));
            JSONObject policy = call.store.one("credit_policy");
            List<JSONObject> steps = call.store.all("credit_onboarding_steps");
            int step = application == null ? 0 : application.optInt("current_step");
            JSONArray timeline = new JSONArray();
            for (JSONObject s : steps) {
                timeline.put(new JSONObject(s.toString()));
            }
            return new JSONObject()
                    .put("completion_percentage", 100f * Math.min(step, steps.size()) / steps.size())
                    .put("current_step", step)
                    .put("is_enrolled", application != null && "Completed".equals(application.optString("onboarding_status")))
                    .put("next_step", step < steps.size() ? step + 1 : JSONObject.NULL)
                    .put("reason", application == null ? JSONObject.NULL : application.opt("reason"))
                    .put("application_id", application == null ? JSONObject.NULL : application.get("id"))
                    .put("timeline", timeline)
                    .put("status", application == null ? JSONObject.NULL : application.get("onboarding_status"))
                    .put("steps", steps.size())
                    .put("poll_interval", policy.getInt("poll_interval"))
                    .put("poll_duration", policy.getInt("poll_duration"))
                    .put("credit_limit", application == null || !application.has("credit_limit") ? JSONObject.NULL : application.get("credit_limit"));
        });

        // The address masters: states, then each level's children.
        server.route("GET", "", "common/v1/states", call -> FarmerSalesRoutes.children(call.store, "state", null));
        server.route("GET", "", "common/v1/state/{id}/districts", call -> FarmerSalesRoutes.children(call.store, "district", call.param("id")));
        server.route("GET", "", "common/v1/district/{id}/blocks", call -> FarmerSalesRoutes.children(call.store, "block", call.param("id")));
        server.route("GET", "", "common/v1/block/{id}/villages", call -> FarmerSalesRoutes.children(call.store, "village", call.param("id")));
        server.route("GET", "", "hyperlocal/v1/location_details", call -> {
            JSONObject village = call.store.get("places", "pincode", call.query("pincode"));
            JSONObject block = place(call.store, village.getInt("parent_id"));
            JSONObject district = place(call.store, block.getInt("parent_id"));
            JSONObject state = place(call.store, district.getInt("parent_id"));
            return new JSONObject().put("block", block.getString("name")).put("kheti_block_id", block.getInt("id"))
                    .put("district", district.getString("name")).put("kheti_district_id", district.getInt("id"))
                    .put("pincode", Integer.parseInt(village.getString("pincode")))
                    .put("state", state.getString("name")).put("kheti_state_id", state.getInt("id"));
        });
        // The address on the farmer's KYC (DigiLocker) record, when there is one.
        server.route("GET", "", "digilocker/v1/kyc-location", call -> {
            JSONObject kyc = call.store.find("farmer_kyc", "phone", call.query("farmer_phone_number"));
            JSONObject location = new JSONObject();
            if (kyc != null && kyc.has("village_id")) {
                JSONObject village = place(call.store, kyc.getInt("village_id"));
                JSONObject block = place(call.store, village.getInt("parent_id"));
                JSONObject district = place(call.store, block.getInt("parent_id"));
                location.put("village", address(village)).put("block", address(block)).put("district", address(district))
                        .put("state", address(place(call.store, district.getInt("parent_id")))).put("pin_code", village.optString("pincode"));
            }
            return location;
        });
        // A file put to storage under its key; its address is returned.
        server.route("POST", "", "common/v1/s3-upload-path", call -> {
            String key = call.query("key");
            if (key == null || key.isEmpty()) {
                throw new BackendServer.Failure(400, "key is required");
            }
            Map<String, Part> parts = multipart(call);
            Part file = parts.values().stream().filter(p -> p.fileName != null).findFirst()
                    .orElseThrow(() -> new BackendServer.Failure(400, "file is required"));
            String url = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/files/" + key;
            call.store.add("uploads", new JSONObject().put("key", key).put("type", call.query("type"))
                    .put("size", file.bytes.length).put("url", url));
            return new JSONObject().put("url", url);
        });
        // Step 1: where the farmer lives, and the photo.
        server.route("PATCH", "", "farmer_financing/v3/demographic_details/{applicationId}", call -> {
            JSONObject application = application(call);
            JSONObject body = call.json();
            for (String field : new String[]{"state", "district", "block", "village", "pincode"}) {
                call.required(field);
            }
            JSONObject village = place(call.store, body.getInt("village"));
            JSONObject reply = new JSONObject()
                    .put("state", address(place(call.store, body.getInt("state"))))
                    .put("district", address(place(call.store, body.getInt("district"))))
                    .put("block", address(place(call.store, body.getInt("block"))))
                    .put("village", address(village))
                    .put("pincode", body.getString("pincode"))
                    .put("farmer_photo", body.optString("farmer_photo"));
            application.put("demographic_details", reply).put("current_step", Math.max(2, application.optInt("current_step")));
            return reply;
        });
        // Step 2: the PAN card read from its photo (the farmer's card on the DigiLocker record), then uploaded.
        server.route("POST", "", "digilocker/v1/ocr/pan-card", call -> {
            String image = call.json().optString("pan_card_image");
            JSONObject kyc = image.isEmpty() ? null : kycOfApplicant(call, 2);
            return new JSONObject().put("fullName", kyc == null ? JSONObject.NULL : kyc.get("full_name"))
                    .put("panNumber", kyc == null ? JSONObject.NULL : kyc.get("pan_number"));
        });
        server.route("POST", "", "farmer_financing/v1/saraloan/upload-document/pan-card", call -> {
            Map<String, Part> parts = multipart(call);
            JSONObject application = call.store.get("credit_applications", "id", text(parts, "user_application"));
            String pan = text(parts, "doc_number");
            if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                throw new BackendServer.Failure(400, "Invalid PAN number");
            }
            if (!parts.containsKey("pan_card_image") || parts.get("pan_card_image").bytes.length == 0) {
                throw new BackendServer.Failure(400, "pan_card_image is required");
            }
            application.put("pan_number", pan).put("name", text(parts, "farmer_name"))
                    .put("current_step", Math.max(3, application.optInt("current_step")));
            return new JSONObject().put("message", "PAN card uploaded");
        });
        // Step 3: the Aadhaar card read from its two sides, then the lender's eligibility check.
        server.route("POST", "", "digilocker/v1/ocr/aadhar", call -> {
            JSONObject body = call.json();
            JSONObject kyc = body.optString("aadhaar_front").isEmpty() || body.optString("aadhaar_back").isEmpty()
                    ? null : kycOfApplicant(call, 3);
            if (kyc == null) {
                return new JSONObject().put("result", JSONObject.NULL).put("error", "Aadhaar not readable");
            }
            return new JSONObject().put("error", JSONObject.NULL).put("result", new JSONObject()
                    .put("aadhaarNumber", kyc.get("aadhaar_number")).put("address", kyc.get("address"))
                    .put("dob", kyc.get("dob")).put("fullName", kyc.get("full_name")).put("gender", kyc.get("gender")));
        });
        server.route("POST", "", "farmer_financing/v1/check-eligibility", call -> {
            Map<String, Part> parts = multipart(call);
            JSONObject application = call.store.get("credit_applications", "id", text(parts, "user_application"));
            for (String side : new String[]{"aadhar_card_front", "aadhar_card_back"}) {
                if (!parts.containsKey(side) || parts.get(side).bytes.length == 0) {
                    throw new BackendServer.Failure(400, side + " is required");
                }
            }
            application.put("aadhaar_number", text(parts, "doc_number")).put("name", text(parts, "farmer_name"))
                    .put("date_of_birth", text(parts, "date_of_birth")).put("address", text(parts, "address"))
                    .put("eligibility_status", "UNDER_PROCESS");
            return new JSONObject().put("message", "Eligibility check started");
        });
        // The lender's decision, taken on the first read after the check: the farmer's age within the policy's.
        server.route("GET", "", "farmer_financing/v1/check-eligibility", call -> {
            JSONObject application = call.store.get("credit_applications", "id", call.query("user_application"));
            JSONObject policy = call.store.one("credit_policy");
            String status = application.optString("eligibility_status", null);
            if (status == null) {
                return new JSONObject();
            }
            if (status.equals("UNDER_PROCESS")) {
                int age = age(application.getString("date_of_birth"));
                status = age >= policy.getInt("min_age") && age <= policy.getInt("max_age") ? "COMPLETED" : "REJECTED";
                application.put("eligibility_status", status);
                if (status.equals("COMPLETED")) {
                    application.put("current_step", Math.max(4, application.optInt("current_step")));
                } else {
                    application.put("onboarding_status", "Rejected").put("reason", "Age " + age + " is outside the lender's range");
                }
            }
            JSONObject reply = new JSONObject().put("status", status);
            if (status.equals("COMPLETED")) {
                reply.put("min_range", amount(policy.getDouble("min_credit_limit")))
                        .put("max_range", amount(policy.getDouble("max_credit_per_farmer")));
            }
            return reply;
        });
        // Step 4: the land, and the limit it earns (per acre owned or rented, within the policy's and the dealer's room).
        server.route("POST", "", "farmer_financing/v2/land_details", call -> {
            JSONObject body = call.json();
            JSONObject application = call.store.get("credit_applications", "id", call.required("application_id"));
            JSONObject policy = call.store.one("credit_policy");
            JSONArray lands = body.getJSONArray("land_details");
            double acres = 0;
            double recommended = 0;
            for (int i = 0; i < lands.length(); i++) {
                JSONObject land = lands.getJSONObject(i);
                double area = land.optString("land_area").isEmpty() ? 0 : Double.parseDouble(land.getString("land_area"));
                acres += area;
                recommended += area * policy.getDouble("OWN".equals(land.optString("ownership")) ? "credit_per_acre_own" : "credit_per_acre_rented");
            }
            if (acres <= 0) {
                throw new BackendServer.Failure(400, "Enter the farmer's land area");
            }
            double room = policy.getDouble("max_credit_allowed") - Store.sum(call.store.all("credit_farmers"), "credit_limit");
            recommended = Math.min(recommended, Math.min(policy.getDouble("max_credit_per_farmer"), room));
            double min = policy.getDouble("min_credit_limit");
            boolean custom = !body.isNull("custom_credit_limit") && body.has("custom_credit_limit");
            double assigned = custom ? body.getDouble("custom_credit_limit") : recommended;
            if (assigned < min || assigned > recommended) {
                throw new BackendServer.Failure(400, "The credit limit must be between " + amount(min) + " and " + amount(recommended));
            }
            application.put("land_details", lands).put("credit_limit", assigned).put("recommended_credit_limit", recommended)
                    .put("current_step", Math.max(5, application.optInt("current_step")));
            return new JSONObject().put("recommended_credit_limit", amount(recommended)).put("min_credit_limit", amount(min))
                    .put("assigned_credit_limit", assigned).put("is_custom_cl", custom);
        });
        // Step 5: the UPI AutoPay mandate request to the farmer's UPI id; the farmer approves it in the UPI app.
        server.route("POST", "", "auto-pay/v1/mandate", call -> {
            String source = String.valueOf(call.required("source_identifier_id"));
            String upi = String.valueOf(call.required("upi_id"));
            if (!upi.matches("[\\w.-]+@[\\w]+")) {
                throw new BackendServer.Failure(400, "Invalid UPI id");
            }
            String now = java.time.OffsetDateTime.now().toString();
            JSONObject mandate = call.store.add("mandates", new JSONObject().put("source_identifier_id", source)
                    .put("created_at", now).put("expiry_at", java.time.OffsetDateTime.now().plusMinutes(5).toString())
                    .put("selected", true).put("status", "SETUP_REQUEST_SENT")
                    .put("meta_data", new JSONObject().put("upi_id_for_mandate", upi).put("send_auto_pay_mandate_api_response", new JSONObject().put("error", JSONObject.NULL))));
            return mandate;
        });
        server.route("GET", "", "auto-pay/v1/mandate/{id}", call -> {
            JSONObject mandate = call.store.get("mandates", "id", call.param("id"));
            if ("MANDATE_ACTIVE".equals(mandate.optString("status"))) {
                JSONObject application = call.store.find("credit_applications", "auth_id", mandate.getString("source_identifier_id"));
                if (application != null && application.optInt("current_step") < 6) {
                    application.put("current_step", 6).put("onboarding_status", "E_Sign_Pending").put("mandate_id", mandate.get("id"));
                }
            }
            return mandate;
        });
        // The farmer's mandates, newest first, unwrapped (the farmer account's AutoPay card).
        server.route("GET", "", "auto-pay/v1/mandates", call -> {
            String source = call.query("source_id");
            List<JSONObject> mandates = call.store.where("mandates", m -> m.optString("source_identifier_id").equals(source));
            return new JSONObject().put("auto_pay_mandates", new JSONArray(Store.sorted(mandates, "id", true))).put("next_auto_debit", JSONObject.NULL);
        });
        // The loan's terms, once the limit is set.
        server.route("GET", "", "farmer_financing/v1/loan-details/{applicationId}", call -> {
            JSONObject application = application(call);
            JSONObject policy = call.store.one("credit_policy");
            if (!application.has("credit_limit")) {
                throw new BackendServer.Failure(400, "No credit limit assigned yet");
            }
            return new JSONObject().put("approved_interest_rate", policy.getInt("approved_interest_rate"))
                    .put("lender", policy.getString("lender")).put("amount_approved", amount(application.getDouble("credit_limit")))
                    .put("loan_applied_on", application.optString("applied_on", LocalDate.now().toString()))
                    .put("credit_limit", application.getDouble("credit_limit"))
                    .put("interest_rate_per_month", policy.getString("interest_rate_per_month"));
        });
        // Step 6: the loan agreement's e-sign page; the farmer signs it there.
        server.route("GET", "", "farmer_financing/v1/farmer/{farmerId}/get_esign_url", call -> {
            JSONObject application = call.store.get("credit_applications", "farmer_id", call.param("farmerId"));
            if (!"E_Sign_Pending".equals(application.optString("onboarding_status"))) {
                throw new BackendServer.Failure(400, "The agreement is not ready for e-sign");
            }
            if (!application.has("esign_status")) {
                application.put("esign_status", "Pending");
            }
            return new JSONObject().put("status", application.getString("esign_status"))
                    .put("esign_url", call.store.one("credit_policy").getString("esign_page") + application.get("id"));
        });
        // Once signed, the farmer's credit line opens.
        server.route("GET", "", "farmer_financing/v1/esign-status/{applicationId}", call -> {
            JSONObject application = application(call);
            String status = application.optString("esign_status", "Pending");
            if (status.equals("Successful") && !"Completed".equals(application.optString("onboarding_status"))) {
                application.put("onboarding_status", "Completed").put("current_step", call.store.all("credit_onboarding_steps").size());
                double limit = application.getDouble("credit_limit");
                call.store.add("credit_farmers", new JSONObject().put("farmer_id", application.get("farmer_id"))
                        .put("auth_id", application.get("auth_id")).put("name", application.optString("name"))
                        .put("phone", application.get("phone")).put("credit_limit", limit).put("available_credit", limit)
                        .put("outstanding", 0.0).put("repaid", 0.0).put("status", "active"));
                // A farmer new to the shop joins its farmers, financed, so the shop can sell on that credit.
                if (call.store.find("farmers", "id", application.get("farmer_id")) == null) {
                    FarmerSalesRoutes.addToCentre(call, new JSONObject().put("id", application.getLong("farmer_id")).put("full_name", application.optString("name"))
                            .put("phone_number", application.get("phone")).put("auth_id", application.get("auth_id"))
                            .put("photo_S3_path", JSONObject.NULL).put("tag", "Financed"));
                }
            }
            return new JSONObject().put("message", "E-sign " + status.toLowerCase()).put("status", status)
                    .put("application_id", application.get("id")).put("farmer_id", application.get("farmer_id"))
                    .put("auth_id", application.get("auth_id"));
        });
    }

    private static void sendOtp(Store store, String phone, String channel) throws JSONException {
        if (!phone.matches("[6-9][0-9]{9}")) {
            throw new BackendServer.Failure(400, "Invalid phone number");
        }
        JSONObject otp = store.find("farmer_otps", "phone", phone);
        if (otp == null) {
            otp = store.add("farmer_otps", new JSONObject().put("phone", phone));
        }
        otp.put("otp", String.format("%04d", 1000 + RANDOM.nextInt(9000))).put("channel", channel);
    }

    /** The farmer's id: the shop's farmer of that number, else a new one. */
    private static long farmerIdFor(Store store, String phone) {
        for (String kind : new String[]{"farmers", "credit_farmers"}) {
            for (JSONObject farmer : store.all(kind)) {
                JSONObject person = kind.equals("farmers") ? farmer.optJSONObject("farmer") : farmer;
                if (person != null && phone.equals(person.optString("phone_number", person.optString("phone")))) {
                    return farmer.optLong("farmer_id", farmer.optLong("id"));
                }
            }
        }
        long max = 0;
        for (String kind : new String[]{"farmers", "credit_farmers", "credit_applications"}) {
            for (JSONObject record : store.all(kind)) {
                max = Math.max(max, record.optLong("farmer_id", kind.equals("farmers") ? record.optLong("id") : 0));
            }
        }
        return max + 1;
    }

    private static JSONObject application(BackendServer.Call call) {
        return call.store.get("credit_applications", "id", call.param("applicationId"));
    }

    /** The DigiLocker record of the farmer whose application of this shop waits at the step. */
    private static JSONObject kycOfApplicant(BackendServer.Call call, int step) throws JSONException {
        String dealer = call.phone();
        for (JSONObject application : call.store.all("credit_applications")) {
            if (dealer.equals(application.optString("dealer_phone")) && application.optInt("current_step") == step) {
                return call.store.find("farmer_kyc", "phone", application.getString("phone"));
            }
        }
        return null;
    }

    private static JSONObject place(Store store, int id) {
        return store.get("places", "id", id);
    }

    private static JSONObject address(JSONObject place) throws JSONException {
        return new JSONObject().put("id", place.getInt("id")).put("name", place.getString("name"));
    }

    private static int age(String dob) {
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy"}) {
            try {
                return Period.between(LocalDate.parse(dob, DateTimeFormatter.ofPattern(pattern)), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                // the next form
            }
        }
        throw new BackendServer.Failure(400, "Invalid date of birth " + dob);
    }

    /** An amount as the app shows it: rupees, whole or with paise. */
    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    // ---------------------------------------------------------------- B. the dealer's credit portfolio

    private static void registerPortfolio(BackendServer server) {
        // The farmers with a credit line (live and overdue lists share the path), offset and limit paged.
        server.route("GET", "", "credit-line/v1/credit-program-detail-list", call -> {
            List<JSONObject> farmers = call.store.all("credit_farmers");
            int offset = call.intQuery("offset", 0);
            int limit = call.intQuery("limit", 10);
            JSONArray results = new JSONArray();
            for (int i = offset; i < Math.min(farmers.size(), offset + limit); i++) {
                JSONObject farmer = farmers.get(i);
                results.put(new JSONObject()
                        .put("user", new JSONObject().put("id", String.valueOf(farmer.get("farmer_id")))
                                .put("get_photo_S3_path", JSONObject.NULL).put("full_name", farmer.getString("name"))
                                .put("phone_number", farmer.getString("phone")).put("father_name", farmer.opt("father_name"))
                                .put("auth_id", farmer.getString("auth_id")).put("auth_Id", farmer.getString("auth_id"))
                                .put("village", farmer.opt("village")))
                        .put("credit_details", new JSONObject()
                                .put("available_credit_amount", amount(farmer.optDouble("available_credit")))
                                .put("outstanding_amount", amount(farmer.optDouble("outstanding")))
                                .put("sales_on_credit", amount(Store.sum(call.store.where("credit_sales",
                                        sale -> sale.optLong("farmer_id") == farmer.optLong("farmer_id")), "amount")))
                                .put("status", farmer.optString("status")))
                        .put("overdue_amount", amount(farmer.optDouble("overdue", 0))));
            }
            return new JSONObject().put("count", farmers.size()).put("results", results);
        });
        // What the lender paid the shop for each sale on credit (less the security it keeps).
        server.route("GET", "", "credit-line/v1/lender-disbursements", call -> {
            List<JSONObject> sales = call.store.all("credit_sales");
            int offset = call.intQuery("offset", 0);
            int limit = call.intQuery("limit", 10);
            JSONArray results = new JSONArray();
            for (int i = offset; i < Math.min(sales.size(), offset + limit); i++) {
                JSONObject sale = sales.get(i);
                JSONObject farmer = call.store.get("credit_farmers", "farmer_id", sale.get("farmer_id"));
                double security = sale.optDouble("security_amount", 0);
                double paid = sale.optBoolean("lender_paid") ? sale.getDouble("amount") - security : 0;
                results.put(new JSONObject().put("id", sale.getInt("id")).put("date", sale.optString("date"))
                        .put("financed_by", call.store.one("credit_policy").getString("lender"))
                        .put("order_amount", sale.getDouble("amount")).put("paid_amount", paid)
                        .put("pending_amount", sale.getDouble("amount") - security - paid)
                        .put("transaction_details", new JSONObject().put("date", sale.opt("paid_on"))
                                .put("security_amount", security).put("utr_number", sale.opt("utr_number")))
                        .put("user", new JSONObject().put("full_name", farmer.getString("name")).put("id", farmer.getInt("farmer_id"))
                                .put("phone_number", farmer.getString("phone")).put("village", farmer.opt("village"))));
            }
            return new JSONObject().put("count", sales.size()).put("results", results);
        });

        // The applications that wait for the shop's approval, approved or rejected (by its tab), searched by name or number.
        server.route("GET", "", "farmer_financing/v1/dc-approval-applications", call -> {
            String status = call.query("status");
            String keyword = call.query("keyword");
            List<JSONObject> found = call.store.where("credit_applications", a -> "group".equals(a.optString("kind"))
                    && (status == null || status.isEmpty() || status.equals(dcStatus(a)))
                    && Store.matches(a, keyword, "name", "phone"));
            int page = call.intQuery("page", 1);
            int size = call.intQuery("page_size", 10);
            JSONArray results = new JSONArray();
            for (JSONObject a : pageOf(Store.sorted(found, "updated_at", true), page, size)) {
                results.put(new JSONObject().put("application_status", a.optString("application_status", "Credit check done"))
                        .put("application_raw_status", a.getString("status"))
                        .put("application_updated_time", a.optDouble("updated_at", 0))
                        .put("dc_authorization_status", dcStatus(a))
                        .put("recommended_credit_limit", a.optDouble("requested_limit"))
                        .put("user", new JSONObject().put("block", a.opt("block")).put("full_name", a.getString("name"))
                                .put("get_photo_S3_path", JSONObject.NULL).put("id", String.valueOf(a.get("farmer_id")))
                                .put("phone_number", a.getString("phone")).put("village", a.opt("village"))
                                .put("application_id", String.valueOf(a.get("id")))));
            }
            return new JSONObject().put("count", found.size())
                    .put("next", page * size < found.size() ? "page=" + (page + 1) : JSONObject.NULL).put("results", results);
        });
        server.route("PATCH", "", "farmer_financing/v1/dc-approval-applications/{id}", call -> {
            JSONObject application = call.store.get("credit_applications", "id", call.param("id"));
            String action = String.valueOf(call.required("action"));
            if (!"pending".equals(dcStatus(application))) {
                throw new BackendServer.Failure(400, "This application is already " + dcStatus(application));
            }
            if (action.equals("rejected")) {
                String reason = String.valueOf(call.required("reason"));
                if (!call.store.all("rejection_reasons").stream().anyMatch(r -> reason.equals(r.optString("reason")))) {
                    throw new BackendServer.Failure(400, "Unknown reason " + reason);
                }
                application.put("reason", reason);
            } else if (!action.equals("approved")) {
                throw new BackendServer.Failure(400, "Unknown action " + action);
            }
            application.put("status", action).put("updated_at", System.currentTimeMillis() / 1000.0);
            return new JSONObject().put("status", action);
        });
        server.route("GET", "", "farmer_financing/application-rejection-reasons-by-DC", call -> {
            JSONArray reasons = new JSONArray();
            call.store.all("rejection_reasons").forEach(r -> reasons.put(r.optString("reason")));
            return reasons;
        });

        // Repayments: the farmers' EMIs of this cycle, by list (overdue, to be collected, paid), searched.
        server.route("GET", "", "repayment/v1/farmers", call -> {
            String list = call.query("list_type");
            String keyword = call.query("keyword");
            List<JSONObject> found = call.store.where("credit_farmers", f -> (list == null || list.equals(repaymentList(f)))
                    && Store.matches(f, keyword, "name", "phone"));
            JSONArray results = new JSONArray();
            for (JSONObject f : pageOf(found, call.intQuery("page", 1), call.intQuery("page_size", 10))) {
                results.put(new JSONObject().put("credit_limit", (int) f.optDouble("credit_limit"))
                        .put("credit_line_status", f.optString("status")).put("due_date", f.opt("due_date"))
                        .put("father_name", f.opt("father_name")).put("net_demand", f.optDouble("emi", 0))
                        .put("outstanding_amount", f.optDouble("outstanding")).put("paid_emi", f.optDouble("paid_emi", 0))
                        .put("pending_emi", Math.max(0, f.optDouble("emi", 0) - f.optDouble("paid_emi", 0)))
                        .put("tag", repaymentList(f)).put("display_msg", repaymentMessage(f)).put("village", f.has("village") ? new JSONObject().put("id", 1).put("name", f.getString("village")) : JSONObject.NULL)
                        .put("virtual_account_upi_id", "va" + f.get("farmer_id") + "@ekta")
                        .put("onboarding_type", f.optString("onboarding_type", "SINGLE_FARMER_ONBOARDING"))
                        .put("user", new JSONObject().put("auth_id", f.getString("auth_id")).put("email", JSONObject.NULL)
                                .put("full_name", f.getString("name")).put("id", f.getInt("farmer_id"))
                                .put("phone_number", f.getString("phone")).put("photo_s3_path", JSONObject.NULL)));
            }
            return new JSONObject().put("count", found.size()).put("next", JSONObject.NULL).put("results", results);
        });
        server.route("GET", "", "repayment/v1/dba-aggregated-details", call -> {
            List<JSONObject> farmers = call.store.all("credit_farmers");
            List<JSONObject> overdue = call.store.where("credit_farmers", f -> "overdue".equals(repaymentList(f)));
            List<JSONObject> pending = call.store.where("credit_farmers", f -> "to_be_collected".equals(repaymentList(f)));
            List<JSONObject> paid = call.store.where("credit_farmers", f -> f.optDouble("paid_emi", 0) > 0);
            JSONObject cycle = call.store.one("credit_policy");
            return new JSONObject().put("emi_eligible_farmers_count", call.store.where("credit_farmers", f -> f.optDouble("emi", 0) > 0).size())
                    .put("from_date", cycle.optString("cycle_from")).put("to_date", cycle.optString("cycle_to"))
                    .put("overdue_amount", pendingEmi(overdue)).put("overdue_farmers_cnt", overdue.size())
                    .put("paid_amount", Store.sum(farmers, "paid_emi")).put("paid_amount_cnt", paid.size())
                    .put("pending_amount", pendingEmi(pending)).put("pending_amount_cnt", pending.size())
                    .put("total_demand", Store.sum(farmers, "emi"));
        });
        // An EMI paid by UPI to the farmer's virtual account: the app reports what the UPI app returned.
        server.route("PATCH", "", "payment/v1/user/{authId}/vpa-lender-repayment", call -> {
            JSONObject farmer = call.store.get("credit_farmers", "auth_id", call.param("authId"));
            JSONObject body = call.json();
            String ref = String.valueOf(call.required("transaction_ref_id"));
            String status = body.optString("status");
            double amount = body.optDouble("amount", 0);
            JSONObject payment = call.store.add("emi_payments", new JSONObject().put("farmer_id", farmer.get("farmer_id"))
                    .put("amount", amount).put("channel", "upi").put("transaction_ref_id", ref)
                    .put("transaction_id", body.optString("transaction_id")).put("psp_app", body.opt("psp_app")).put("status", status));
            if ("Success".equalsIgnoreCase(status)) {
                farmer.put("paid_emi", farmer.optDouble("paid_emi", 0) + amount)
                        .put("outstanding", Math.max(0, farmer.optDouble("outstanding") - amount))
                        .put("repaid", farmer.optDouble("repaid") + amount);
            }
            return new JSONObject().put("id", payment.getLong("id")).put("transaction_id", body.optString("transaction_id"))
                    .put("transaction_ref_id", ref).put("amount", amount)
                    .put("source_identifier_id", farmer.getString("auth_id")).put("psp_app", body.opt("psp_app")).put("status", status);
        });

        // Security deposits: what the shop received back (Refund) or had settled against farmers' dues (Knockoff).
        server.route("GET", "", "farmer_financing/v1/security-deposit-details", call -> {
            String type = call.query("security_deposit_type");
            List<JSONObject> found = Store.sorted(call.store.where("security_deposits", d -> d.optString("type").equals(type)), "date", true);
            return new JSONObject().put("count", found.size()).put("next", JSONObject.NULL)
                    .put("results", Store.page(found, call.intQuery("page", 1), call.intQuery("page_size", 10)));
        });
        // Credit notes: the incentives the shop earned.
        server.route("GET", "", "payment/creditnotes", call -> {
            String type = call.query("type");
            List<JSONObject> found = Store.sorted(call.store.where("credit_notes", n -> n.optString("type").equals(type)), "date", true);
            return new JSONObject().put("count", found.size()).put("next", JSONObject.NULL)
                    .put("results", Store.page(found, call.intQuery("page", 1), call.intQuery("page_size", 10)));
        });
    }

    /** An application's approval by the shop: pending, approved or rejected. */
    private static String dcStatus(JSONObject application) {
        String status = application.optString("status");
        return status.equals("pending_approval") ? "pending" : status;
    }

    /** Which repayment list a farmer is in this cycle. */
    private static String repaymentList(JSONObject farmer) {
        double due = farmer.optDouble("emi", 0) - farmer.optDouble("paid_emi", 0);
        if (farmer.optDouble("emi", 0) <= 0) {
            return "none";
        }
        if (due <= 0) {
            return "paid";
        }
        return LocalDate.parse(farmer.optString("due_date", LocalDate.now().toString())).isBefore(LocalDate.now()) ? "overdue" : "to_be_collected";
    }

    /** The row's line under the amounts: when the EMI fell or falls due, or that it is paid (the app looks for "paid"). */
    private static String repaymentMessage(JSONObject farmer) {
        String list = repaymentList(farmer);
        String due = farmer.has("due_date") ? LocalDate.parse(farmer.optString("due_date"))
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)) : "";
        return "paid".equals(list) ? "EMI paid" : "overdue".equals(list) ? "Overdue since " + due : "Due on " + due;
    }

    private static double pendingEmi(List<JSONObject> farmers) {
        double total = 0;
        for (JSONObject f : farmers) {
            total += Math.max(0, f.optDouble("emi", 0) - f.optDouble("paid_emi", 0));
        }
        return total;
    }

    // ---------------------------------------------------------------- C. insurance

    private static void registerInsurance(BackendServer server) {
        // The dashboard's cards over the shop's insurance sales, filtered by premium (free: cost_to_farmer=0,
        // paid: cost_to_farmer__gt=0) and by sale date.
        server.route("GET", "", "insurance/v1/dashboard", call -> {
            List<JSONObject> sold = policies(call);
            List<JSONObject> farmers = call.store.all("insurance_farmers");
            long pendingKyc = farmers.stream().filter(f -> !"APPROVED".equals(f.optString("kyc_status"))).count();
            java.util.Set<Object> insured = new java.util.HashSet<>();
            sold.forEach(p -> insured.add(p.opt("farmer_id")));
            int free = (int) sold.stream().filter(p -> p.optDouble("cost_to_farmer") == 0).count();
            List<JSONObject> expired = copyWhere(sold, p -> "expired".equals(p.optString("claim_status")));
            String from = sold.stream().map(p -> p.optString("created_at")).min(String::compareTo).orElse(LocalDate.now().toString());
            JSONObject cards = new JSONObject()
                    .put("products", card(1, new JSONObject().put("total_available_quota", call.store.all("insurance_skus").stream()
                            .mapToInt(k -> k.optInt("total_quota") - k.optInt("used_quota")).sum())))
                    .put("sales", card(2, new JSONObject().put("free_insurance_sold", free).put("insured_farmers", insured.size())
                            .put("paid_insurance_sold", sold.size() - free).put("total_insurance_sold", sold.size())
                            .put("total_premium", Store.sum(sold, "total_premium_amount"))))
                    .put("claims", card(3, new JSONObject()
                            .put("claim_in_progress", copyWhere(sold, p -> "in_progress".equals(p.optString("claim_status"))).size())
                            .put("pending_kyc", (int) pendingKyc)
                            .put("total_claim_processed", copyWhere(sold, p -> "processed".equals(p.optString("claim_status"))).size())
                            .put("total_eligible_farmer", copyWhere(sold, p -> !p.optString("claim_status").isEmpty()).size())
                            .put("total_eligible_claim", copyWhere(sold, p -> "eligible".equals(p.optString("claim_status"))).size())
                            .put("claim_pending_due_to_kyc", copyWhere(sold, p -> "eligible".equals(p.optString("claim_status"))
                                    && farmers.stream().anyMatch(f -> f.optLong("id") == p.optLong("farmer_id") && !"APPROVED".equals(f.optString("kyc_status")))).size())))
                    .put("enrolments", card(4, new JSONObject().put("claim_expired_amount", Store.sum(expired, "sum_insured"))
                            .put("claim_expired_count", expired.size()).put("enrolled_farmers", insured.size())
                            .put("from_date", from).put("pending_kyc", (int) pendingKyc)));
            return new JSONObject().put("cards_data", cards);
        });
        server.route("GET", "", "insurance/v1/dashboard/sales-report", call -> {
            String phone = call.query("farmer__phone_number__icontains");
            List<JSONObject> sold = Store.sorted(copyWhere(policies(call), p -> Store.matches(p, phone, "phone_number")), "created_at", true);
            int page = call.intQuery("page", 1);
            int size = call.intQuery("page_size", 10);
            JSONArray results = new JSONArray();
            for (JSONObject p : pageOf(sold, page, size)) {
                results.put(new JSONObject(p.toString()).put("cost_to_farmer", amount(p.optDouble("cost_to_farmer")))
                        .put("sum_insured", amount(p.optDouble("sum_insured"))).put("total_premium_amount", amount(p.optDouble("total_premium_amount"))));
            }
            return new JSONObject().put("count", sold.size()).put("next", page * size < sold.size() ? "page=" + (page + 1) : JSONObject.NULL)
                    .put("results", results);
        });
        server.route("GET", "", "insurance/v1/dashboard/sku-list", call -> {
            String search = call.query("search");
            List<JSONObject> skus = copyWhere(call.store.all("insurance_skus"), k -> search == null
                    || k.optJSONObject("product_variant") != null && Store.matches(k.optJSONObject("product_variant").optJSONObject("product"), search, "name"));
            int page = call.intQuery("page", 1);
            int size = call.intQuery("page_size", 10);
            return new JSONObject().put("count", skus.size()).put("next", page * size < skus.size() ? "page=" + (page + 1) : JSONObject.NULL)
                    .put("results", new JSONArray(pageOf(skus, page, size)));
        });
        // The farmers whose KYC the insurer needs: by card (claims: those with an eligible claim; enrolments:
        // those enrolled), gender, KYC status and name.
        server.route("GET", "", "insurance/v1/dashboard/kyc-list", call -> {
            String card = call.query("card_type");
            String gender = call.query("gender");
            String status = call.query("kyc_status");
            String search = call.query("search_farmer");
            List<JSONObject> policies = call.store.all("insurance_policies");
            List<JSONObject> found = copyWhere(call.store.all("insurance_farmers"), f ->
                    (card == null || card.isEmpty() || policies.stream().anyMatch(p -> p.optLong("farmer_id") == f.optLong("id")
                            && (!card.equals("claims") || "eligible".equals(p.optString("claim_status")))))
                            && (gender == null || gender.equalsIgnoreCase(f.optString("gender")))
                            && (status == null || status.equals(f.optString("kyc_status")))
                            && Store.matches(f, search, "full_name", "phone_number"));
            return new JSONObject().put("farmer_kyc_list", new JSONArray(found));
        });
        // A product's QR code: known to the insurer for that product variant and not sold before.
        server.route("GET", "", "insurance/v1/product_variant/{variantId}/qr_code/{code}/verify", call -> {
            JSONObject code = call.store.find("insurance_qr_codes", "code", call.param("code"));
            if (code == null || !call.param("variantId").equals(code.optString("variant_id"))) {
                throw new BackendServer.Failure(404, "This QR code is not of this product");
            }
            if (code.optBoolean("used")) {
                throw new BackendServer.Failure(400, "This QR code is already used");
            }
            return new JSONObject().put("code", code.getString("code")).put("variant_id", code.get("variant_id")).put("valid", true);
        });
        registerInsuranceSale(server);
    }

    // ---------------------------------------------------------------- C. insurance sold with a product

    private static void registerInsuranceSale(BackendServer server) {
        // The active group insurance products that cover any of the sale's product variants (a comma list), each
        // with its cover of those variants only; its cost to the farmer is the premium and tax less the discount.
        server.route("GET", "", "insurance/v1/group-insurance-product/active/all", call -> {
            if (call.query("farmer_id") == null) {
                throw new BackendServer.Failure(400, "farmer_id is required");
            }
            List<String> variants = java.util.Arrays.asList(String.valueOf(call.query("product_variants")).split(","));
            JSONArray found = new JSONArray();
            for (JSONObject gip : copyWhere(call.store.all("group_insurance_products"), g -> g.optBoolean("active"))) {
                JSONArray covered = new JSONArray();
                JSONArray cover = gip.getJSONArray("product_variant");
                for (int i = 0; i < cover.length(); i++) {
                    if (variants.contains(cover.getJSONObject(i).optString("id"))) {
                        covered.put(new JSONObject().put("id", cover.getJSONObject(i).getLong("id"))
                                .put("multiplier_factor", cover.getJSONObject(i).optString("multiplier_factor")));
                    }
                }
                if (covered.length() > 0) {
                    found.put(new JSONObject(gip.toString()).put("product_variant", covered)
                            .put("cost_to_farmer", amount(costToFarmer(gip))).put("sum_insured", amount(gip.optDouble("sum_insured"))));
                }
            }
            return found;
        });
        // A group insurance product's premiums for one unit of a variant it covers, one an insured sum it offers (its
        // sum_insured_options, else its sum insured), scaled by the sum (asked on the kheti base).
        server.route("GET", "kheti", "insurance/v1/premium_options/gip/{gipId}/sku/{skuId}", call -> {
            JSONObject gip = call.store.get("group_insurance_products", "id", call.param("gipId"));
            JSONObject cover = coverOf(gip, call.param("skuId"));
            JSONArray sums = gip.optJSONArray("sum_insured_options");
            JSONArray options = new JSONArray();
            for (int i = 0; i < (sums == null ? 1 : sums.length()); i++) {
                double sum = sums == null ? gip.optDouble("sum_insured") : sums.getDouble(i);
                double factor = Double.parseDouble(cover.optString("multiplier_factor", "1")) * sum / gip.optDouble("sum_insured");
                double premium = gip.optDouble("premium_amount") * factor;
                double tax = gip.optDouble("tax_amount") * factor;
                options.put(new JSONObject().put("cost_to_farmer", (premium + tax) * (1 - gip.optDouble("discount_percentage_on_total_premium")))
                        .put("multiplier_factor", sums == null ? cover.optString("multiplier_factor", "1") : String.valueOf(factor)).put("premium_amount", premium)
                        .put("sum_insured", sum).put("tax_amount", tax).put("total_premium_amount", premium + tax)
                        .put("gip_id", gip.getLong("id")).put("sku_id", cover.getLong("id")));
            }
            return new JSONObject().put("premium_options", options);
        });
        // The farmer's free insured units of an insurance type left this season (asked on the kheti base).
        server.route("GET", "kheti", "insurance/v1/free-insurance-quota", call -> {
            if (call.query("farmer_id") == null || call.query("insurance_type") == null) {
                throw new BackendServer.Failure(400, "farmer_id and insurance_type are required");
            }
            JSONObject farmer = call.store.get("farmers", "id", call.query("farmer_id"));
            List<JSONObject> found = call.store.where("free_insurance_quotas", q -> q.optLong("farmer_id") == farmer.optLong("id")
                    && call.query("insurance_type").equals(q.optString("insurance_type")));
            if (found.isEmpty()) {
                throw new BackendServer.Failure(404, "No free insurance for this farmer");
            }
            JSONObject quota = found.get(0);
            return new JSONObject().put("free_insurance_quota", Math.max(0, quota.optInt("total_quota") - quota.optInt("used_quota")))
                    .put("from_date", quota.getString("from_date")).put("to_date", quota.getString("to_date"));
        });
        // The insured units of a variant the shop may still sell: the dashboard's SKU quota, else the sum of the
        // covers of the active group insurance products.
        server.route("GET", "", "insurance/v1/product_variant/{variantId}/quota", call -> {
            String variant = call.param("variantId");
            for (JSONObject sku : call.store.all("insurance_skus")) {
                if (variant.equals(sku.getJSONObject("product_variant").optString("id"))) {
                    return new JSONObject().put("total_quota", sku.optInt("total_quota")).put("used_quota", sku.optInt("used_quota"));
                }
            }
            int total = 0;
            int used = 0;
            boolean covered = false;
            for (JSONObject gip : copyWhere(call.store.all("group_insurance_products"), g -> g.optBoolean("active"))) {
                JSONArray cover = gip.getJSONArray("product_variant");
                for (int i = 0; i < cover.length(); i++) {
                    if (variant.equals(cover.getJSONObject(i).optString("id"))) {
                        covered = true;
                        total += cover.getJSONObject(i).optInt("total_quota");
                        used += cover.getJSONObject(i).optInt("used_quota");
                    }
                }
            }
            if (!covered) {
                throw new BackendServer.Failure(404, "No insurance for this product");
            }
            return new JSONObject().put("total_quota", total).put("used_quota", used);
        });
        // The insured units asked for a sale: refused beyond what the cover has left.
        server.route("POST", "", "insurance/v1/verify-quota", call -> {
            JSONObject ask = call.json();
            if (!ask.has("product_variant_id") || !ask.has("group_insurance_product_id") || !ask.has("quantity")) {
                throw new BackendServer.Failure(400, "product_variant_id, group_insurance_product_id and quantity are required");
            }
            JSONObject gip = call.store.get("group_insurance_products", "id", ask.get("group_insurance_product_id"));
            JSONObject cover = coverOf(gip, ask.optString("product_variant_id"));
            int left = cover.optInt("total_quota") - cover.optInt("used_quota");
            if (ask.getInt("quantity") > left) {
                throw new BackendServer.Failure(400, "Only " + left + " insured units are left for this product");
            }
            return new JSONObject().put("available_quota", left).put("quantity", ask.getInt("quantity"));
        });
    }

    private static JSONObject coverOf(JSONObject gip, String variantId) throws JSONException {
        JSONArray cover = gip.getJSONArray("product_variant");
        for (int i = 0; i < cover.length(); i++) {
            if (cover.getJSONObject(i).optString("id").equals(variantId)) {
                return cover.getJSONObject(i);
            }
        }
        throw new BackendServer.Failure(404, "This insurance does not cover product " + variantId);
    }

    private static double costToFarmer(JSONObject gip) {
        return (gip.optDouble("premium_amount") + gip.optDouble("tax_amount")) * (1 - gip.optDouble("discount_percentage_on_total_premium"));
    }

    private static JSONObject card(int position, JSONObject data) throws JSONException {
        return new JSONObject().put("position", position).put("card_data", data);
    }

    /** The shop's insurance sales within the request's premium and date filters. */
    private static List<JSONObject> policies(BackendServer.Call call) {
        String free = call.query("cost_to_farmer");
        String paidAbove = call.query("cost_to_farmer__gt");
        String from = call.query("created_at__date__gte");
        String to = call.query("created_at__date__lte");
        return copyWhere(call.store.all("insurance_policies"), p ->
                (free == null || p.optDouble("cost_to_farmer") == Double.parseDouble(free))
                        && (paidAbove == null || p.optDouble("cost_to_farmer") > Double.parseDouble(paidAbove))
                        && (from == null || p.optString("created_at").compareTo(from) >= 0)
                        && (to == null || p.optString("created_at").substring(0, 10).compareTo(to) <= 0));
    }

    private static List<JSONObject> copyWhere(List<JSONObject> records, java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : records) {
            if (test.test(record)) {
                out.add(record);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- multipart bodies

    /** One part of a multipart body: its text, or its file's bytes. */
    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, Part> multipart(BackendServer.Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new BackendServer.Failure(400, "A multipart body is required");
        }
        // The body was read as UTF-8 text; files are counted, not kept byte for byte.
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        Map<String, Part> parts = new LinkedHashMap<>();
        for (String chunk : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Part(file.find() ? file.group(1) : null, content.getBytes(StandardCharsets.UTF_8)));
            }
        }
        return parts;
    }

    static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        if (part == null || part.bytes.length == 0) {
            throw new BackendServer.Failure(400, name + " is required");
        }
        return new String(part.bytes, StandardCharsets.UTF_8);
    }

    /** Page number {@code page} (from 1) of {@code size} records. */
    static List<JSONObject> pageOf(List<JSONObject> records, int page, int size) {
        return new ArrayList<>(records.subList(Math.min(records.size(), Math.max(0, (page - 1) * size)), Math.min(records.size(), page * size)));
    }
}

package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The backend stand-in's endpoints for home widgets, ledger, outstanding payments, deliveries.
 *
 * The ledger is the signed-in dealer's centre's "ledger_transactions" (invoices, penalty invoices,
 * payments and credit notes, each on one of the centre's "credit_lines"): the outstanding, purchase
 * and payment totals, each credit line's outstanding and available limit are summed from them.
 */
final class HomeLedgerRoutes {
    private HomeLedgerRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", "", "ledger", call -> StartRoutes.data(ledger(call)));
        server.route("GET", "", "ledger/transactions", HomeLedgerRoutes::transactions);
        server.route("GET", "", "ledger/transactions/{id}", call -> StartRoutes.data(transactionDetail(call)));
        server.route("GET", "", "ledger/credits", call -> StartRoutes.data(credits(call)));
        // The invoice's stored file: its key is a signed link (as a pre-signed one, good without the bearer
        // token) to the PDF that this stand-in writes from the invoice.
        server.route("GET", "", "ledger/invoice/{id}/key", call -> {
            JSONObject invoice = invoice(call);
            invoice.put("file_key", UUID.randomUUID().toString());
            return StartRoutes.data(new JSONObject().put("store_fname", "http://" + call.header("Host")
                    + "/ledger/invoice/" + invoice.get("id") + "/file.pdf?key=" + invoice.getString("file_key")));
        });
        // The other ways to pay the outstanding: the centre's virtual account (NEFT/RTGS/IMPS), its UPI VPA
        // with its QR (the image drawn from the VPA), and the bank account for cash deposits, as on the day asked for.
        server.route("GET", "", "brilelor-center/{center_id}/payment-account", call -> {
            JSONObject centre = ownCentre(call);
            if (call.query("date") == null || call.query("date").isEmpty()) {
                throw new BackendServer.Failure(400, "date is required");
            }
            JSONObject account = call.store.get("payment_accounts", "centre_id", centre.getString("partner_id"));
            JSONObject data = new JSONObject();
            for (String part : new String[]{"transfer", "upi", "cash"}) {
                if (account.has(part)) {
                    data.put(part, account.get(part));
                }
            }
            JSONObject upi = data.optJSONObject("upi");
            if (upi != null) {
                data.put("upi", new JSONObject(upi.toString()).put("view_qr_s3_presigned_url",
                        DuesSchemesRoutes.base(call) + "payment/v1/upi-qr/" + upi.getString("vpa") + ".png"));
            }
            return StartRoutes.data(data);
        });
        server.route("GET", "", "brilelor-center/{center_id}/vpa", call -> {
            JSONObject account = call.store.get("payment_accounts", "centre_id", ownCentre(call).getString("partner_id"));
            JSONObject upi = account.optJSONObject("upi");
            return StartRoutes.data(new JSONObject().put("virtual_account_upi_id", upi == null ? JSONObject.NULL : upi.get("vpa")));
        });
        // A UPI payment to the centre's VPA: the centre's open transaction (made on first ask, for its outstanding),
        // whose ids the UPI app is given.
        server.route("GET", "", "brilelor-center/{center_id}/vpa-transactions", call -> {
            JSONObject centre = ownCentre(call);
            JSONObject open = call.store.find("vpa_transactions", "open_for", centre.getString("partner_id"));
            if (open == null) {
                long id = call.store.nextId("vpa_transactions");
                open = call.store.add("vpa_transactions", new JSONObject().put("id", id).put("centre_id", centre.getString("partner_id"))
                        .put("open_for", centre.getString("partner_id")).put("amount", StartRoutes.amount(centre.optDouble("outstanding")))
                        .put("transaction_id", "VPT" + (7000 + id)).put("transaction_ref_id", "BRLVPA" + (7000 + id)).put("status", "Created"));
            }
            return StartRoutes.data(open);
        });
        // The UPI app's result on the open transaction: a Success pays that much of the centre's outstanding
        // (and frees as much credit); a Pending keeps it open.
        server.route("PATCH", "", "brilelor-center/{center_id}/vpa-transactions", call -> {
            JSONObject centre = ownCentre(call);
            JSONObject body = call.json();
            JSONObject txn = call.store.get("vpa_transactions", "transaction_ref_id", call.required("transaction_ref_id"));
            String status = String.valueOf(call.required("status"));
            double amount = body.optDouble("amount", 0);
            if (!centre.getString("partner_id").equals(txn.optString("open_for"))) {
                throw new BackendServer.Failure(409, "Transaction " + txn.getString("transaction_ref_id") + " is " + txn.optString("status"));
            }
            if (!List.of("Success", "Failure", "Pending").contains(status) || amount <= 0) {
                throw new BackendServer.Failure(400, "A status (Success, Failure, Pending) and an amount above zero are required");
            }
            txn.put("amount", StartRoutes.amount(amount)).put("status", status).put("psp_app", body.opt("psp_app")).put("meta", body.opt("meta"));
            if (!"Pending".equals(status)) {
                txn.remove("open_for");
            }
            if ("Success".equals(status)) {
                centre.put("outstanding", centre.optDouble("outstanding") - amount).put("available_credit", centre.optDouble("available_credit") + amount);
            }
            return StartRoutes.data(txn);
        });
        // Deliveries: the centre's trips out for delivery (their OTP, driver and vehicle) and the products on
        // each, in the older stock-management form (offset) and the revamped delivery form (page).
        server.route("GET", "kheti", "stock-management/partner-trips", call -> StartRoutes.data(
                pageOf(trips(call, call.query("trip_status")), call.intQuery("offset", 0), call.intQuery("limit", 10))));
        server.route("GET", "", "delivery/partner-trips/v1", call -> {
            int limit = call.intQuery("limit", 10);
            return StartRoutes.data(new JSONObject().put("trip_list",
                    pageOf(trips(call, call.query("trip_status")), (call.intQuery("page", 1) - 1) * limit, limit)));
        });
        server.route("GET", "kheti", "stock-management/trips/sale-products", call -> StartRoutes.data(
                pageOf(tripProducts(call), call.intQuery("offset", 0), call.intQuery("limit", 10))));
        server.route("GET", "", "delivery/trips/sale-products/v1", call -> {
            int limit = call.intQuery("limit", 10);
            return StartRoutes.data(pageOf(tripProducts(call), (call.intQuery("page", 1) - 1) * limit, limit));
        });
        // The home's dynamic widgets below the first page's ones: the sales office's "dynamic_widgets" (a
        // widget's items are the store's records of its source kind that match its filter, their fields as
        // its item_fields name them), paged by page_number/page_size with the next page's number while there is one.
        server.route("GET", "", "home/dynamic-widgets", call -> {
            String office = call.query("sales_office_id");
            List<JSONObject> widgets = call.store.where("dynamic_widgets", w -> office == null || office.isEmpty()
                    || !w.has("sales_office_ids") || w.optJSONArray("sales_office_ids").toString().contains("\"" + office + "\""));
            int page = call.intQuery("page_number", 1);
            int size = call.intQuery("page_size", 5);
            JSONArray results = new JSONArray();
            JSONArray shown = Store.page(widgets, page, size);
            for (int i = 0; i < shown.length(); i++) {
                JSONObject widget = new JSONObject(shown.get(i).toString());
                widget.remove("sales_office_ids");
                JSONObject fields = (JSONObject) widget.remove("item_fields");
                JSONArray items = new JSONArray();
                JSONObject filter = widget.optJSONObject("filter");
                for (JSONObject record : call.store.where(widget.getString("source"), r -> StartRoutes.matchesAll(r, filter))) {
                    JSONObject item = new JSONObject();
                    for (java.util.Iterator<String> k = fields.keys(); k.hasNext(); ) {
                        String to = k.next();
                        item.put(to, record.opt(fields.getString(to)));
                    }
                    items.put(item);
                }
                widget.remove("source");
                widget.remove("filter");
                results.put(widget.put("items", items));
            }
            return StartRoutes.data(new JSONObject().put("count", widgets.size())
                    .put("next", page * size < widgets.size() ? (Object) (page + 1) : JSONObject.NULL)
                    .put("previous", page > 1 ? (Object) (page - 1) : JSONObject.NULL)
                    .put("results", results));
        });
        server.route("GET", "", "ledger/invoice/{id}/file.pdf", call -> {
            JSONObject invoice = call.store.get("ledger_transactions", "id", call.param("id"));
            if (!invoice.has("file_key") || !invoice.getString("file_key").equals(call.query("key"))) {
                throw new BackendServer.Failure(403, "The link is not signed for this invoice");
            }
            return new BackendServer.Reply(200, invoicePdf(invoice), "application/pdf");
        });
    }

    /** The signed-in dealer's centre named in the path; another centre's id is not found for this user. */
    static JSONObject ownCentre(BackendServer.Call call) throws JSONException {
        String id = call.param("center_id");
        if (!id.equals(centreId(call))) {
            throw new BackendServer.Failure(404, "centres " + id + " not found");
        }
        return call.store.get("centres", "partner_id", id);
    }

    // region deliveries

    /** The trip statuses the app asks for, by their codes in either API form. */
    static String tripStatus(String asked) {
        if (asked == null || asked.isEmpty()) {
            return null;
        }
        switch (asked) {
            case "03":
            case "Out For Delivery":
                return "out_for_delivery";
            case "04":
            case "Delivered":
                return "delivered";
            default:
                throw new BackendServer.Failure(400, "Unknown trip_status " + asked);
        }
    }

    /** The partner's trips in the asked status, newest first, as the app's trip (ResponseDeliveryOtp). */
    static List<JSONObject> trips(BackendServer.Call call, String asked) throws JSONException {
        String partner = call.query("partner_id");
        if (partner == null || !partner.equals(centreId(call))) {
            throw new BackendServer.Failure(403, "partner_id is not this shop's");
        }
        String status = tripStatus(asked);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject trip : Store.sorted(call.store.where("delivery_trips", t -> partner.equals(t.optString("centre_id"))
                && (status == null || status.equals(t.optString("status")))), "trip_start_time", true)) {
            JSONObject row = new JSONObject();
            for (String field : new String[]{"trip_id", "otp", "vehicle_no", "driver_no", "driver_name", "vehicle_type", "trip_start_time"}) {
                row.put(field, trip.opt(field));
            }
            out.add(row);
        }
        return out;
    }

    /** The products on one of the partner's trips. */
    static List<JSONObject> tripProducts(BackendServer.Call call) throws JSONException {
        String partner = call.query("partner_id");
        JSONObject trip = call.store.get("delivery_trips", "trip_id", call.query("trip_id"));
        if (partner == null || !partner.equals(centreId(call)) || !partner.equals(trip.optString("centre_id"))) {
            throw new BackendServer.Failure(404, "delivery_trips " + call.query("trip_id") + " not found");
        }
        JSONArray products = trip.getJSONArray("products");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < products.length(); i++) {
            out.add(products.getJSONObject(i));
        }
        return out;
    }

    static JSONArray pageOf(List<JSONObject> records, int offset, int limit) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, offset); i < Math.min(records.size(), offset + limit); i++) {
            out.put(records.get(i));
        }
        return out;
    }

    // endregion

    // region ledger

    static String centreId(BackendServer.Call call) throws JSONException {
        return call.dealer().getString("centre_id");
    }

    static List<JSONObject> transactionsOf(BackendServer.Call call) throws JSONException {
        String centre = centreId(call);
        return call.store.where("ledger_transactions", t -> centre.equals(t.optString("centre_id")));
    }

    static boolean isPurchase(JSONObject t) {
        return t.optString("document_type").equals("invoice");
    }

    /** What the transactions leave to pay: purchases less payments and credit notes. */
    static double outstanding(List<JSONObject> transactions) {
        double due = 0;
        for (JSONObject t : transactions) {
            due += isPurchase(t) ? t.optDouble("amount") : -t.optDouble("amount");
        }
        return due;
    }

    static List<JSONObject> onLine(List<JSONObject> transactions, String line) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : transactions) {
            if (line.equals(t.optString("credit_line"))) {
                out.add(t);
            }
        }
        return out;
    }

    static double overdue(List<JSONObject> transactions) {
        return Store.sum(transactions, "overdue_amount");
    }

    static String rupees(double amount) {
        return String.format(Locale.ENGLISH, "₹%,.2f", amount);
    }

    static JSONObject ledger(BackendServer.Call call) throws JSONException {
        JSONObject centre = call.store.get("centres", "partner_id", centreId(call));
        List<JSONObject> transactions = transactionsOf(call);
        List<JSONObject> lines = call.store.where("credit_lines", l -> centre.optString("partner_id").equals(l.optString("centre_id")));
        double outstanding = outstanding(transactions);
        double limit = Store.sum(lines, "total_sanctioned_credit_limit");
        double overdueLimit = Store.sum(lines, "overdue_limit");
        double overdue = overdue(transactions);
        JSONArray creditLines = new JSONArray();
        for (JSONObject line : lines) {
            creditLines.put(new JSONObject().put("type", "credit_line").put("name", line.getString("name"))
                    .put("amount", outstanding(onLine(transactions, line.getString("id")))));
        }
        double purchases = 0;
        double payments = 0;
        for (JSONObject t : transactions) {
            if (isPurchase(t)) {
                purchases += t.optDouble("amount");
            } else {
                payments += t.optDouble("amount");
            }
        }
        JSONArray details = new JSONArray()
                .put(summaryItem("Total purchases", rupees(purchases)))
                .put(summaryItem("Total payments", rupees(payments)))
                .put(summaryItem("Overdue", rupees(overdue)));
        JSONObject data = new JSONObject();
        data.put("outstanding", new JSONObject().put("outstanding_amount", outstanding)
                .put("is_pay_now_enabled", centre.optBoolean("allow_payment"))
                .put("outstanding_details", details).put("credit_lines", creditLines));
        data.put("data_urls", new JSONArray()
                .put(new JSONObject().put("type", "transaction").put("name", "My Transactions").put("redirection_url", "ledger/transactions"))
                .put(new JSONObject().put("type", "credit").put("name", "My Credits").put("redirection_url", "ledger/credits")));
        JSONObject info = new JSONObject().put("available_credit_limit", limit - outstanding)
                .put("available_overdue_limit", overdueLimit - overdue).put("credit_limit", limit)
                .put("lms_activated", centre.optBoolean("lms_activated")).put("financed_dc", centre.optBoolean("nbfc_financed"))
                .put("outstanding", outstanding).put("overdue_amount", overdue).put("overdue_limit", overdueLimit);
        if (overdue > 0) {
            info.put("min_amount_to_pay", overdue);
            long payBy = Long.MAX_VALUE;
            for (JSONObject t : transactions) {
                if (t.optDouble("overdue_amount", 0) > 0 && t.has("pay_by")) {
                    payBy = Math.min(payBy, t.getLong("pay_by"));
                }
            }
            if (payBy != Long.MAX_VALUE) {
                info.put("min_amount_pay_by", payBy);
            }
        }
        data.put("credit_info", info);
        return data;
    }

    static JSONObject summaryItem(String key, String value) throws JSONException {
        return new JSONObject().put("type", "accounting_info_item").put("key", key).put("value", value);
    }

    /**
     * The centre's transactions, newest first, filtered by the date range (from_date and to_date in
     * epoch seconds) and to penalty invoices when asked, then paged by offset and limit.
     */
    static JSONObject transactions(BackendServer.Call call) throws JSONException {
        long from = call.query("from_date") == null ? Long.MIN_VALUE : Long.parseLong(call.query("from_date"));
        long to = call.query("to_date") == null ? Long.MAX_VALUE : Long.parseLong(call.query("to_date"));
        boolean penaltyOnly = Boolean.parseBoolean(call.query("only_penalty_invoices"));
        List<JSONObject> chosen = new ArrayList<>();
        for (JSONObject t : Store.sorted(transactionsOf(call), "created_at", true)) {
            long at = t.optLong("created_at");
            if (at >= from && at <= to && (!penaltyOnly || t.optBoolean("is_penalty"))) {
                chosen.add(t);
            }
        }
        double purchase = 0;
        double payment = 0;
        for (JSONObject t : chosen) {
            if (isPurchase(t)) {
                purchase += t.optDouble("amount");
            } else {
                payment += t.optDouble("amount");
            }
        }
        int offset = call.intQuery("offset", 0);
        int limit = call.intQuery("limit", 20);
        JSONArray items = new JSONArray();
        for (int i = offset; i < Math.min(chosen.size(), offset + limit); i++) {
            items.put(row(chosen.get(i)));
        }
        return StartRoutes.data(new JSONObject().put("items", items)
                .put("transaction_info", new JSONObject().put("purchase", purchase).put("payment", payment)));
    }

    /** A transaction as the list's row (LedgerTransaction). */
    static JSONObject row(JSONObject t) throws JSONException {
        JSONObject row = new JSONObject().put("type", "ledger_transaction").put("id", t.get("id"))
                .put("amount", t.getDouble("amount")).put("display_name", t.getString("display_name"))
                .put("document_type", t.getString("document_type")).put("timestamp", t.getLong("created_at"))
                .put("redirection_url", "ledger/transactions/" + t.get("id"));
        for (String field : new String[]{"note", "note_color", "payment_mode", "credit_note_reason"}) {
            if (t.has(field)) {
                row.put(field, t.get(field));
            }
        }
        return row;
    }

    static JSONObject transaction(BackendServer.Call call, String id) throws JSONException {
        String centre = centreId(call);
        JSONObject t = call.store.get("ledger_transactions", "id", id);
        if (!centre.equals(t.optString("centre_id"))) {
            throw new BackendServer.Failure(404, "ledger_transactions " + id + " not found");
        }
        return t;
    }

    static JSONObject invoice(BackendServer.Call call) throws JSONException {
        JSONObject t = transaction(call, call.param("id"));
        if (!isPurchase(t)) {
            throw new BackendServer.Failure(404, "No invoice for " + t.getString("display_name"));
        }
        return t;
    }

    /** The transaction's detail: its header, its products (invoices) and its accounting lines. */
    static JSONObject transactionDetail(BackendServer.Call call) throws JSONException {
        JSONObject t = transaction(call, call.param("id"));
        JSONArray items = new JSONArray();
        JSONObject header = row(t).put("type", "summary");
        if (t.has("number")) {
            header.put("number", t.get("number"));
        }
        items.put(header);
        JSONArray accounting = new JSONArray();
        JSONArray lines = t.optJSONArray("lines");
        if (lines != null) {
            double itemTotal = 0;
            double invoiced = 0;
            int count = 0;
            // The products' stored image keys go out as ready links, as a storage bucket signs them.
            JSONArray products = new JSONArray();
            for (int i = 0; i < lines.length(); i++) {
                JSONObject line = lines.getJSONObject(i);
                itemTotal += line.getDouble("price_total_discexcl");
                invoiced += line.getDouble("price_total");
                count += line.getInt("quantity");
                products.put(new JSONObject(line.toString()).put("fname", FarmerSalesRoutes.imageLink(call, line.optString("fname", null))));
            }
            double gst = t.optDouble("gst", 0);
            items.put(new JSONObject().put("type", "product_details").put("count", count).put("item_total", itemTotal)
                    .put("discount", itemTotal - invoiced).put("gst", gst).put("sub_total", invoiced + gst).put("product_list", products));
            accounting.put(summaryItem("Item total", rupees(itemTotal))).put(summaryItem("Discount", rupees(itemTotal - invoiced)))
                    .put(summaryItem("GST", rupees(gst)));
        }
        accounting.put(summaryItem("Amount", rupees(t.getDouble("amount"))));
        if (t.has("payment_mode")) {
            accounting.put(summaryItem("Payment mode", t.getString("payment_mode")));
        }
        items.put(new JSONObject().put("type", "divider"));
        items.put(new JSONObject().put("type", "accounting_info").put("accounting_items", accounting));
        return new JSONObject().put("items", items);
    }

    /** Each credit line of the centre: its sanctioned and available limits, outstanding and overdue. */
    static JSONObject credits(BackendServer.Call call) throws JSONException {
        String centre = centreId(call);
        List<JSONObject> transactions = transactionsOf(call);
        JSONArray items = new JSONArray();
        double available = 0;
        for (JSONObject line : call.store.where("credit_lines", l -> centre.equals(l.optString("centre_id")))) {
            List<JSONObject> on = onLine(transactions, line.getString("id"));
            double outstanding = outstanding(on);
            double overdue = overdue(on);
            double limit = line.getDouble("total_sanctioned_credit_limit");
            available += limit - outstanding;
            items.put(new JSONObject().put("type", "credit").put("bg_color", line.optString("bg_color", "#E8F5E9"))
                    .put("divider_color", "#C8E6C9").put("icon_color", "#2E7D32")
                    .put("credit_line_label", line.getString("name"))
                    .put("credit_limit", limit - outstanding).put("credit_limit_label", "Available credit limit")
                    .put("total_sanctioned_credit_limit", limit).put("total_sanctioned_credit_limit_label", "Sanctioned credit limit")
                    .put("outstanding_amount", outstanding).put("outstanding_amount_label", "Outstanding")
                    .put("outstanding_details", new JSONArray().put(summaryItem("Invoices", rupees(Store.sum(purchases(on), "amount")))))
                    .put("overdue_amount", overdue).put("overdue_amount_label", "Overdue")
                    .put("overdue_limit", line.getDouble("overdue_limit")).put("overdue_limit_label", "Overdue limit")
                    .put("available_overdue_limit", line.getDouble("overdue_limit") - overdue)
                    .put("available_overdue_limit_label", "Available overdue limit")
                    .put("belongs_to_gapl", line.optBoolean("belongs_to_gapl")));
        }
        return new JSONObject().put("available_credit_limit", available).put("items", items);
    }

    static List<JSONObject> purchases(List<JSONObject> transactions) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : transactions) {
            if (isPurchase(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** A one-page PDF of the invoice: its number, date, products and amount. */
    static byte[] invoicePdf(JSONObject invoice) throws JSONException {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        List<String> lines = new ArrayList<>();
        lines.add("Tax invoice " + invoice.optString("number"));
        lines.add(invoice.getString("display_name"));
        JSONArray products = invoice.optJSONArray("lines");
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject p = products.getJSONObject(i);
            lines.add(p.getInt("quantity") + " x " + p.getString("name") + " " + p.optString("variant_pack_label")
                    + "  " + String.format(Locale.ENGLISH, "%.2f", p.getDouble("price_total")));
        }
        lines.add("Amount " + String.format(Locale.ENGLISH, "%.2f", invoice.getDouble("amount")));
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ENGLISH, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // endregion
}

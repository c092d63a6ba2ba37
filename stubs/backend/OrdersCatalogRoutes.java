/*
 * Registers HTTP and GraphQL handlers on a BackendServer for five areas: online orders and order
 * requests, the shop's catalog joined to the master catalog, catalog and image REST routes,
 * product promotions, and sales reports. Every handler reads and changes JSON records in the
 * call's shared store, named by table, and builds its reply from them; a bad request is raised as
 * a BackendServer.Failure carrying an HTTP status. Several order routes first look up the shop's
 * hyperlocal settings, adding an inactive record when there is none, and answer 404 unless that
 * record is active. Every picture route answers the same one-pixel PNG, and the picture routes
 * under images/{name}, samples and kyc give 404 for a path that no stored record links to.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The backend stand-in's endpoints for online orders, the shop's catalog (GraphQL), promotions and sales reports. */
final class OrdersCatalogRoutes {
    /** The orders' timestamps, as the app parses them (LONG_UTC_DATE_FORMAT). */
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);
    static final int ORDER_PAGE_SIZE = 10;
    private static final Random RANDOM = new Random();

    private OrdersCatalogRoutes() {
    }

    static void register(BackendServer server) {
        registerOnlineOrders(server);
        registerCatalog(server);
        registerCatalogRest(server);
        registerPromotions(server);
        registerReports(server);
    }

    // ---------------------------------------------------------------- the shop's catalog and the master catalog

    private static void registerCatalog(BackendServer server) {
        // The shop's online catalog: its entries joined to the master catalog's products, searched, filtered, sorted, paged.
        server.graphql("DCCatalogProducts", call -> {
            JSONObject v = call.variables();
            String search = v.optString("searchKeyword", "");
            List<String> brands = strings(v.optJSONArray("brands"));
            List<String> categories = strings(v.optJSONArray("categories"));
            Object active = v.opt("isHyperLocalActive");
            String productId = v.has("productVariant_Product_Id") && !v.isNull("productVariant_Product_Id")
                    ? String.valueOf((long) v.getDouble("productVariant_Product_Id")) : null;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject entry : call.store.all("catalog_products")) {
                JSONObject product = call.store.get("master_catalog", "id", entry.getString("product_id"));
                JSONObject row = new JSONObject(entry.toString()).put("name", product.getString("name"))
                        .put("brand_id", product.getJSONObject("brand").getString("id"))
                        .put("category_id", product.getJSONObject("category").getString("id"));
                if (Store.matches(row, search, "name") && (brands.isEmpty() || brands.contains(row.getString("brand_id")))
                        && (categories.isEmpty() || categories.contains(row.getString("category_id")))
                        && (!(active instanceof Boolean) || active.equals(entry.optBoolean("is_hyperlocal_active")))
                        && (productId == null || productId.equals(entry.getString("product_id")))) {
                    rows.add(row);
                }
            }
            rows = ordered(rows, strings(v.optJSONArray("orderBy")), Map.of("updated_at", "updated_at",
                    "product_variant__product__name", "name", "online_price", "online_price"));
            JSONArray edges = new JSONArray();
            int offset = v.optInt("offset", 0);
            int limit = v.optInt("limit", 20);
            for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
                JSONObject entry = rows.get(i);
                JSONObject product = call.store.get("master_catalog", "id", entry.getString("product_id"));
                JSONObject variant = variant(product, entry.getString("variant_id"));
                edges.put(new JSONObject().put("node", new JSONObject().put("id", entry.getString("id"))
                        .put("onlinePrice", entry.getDouble("online_price"))
                        .put("isHyperlocalActive", entry.getBoolean("is_hyperlocal_active"))
                        .put("productVariant", new JSONObject().put("id", variant.getString("id"))
                                .put("attributeValue", new JSONObject().put("edges", new JSONArray().put(new JSONObject().put("node",
                                        new JSONObject().put("id", variant.getString("id")).put("name", variant.getString("name"))))))
                                .put("product", productNode(call, product, true)))));
            }
            return new JSONObject().put("myCatalog", connection(edges, "edges", offset, limit, rows.size()));
        });
        server.graphql("AllProductBrands", call -> new JSONObject().put("posProductBrands",
                new JSONObject().put("edges", nodes(Store.sorted(call.store.all("product_brands"), "name", false)))));
        server.graphql("AllProductCategories", call -> new JSONObject().put("posProductCategorys",
                new JSONObject().put("edges", nodes(ordered(call.store.where("product_categories", c -> !c.has("parent_id")),
                        strings(call.variables().optJSONArray("orderBy")), Map.of("name", "name", "id", "id"))))));
        // The master catalog the shop adds products from.
        server.graphql("PosProducts", call -> {
            JSONObject v = call.variables();
            List<String> brands = strings(v.optJSONArray("brands"));
            List<String> categories = strings(v.optJSONArray("categories"));
            List<JSONObject> rows = call.store.where("master_catalog", p -> Store.matches(p, v.optString("searchKeyword", ""), "name")
                    && (brands.isEmpty() || brands.contains(p.optJSONObject("brand").optString("id")))
                    && (categories.isEmpty() || categories.contains(p.optJSONObject("category").optString("id"))));
            int offset = v.optInt("offset", 0);
            int limit = v.optInt("limit", 20);
            JSONArray edges = new JSONArray();
            for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
                JSONObject p = rows.get(i);
                JSONArray variants = new JSONArray();
                JSONArray vs = p.getJSONArray("variants");
                for (int j = 0; j < vs.length(); j++) {
                    JSONObject vr = vs.getJSONObject(j);
                    variants.put(new JSONObject().put("node", new JSONObject().put("id", vr.getString("id"))
                            .put("attributeValue", new JSONObject().put("edges", new JSONArray().put(new JSONObject()
                                    .put("node", new JSONObject().put("name", vr.getString("name"))))))
                            .put("active", vr.optBoolean("active", true))));
                }
                edges.put(new JSONObject().put("node", productNode(call, p, true)
                        .put("category", new JSONObject().put("id", p.getJSONObject("category").getString("id")).put("name", p.getJSONObject("category").getString("name")))
                        .put("productVariants", new JSONObject().put("edges", variants))));
            }
            return new JSONObject().put("posProducts", connection(edges, "products", offset, limit, rows.size()));
        });
        // Product names as a farmer or the shop types them (the promotion's product, the sale's search).
        server.graphql("ProductSuggestion", call -> {
            JSONObject v = call.variables();
            List<JSONObject> rows = call.store.where("master_catalog", p -> Store.matches(p, v.optString("query", ""), "name"));
            JSONArray edges = new JSONArray();
            int offset = v.optInt("offset", 0);
            for (int i = offset; i < Math.min(rows.size(), offset + v.optInt("limit", 10)); i++) {
                JSONObject p = rows.get(i);
                edges.put(new JSONObject().put("node", new JSONObject().put("id", p.getString("id")).put("name", p.getString("name"))
                        .put("imageUrl", absolute(call, p.optString("image_url", null))).put("brand", new JSONObject().put("name", p.getJSONObject("brand").getString("name")))));
            }
            return new JSONObject().put("allProducts", new JSONObject().put("edges", edges));
        });
        // A catalog entry's online price or stock (addressed by its product variant).
        server.route("PUT", "", "hyperlocal/v2/product-variant/{id}", call -> {
            JSONObject entry = call.store.get("catalog_products", "variant_id", call.param("id"));
            JSONObject body = call.json();
            if (!body.has("price") && !body.has("is_hyperlocal_active")) {
                throw new BackendServer.Failure(400, "price or is_hyperlocal_active is required");
            }
            if (body.has("price") && !body.isNull("price")) {
                if (body.getDouble("price") <= 0) {
                    throw new BackendServer.Failure(400, "price must be more than 0");
                }
                entry.put("online_price", body.getDouble("price"));
                if (body.has("reason") && !body.isNull("reason")) {
                    entry.put("price_change_reason", body.getString("reason"));
                }
            }
            if (body.has("is_hyperlocal_active") && !body.isNull("is_hyperlocal_active")) {
                entry.put("is_hyperlocal_active", body.getBoolean("is_hyperlocal_active"));
            }
            entry.put("updated_at", now());
            return new BackendServer.Reply(200, "");
        });
    }

    private static void registerCatalogRest(BackendServer server) {
        // Whether the shop may add products of its own, and whether it sells online (hyperlocal).
        server.route("GET", "", "pos/v1/beta-feature", call -> {
            String name = call.query("beta_feature_name");
            JSONObject feature = call.store.find("beta_features", "name", name);
            return new BackendServer.Reply(200, String.valueOf(feature != null
                    && strings(feature.optJSONArray("partner_ids")).contains(call.dealer().getString("centre_id"))));
        });
        server.route("GET", "", "pos/v1/hyperlocal_dc", call -> new BackendServer.Reply(200,
                String.valueOf(hyperlocalSettings(call).optBoolean("active"))));
        // What farmers searched for that the shop's online catalog lacks (absent or out of stock), by date, paged.
        server.route("GET", "", "hyperlocal/brilelor-centre/v1/products/outofstock", call -> {
            String from = call.query("date_gte");
            String to = call.query("date_lte");
            List<JSONObject> rows = call.store.where("product_searches", search -> {
                JSONObject entry = call.store.find("catalog_products", "product_id", search.optString("product_id"));
                String day = search.optString("search_date");
                return (entry == null || !entry.optBoolean("is_hyperlocal_active"))
                        && (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || day.compareTo(to) <= 0);
            });
            rows = Store.sorted(Store.sorted(rows, "search_time", true), "search_date", true);
            int page = call.intQuery("page", 1);
            int size = call.intQuery("page_size", 10);
            JSONArray results = new JSONArray();
            JSONArray pageRows = Store.page(rows, page, size);
            for (int i = 0; i < pageRows.length(); i++) {
                JSONObject r = pageRows.getJSONObject(i);
                results.put(new JSONObject().put("product_id", r.getInt("product_id")).put("ib_product_id", r.opt("ib_product_id"))
                        .put("product_name", r.optString("product_name")).put("search_date", r.optString("search_date"))
                        .put("search_time", r.optString("search_time")).put("image_url", absolute(call, r.optString("image_url", null))));
            }
            return new JSONObject().put("count", rows.size())
                    .put("next", page * size < rows.size() ? (Object) String.valueOf(page + 1) : JSONObject.NULL)
                    .put("results", results);
        });
        // Pictures for a new product's name: the master catalog's products whose name shares a word, served here.
        server.route("GET", "", "pos/v1/image_search", call -> {
            String name = call.query("search_name") == null ? "" : call.query("search_name").toLowerCase();
            JSONArray urls = new JSONArray();
            for (JSONObject product : call.store.all("master_catalog")) {
                for (String word : name.split("\\s+")) {
                    if (word.length() > 2 && product.getString("name").toLowerCase().contains(word) && product.has("image_url")) {
                        urls.put(imageUrl(call, product.getString("image_url")));
                        break;
                    }
                }
            }
            return urls;
        });
        server.route("GET", "", "images/{folder}/{name}", call -> new BackendServer.Reply(200, PNG, "image/png"));
        // The pictures that the store links to whole (the home's banners, icons and products, the KYC documents'
        // samples, a passbook's photo): the same picture, at each link a record names; none at any other.
        server.route("GET", "", "images/{name}", call -> linkedPicture(call, "/images/" + call.param("name")));
        server.route("GET", "", "samples/{name}", call -> linkedPicture(call, "/samples/" + call.param("name")));
        server.route("GET", "", "kyc/{farmer}/{name}", call -> linkedPicture(call, "/kyc/" + call.param("farmer") + "/" + call.param("name")));
        server.route("GET", "", "common/v1/uom", call -> new JSONArray(call.store.all("units_of_measure")));
        // A product added to the shop's catalog: one of the master catalog's (its id and variant) or a new one.
        server.route("POST", "kheti", "pos/v1/product", call -> {
            Map<String, String> parts = multipart(call);
            if (!parts.containsKey("data")) {
                throw new BackendServer.Failure(400, "data is required");
            }
            JSONObject data = new JSONObject(parts.get("data"));
            JSONObject variantData = data.optJSONObject("product_variant");
            if (data.has("id") && !data.isNull("id")) {
                JSONObject product = call.store.get("master_catalog", "id", String.valueOf(data.getLong("id")));
                if (variantData == null || variantData.isNull("id")) {
                    throw new BackendServer.Failure(400, "product_variant is required");
                }
                JSONObject variant = variant(product, String.valueOf(variantData.getLong("id")));
                if (call.store.find("catalog_products", "variant_id", variant.getString("id")) != null) {
                    throw new BackendServer.Failure(400, product.getString("name") + " " + variant.getString("name") + " is already in your catalog");
                }
                addToCatalog(call.store, product, variant);
                return new BackendServer.Reply(201, "");
            }
            String name = data.optString("name").trim();
            if (name.isEmpty()) {
                throw new BackendServer.Failure(400, "name is required");
            }
            if (variantData == null || variantData.optString("attribute_value").isEmpty()) {
                throw new BackendServer.Failure(400, "product_variant is required");
            }
            JSONObject brandData = data.optJSONObject("brand_detail");
            JSONObject brand = brandData != null && brandData.has("id") && !brandData.isNull("id")
                    ? call.store.get("product_brands", "id", String.valueOf(brandData.getLong("id")))
                    : call.store.add("product_brands", new JSONObject().put("name", brandData == null ? "" : brandData.optString("name")));
            brand.put("id", brand.get("id").toString());
            JSONObject category = call.store.get("product_categories", "id", String.valueOf(data.optInt("category")));
            JSONObject product = new JSONObject().put("id", String.valueOf(call.store.nextId("master_catalog")))
                    .put("name", name).put("brand", new JSONObject().put("id", brand.getString("id")).put("name", brand.getString("name")))
                    .put("category", new JSONObject().put("id", category.getString("id")).put("name", category.getString("name")))
                    .put("created_by", call.dealer().getString("centre_id"));
            if (parts.containsKey("image_url")) {
                product.put("image_url", "products/" + parts.get("image_url#filename")).put("image_bytes", parts.get("image_url").length());
            } else if (data.has("google_image_url") && !data.isNull("google_image_url")) {
                product.put("image_url", data.getString("google_image_url"));
            }
            long variantId = 7000;
            for (JSONObject p : call.store.all("master_catalog")) {
                JSONArray vs = p.getJSONArray("variants");
                for (int i = 0; i < vs.length(); i++) {
                    variantId = Math.max(variantId, vs.getJSONObject(i).getLong("id"));
                }
            }
            JSONObject variant = new JSONObject().put("id", String.valueOf(variantId + 1))
                    .put("name", variantData.getString("attribute_value")).put("active", true);
            product.put("variants", new JSONArray().put(variant));
            call.store.add("master_catalog", product);
            addToCatalog(call.store, product, variant);
            return new BackendServer.Reply(201, "");
        });
    }

    // ---------------------------------------------------------------- product promotions

    private static void registerPromotions(BackendServer server) {
        // The message templates in each language, with the shop's name (and the recommendation's audience) put in.
        server.route("GET", "", "campaign/v1/product_promotion", call -> {
            String shop = call.store.get("centres", "partner_id", call.dealer().getString("centre_id")).optString("name");
            String entityId = call.query("campaign_filter_entity_id");
            JSONObject entity = entityId == null || entityId.isEmpty() ? null : call.store.get("campaign_filters", "id", entityId);
            JSONObject out = new JSONObject();
            for (JSONObject template : call.store.all("promotion_templates")) {
                JSONObject language = new JSONObject();
                for (String field : new String[]{"default_sms", "sms_without_price", "sms_with_price", "sms_with_description",
                        "sms_with_price_description", "wapp_banner_text", "campaign_filter_entity_text"}) {
                    String text = template.optString(field).replace("<shop_name>", shop)
                            .replace("<entity_name>", entity == null ? "" : entity.optString("name"));
                    language.put(field, "campaign_filter_entity_text".equals(field) && entity == null ? "" : text);
                }
                out.put(template.getString("lang"), language);
                if ("en".equals(template.getString("lang"))) {
                    for (String field : new String[]{"default_sms", "sms_without_price", "sms_with_price", "sms_with_description",
                            "sms_with_price_description"}) {
                        out.put(field, language.getString(field));
                    }
                }
            }
            return out;
        });
        // Recommendations: the farmer groups a promotion can go to, narrowed under a base entity, paged.
        server.route("GET", "", "campaign/v1/campaign_filters", call -> {
            String base = call.query("base_entity_id");
            List<JSONObject> rows = Store.sorted(call.store.where("campaign_filters", f -> base == null || base.isEmpty()
                    ? !f.has("base_entity_id") : base.equals(f.optString("base_entity_id"))), "popularity", true);
            int page = call.intQuery("page", 1);
            int size = call.intQuery("page_size", 10);
            JSONArray results = new JSONArray();
            JSONArray params = new JSONArray();
            JSONArray pageRows = Store.page(rows, page, size);
            for (int i = 0; i < pageRows.length(); i++) {
                JSONObject f = pageRows.getJSONObject(i);
                results.put(new JSONObject().put("id", f.getString("id")).put("name", f.getString("name"))
                        .put("popularity", f.optString("popularity")));
            }
            for (JSONObject f : call.store.where("campaign_filters", f -> !f.has("base_entity_id"))) {
                params.put(new JSONObject().put("id", f.getString("id")).put("entity_name", f.getString("name"))
                        .put("popularity", f.optString("popularity")));
            }
            JSONObject baseEntity = base == null || base.isEmpty() ? null : call.store.find("campaign_filters", "id", base);
            return new JSONObject().put("count", rows.size())
                    .put("next", page * size < rows.size() ? (Object) String.valueOf(page + 1) : JSONObject.NULL)
                    .put("previous", page > 1 ? (Object) String.valueOf(page - 1) : JSONObject.NULL)
                    .put("results", results).put("filter_params", params)
                    .put("campaign_result_text", rows.size() + " recommendations" + (baseEntity == null ? "" : " for " + baseEntity.getString("name")));
        });
        server.route("GET", "", "campaign/v1/product-description", call -> {
            String name = call.query("product_name");
            JSONArray out = new JSONArray();
            for (JSONObject d : call.store.all("product_descriptions")) {
                if (name != null && !name.isBlank() && (Store.matches(d, name.trim(), "product_name")
                        || d.optString("product_name").toLowerCase().contains(name.trim().toLowerCase().split("\\s+")[0]))) {
                    out.put(new JSONObject().put("product_name", d.getString("product_name")).put("product_description", d.getString("product_description")));
                }
            }
            return out;
        });
        // Sending: one promotion to the chosen farmers' numbers, by SMS or as a WhatsApp banner.
        server.route("POST", "", "campaign/v1/product_promotion", call -> {
            JSONObject body = call.json();
            String product = String.valueOf(call.required("product_name")).trim();
            JSONArray phones = body.optJSONArray("phone_numbers");
            if (phones == null || phones.length() == 0) {
                throw new BackendServer.Failure(400, "Select at least one farmer");
            }
            String channel = body.optString("channel", "SMS");
            if ("WAPP".equals(channel) && body.optString("media_url").isEmpty()) {
                throw new BackendServer.Failure(400, "media_url is required for a WhatsApp banner");
            }
            String lang = body.optString("lang", "en");
            JSONObject template = call.store.find("promotion_templates", "lang", lang);
            if (template == null) {
                throw new BackendServer.Failure(400, "Unknown language " + lang);
            }
            String shop = call.store.get("centres", "partner_id", call.dealer().getString("centre_id")).optString("name");
            String price = body.optString("product_price");
            String description = body.optString("product_description");
            String text = template.optString(price.isEmpty() ? (description.isEmpty() ? "sms_without_price" : "sms_with_description")
                    : (description.isEmpty() ? "sms_with_price" : "sms_with_price_description"))
                    .replace("<product_name>", product).replace("<product_price>", "₹ " + price)
                    .replace("<product_description>", description).replace("<shop_name>", shop);
            JSONObject promotion = call.store.add("promotions", new JSONObject()
                    .put("requester_id", "PRM-" + (1000 + call.store.nextId("promotions")))
                    .put("partner_id", call.dealer().getString("centre_id"))
                    .put("product_name", product).put("product_price", price).put("product_description", description)
                    .put("phone_numbers", phones).put("lang", lang).put("channel", channel)
                    .put("media_url", body.optString("media_url")).put("campaign_filter_entity_id", body.optString("campaign_filter_entity_id"))
                    .put("sms", text).put("created_at", now()));
            return new JSONObject().put("requester_id", promotion.getString("requester_id"))
                    .put("message", "Promotion sent to " + phones.length() + " farmers");
        });
        // Past promotions by month, each with what followed it: the orders its farmers placed for the product.
        server.route("GET", "", "campaign/v1/history", call -> {
            String from = call.query("start_date");
            String to = call.query("end_date");
            String channel = call.query("channel");
            JSONObject out = new JSONObject();
            for (JSONObject promotion : Store.sorted(call.store.all("promotions"), "created_at", true)) {
                String day = promotion.getString("created_at").substring(0, 10);
                if ((from != null && !from.isEmpty() && day.compareTo(from) < 0) || (to != null && !to.isEmpty() && day.compareTo(to) > 0)
                        || (channel != null && !channel.isEmpty() && !channel.equals(promotion.optString("channel")))) {
                    continue;
                }
                List<JSONObject> orders = promotionOrders(call.store, promotion);
                double sale = Store.sum(orders, "total_price");
                String month = java.time.LocalDate.parse(day).format(DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH));
                if (!out.has(month)) {
                    out.put(month, new JSONArray());
                }
                out.getJSONArray(month).put(new JSONObject().put("requester_id", promotion.getString("requester_id"))
                        .put("product_name", promotion.getString("product_name")).put("created_at__date", day)
                        .put("sms_count", promotion.getJSONArray("phone_numbers").length()).put("order_count", orders.size())
                        .put("sale_metric_text", orders.size() + " orders worth ₹" + amount(sale))
                        .put("promotion_title", "WAPP".equals(promotion.optString("channel")) ? "WhatsApp banner" : "SMS promotion")
                        .put("total_sale_price", amount(sale))
                        .put("promotion_impact_text", "Sales from farmers who got your promotions"));
            }
            return out;
        });
        server.route("GET", "", "campaign/v1/detail", call -> {
            JSONObject promotion = call.store.get("promotions", "requester_id", call.query("requester_id"));
            JSONArray receivers = new JSONArray();
            JSONArray phones = promotion.getJSONArray("phone_numbers");
            List<JSONObject> orders = promotionOrders(call.store, promotion);
            for (int i = 0; i < phones.length(); i++) {
                String phone = phones.getString(i);
                JSONObject farmer = null;
                for (JSONObject f : call.store.all("farmers")) {
                    if (f.optJSONObject("farmer") != null && phone.equals(f.getJSONObject("farmer").optString("phone_number"))) {
                        farmer = f.getJSONObject("farmer");
                    }
                }
                boolean ordered = orders.stream().anyMatch(o -> o.optJSONObject("farmer_details") != null
                        && phone.equals(o.optJSONObject("farmer_details").optString("phone_number")));
                receivers.put(new JSONObject().put("id", farmer == null ? JSONObject.NULL : farmer.opt("id"))
                        .put("full_name", farmer == null ? phone : farmer.optString("full_name", phone))
                        .put("phone_number", phone).put("status", ordered ? "ORDERED" : "SENT")
                        .put("status_updated_at", promotion.getString("created_at")));
            }
            return new JSONObject().put("channel", promotion.optString("channel")).put("product_name", promotion.getString("product_name"))
                    .put("product_price", promotion.optString("product_price")).put("campaign_receivers", receivers)
                    .put("customers_count", phones.length()).put("date", promotion.getString("created_at").substring(0, 10))
                    .put("sale_metric_text", orders.size() + " orders worth ₹" + amount(Store.sum(orders, "total_price")));
        });
        server.route("GET", "", "campaign/v1/sms", call -> new JSONObject().put("promotional_sms",
                call.store.get("promotions", "requester_id", call.query("requester_id")).getString("sms")));
        // A picture for a WhatsApp banner: kept here and served from the address it answers.
        server.route("POST", "", "common/v1/file_upload", call -> {
            Map<String, String> parts = multipart(call);
            String name = null;
            for (String key : parts.keySet()) {
                if (key.endsWith("#filename")) {
                    name = parts.get(key);
                }
            }
            if (name == null) {
                throw new BackendServer.Failure(400, "file is required");
            }
            JSONObject upload = call.store.add("uploads", new JSONObject().put("use_case", parts.getOrDefault("use_case", ""))
                    .put("file_type", parts.getOrDefault("file_type", "")).put("file_name", name));
            String path = "uploads/" + upload.get("id") + "-" + name;
            upload.put("path", path);
            return new JSONObject().put("filepath", imageUrl(call, path));
        });
    }

    // ---------------------------------------------------------------- sales reports

    private static void registerReports(BackendServer server) {
        server.route("GET", "", "pos/v1/sales_report/dc_transaction", OrdersCatalogRoutes::totalSales);
        server.route("GET", "", "pos/v1/sales_report/farmer_count", OrdersCatalogRoutes::farmerCount);
        // The reports hub's tiles, in order; a tile that needs a centre feature shows only where the centre has it.
        server.route("GET", "", "feed/v1/dcreport-feed", call -> {
            JSONObject centre = call.store.get("centres", "partner_id", call.dealer().getString("centre_id"));
            JSONArray out = new JSONArray();
            for (JSONObject tile : Store.sorted(call.store.all("report_tiles"), "position", false)) {
                String needs = tile.optString("requires");
                if (!needs.isEmpty() && !centre.optBoolean(needs)) {
                    continue;
                }
                out.put(new JSONObject().put("view_type", tile.getString("view_type")).put("item", new JSONObject()
                        .put("button", JSONObject.NULL).put("metadata", new JSONObject().put("alt_text", tile.getString("title"))
                                .put("deep_link", tile.getString("deep_link")).put("image", imageUrl(call, tile.getString("image")))
                                .put("title", tile.getString("title")))));
            }
            return out;
        });
    }

    /**
     * The shop's sales by day: its delivered online orders (by delivery day) and its shop sales (see shopSales, by the
     * sale's day), within the dates and, when asked, the product categories.
     */
    private static Object totalSales(BackendServer.Call call) throws JSONException {
        java.time.LocalDate from = day(call.query("start_date"));
        java.time.LocalDate to = day(call.query("end_date"));
        List<String> categories = list(call.query("category_ids"));
        java.util.TreeMap<java.time.LocalDate, double[]> days = new java.util.TreeMap<>();
        for (JSONObject order : call.store.all("online_orders")) {
            java.time.LocalDate on = day(order.optString("delivered_on", ""));
            if ("DELIVERED".equals(order.optString("status")) && within(on, from, to)) {
                days.computeIfAbsent(on, d -> new double[2])[0] += itemsTotal(call.store, order.optJSONArray("order_details"),
                        categories, "price", "discount", parse(order.optString("total_price")) - parse(order.optString("shipping_charges")));
            }
        }
        for (JSONObject sale : shopSales(call.store)) {
            java.time.LocalDate on = day(sale.optString("created_at"));
            if (within(on, from, to)) {
                days.computeIfAbsent(on, d -> new double[2])[1] += itemsTotal(call.store, sale.optJSONArray("order_details"),
                        categories, "price", null, parse(sale.optString("total_price")));
            }
        }
        JSONArray records = new JSONArray();
        double total = 0;
        for (Map.Entry<java.time.LocalDate, double[]> e : days.descendingMap().entrySet()) {
            double online = e.getValue()[0];
            double shop = e.getValue()[1];
            if (online + shop == 0) {
                continue;
            }
            total += online + shop;
            records.put(new JSONObject().put("date", e.getKey().toString())
                    .put("date_display", e.getKey().format(DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)))
                    .put("online_sale", online).put("shop_sale", shop));
        }
        return new JSONObject().put("data", new JSONObject().put("sales_record", records).put("total_sale_amount", total));
    }

    /** The shop's own sales: those recorded for farmers (farmer-sales transactions of type order) and those made with KYC. */
    private static List<JSONObject> shopSales(Store store) {
        List<JSONObject> sales = new java.util.ArrayList<>(store.where("farmer_transactions", t -> "order".equals(t.optString("transaction_type"))));
        sales.addAll(store.all("farmer_sales"));
        return sales;
    }

    /** What a sale's items came to, counting only the categories asked for (all when none are). */
    private static double itemsTotal(Store store, JSONArray items, List<String> categories, String priceField, String discountField,
                                     double whole) throws JSONException {
        if (categories.isEmpty()) {
            return whole;
        }
        double sum = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String variant = item.optJSONObject("variant_attributes") != null
                    ? String.valueOf(item.getJSONObject("variant_attributes").opt("id"))
                    : String.valueOf(item.opt(item.has("product_variant") ? "product_variant" : "product_variant_id"));
            String category = null;
            for (JSONObject product : store.all("master_catalog")) {
                JSONArray vs = product.getJSONArray("variants");
                for (int j = 0; j < vs.length(); j++) {
                    if (variant.equals(vs.getJSONObject(j).getString("id"))) {
                        category = product.getJSONObject("category").getString("id");
                    }
                }
            }
            if (category != null && categories.contains(category)) {
                sum += parse(item.optString(priceField)) - (discountField == null ? 0 : parse(item.optString(discountField)));
            }
        }
        return sum;
    }

    /** The farmers served each day: distinct farmers with an online order placed or a shop sale that day. */
    private static Object farmerCount(BackendServer.Call call) throws JSONException {
        java.time.LocalDate from = day(call.query("start_date"));
        java.time.LocalDate to = day(call.query("end_date"));
        if (from == null || to == null) {
            throw new BackendServer.Failure(400, "start_date and end_date are required");
        }
        Map<java.time.LocalDate, java.util.Set<String>> farmers = new java.util.TreeMap<>();
        for (java.time.LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            farmers.put(d, new java.util.HashSet<>());
        }
        for (JSONObject order : call.store.all("online_orders")) {
            java.time.LocalDate on = day(order.optString("created_at"));
            JSONObject farmer = order.optJSONObject("farmer_details");
            if (farmers.containsKey(on) && farmer != null) {
                farmers.get(on).add(farmer.optString("phone_number"));
            }
        }
        for (JSONObject sale : shopSales(call.store)) {
            java.time.LocalDate on = day(sale.optString("created_at"));
            if (farmers.containsKey(on)) {
                farmers.get(on).add("sale:" + sale.opt("farmer_id"));
            }
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<java.time.LocalDate, java.util.Set<String>> e : farmers.entrySet()) {
            data.put(new JSONObject().put("date", e.getKey().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                    .put("farmer_count", e.getValue().size())
                    .put("date_display", e.getKey().format(DateTimeFormatter.ofPattern("dd MMM", java.util.Locale.ENGLISH))));
        }
        return new JSONObject().put("data", data);
    }

    /** A day given as yyyy-MM-dd, dd/MM/yyyy or a timestamp starting with yyyy-MM-dd; null when empty. */
    static java.time.LocalDate day(String text) {
        if (text == null || text.isEmpty() || "null".equals(text)) {
            return null;
        }
        if (text.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return java.time.LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        }
        if (text.matches("\\d{2}/[A-Za-z]{3}/\\d{4}.*")) {
            return java.time.LocalDate.parse(text.substring(0, 11), DateTimeFormatter.ofPattern("dd/MMM/yyyy", java.util.Locale.ENGLISH));
        }
        if (text.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return java.time.LocalDate.parse(text.substring(0, 10));
        }
        throw new BackendServer.Failure(400, "Not a date: " + text);
    }

    private static boolean within(java.time.LocalDate day, java.time.LocalDate from, java.time.LocalDate to) {
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    /** The online orders that the promotion's farmers placed for its product after it went out. */
    private static List<JSONObject> promotionOrders(Store store, JSONObject promotion) throws JSONException {
        List<String> phones = strings(promotion.getJSONArray("phone_numbers"));
        String word = promotion.getString("product_name").toLowerCase().split("\\s+")[0];
        String since = promotion.getString("created_at");
        return store.where("online_orders", o -> {
            JSONObject farmer = o.optJSONObject("farmer_details");
            JSONArray items = o.optJSONArray("order_details");
            boolean product = false;
            for (int i = 0; items != null && i < items.length(); i++) {
                product |= items.optJSONObject(i).optString("product_name").toLowerCase().contains(word);
            }
            return product && farmer != null && phones.contains(farmer.optString("phone_number"))
                    && o.optString("created_at").compareTo(since) >= 0;
        });
    }

    private static void addToCatalog(Store store, JSONObject product, JSONObject variant) throws JSONException {
        store.add("catalog_products", new JSONObject().put("id", String.valueOf(store.nextId("catalog_products")))
                .put("product_id", product.getString("id")).put("variant_id", variant.getString("id"))
                .put("online_price", variant.optDouble("mrp", 0)).put("is_hyperlocal_active", false).put("stock", 0)
                .put("updated_at", now()));
    }

    /** The stand-in's own address for an image path (the app loads it from here). */
    static String imageUrl(BackendServer.Call call, String path) {
        String host = call.header("Host");
        return "http://" + (host == null ? "127.0.0.1:" + BackendServer.DEFAULT_PORT : host) + "/images/" + path;
    }

    /** The picture at a link that a record of the store names; 404 for a link that none names. */
    private static BackendServer.Reply linkedPicture(BackendServer.Call call, String path) throws JSONException {
        if (!call.store.linksTo(path)) {
            throw new BackendServer.Failure(404, "No picture at " + path);
        }
        return new BackendServer.Reply(200, PNG, "image/png");
    }

    /** A 1x1 PNG of one colour: what the stand-in serves for any picture. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** A multipart/form-data body's parts by name (a file part's name also under "name#filename"). */
    static Map<String, String> multipart(BackendServer.Call call) {
        Map<String, String> parts = new java.util.LinkedHashMap<>();
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String part : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            parts.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                parts.put(name.group(1) + "#filename", file.group(1));
            }
        }
        return parts;
    }

    private static JSONObject productNode(BackendServer.Call call, JSONObject product, boolean withBrandId) throws JSONException {
        JSONObject brand = product.getJSONObject("brand");
        return new JSONObject().put("id", product.getString("id")).put("name", product.getString("name"))
                .put("imageUrl", absolute(call, product.optString("image_url", null)))
                .put("brand", withBrandId ? new JSONObject().put("id", brand.getString("id")).put("name", brand.getString("name"))
                        : new JSONObject().put("name", brand.getString("name")));
    }

    static JSONObject variant(JSONObject product, String variantId) throws JSONException {
        JSONArray variants = product.getJSONArray("variants");
        for (int i = 0; i < variants.length(); i++) {
            if (variantId.equals(variants.getJSONObject(i).getString("id"))) {
                return variants.getJSONObject(i);
            }
        }
        throw new BackendServer.Failure(404, "product variant " + variantId + " not found");
    }

    /** A Relay connection: its page info (offset cursors) and its edges under the (aliased) name. */
    private static JSONObject connection(JSONArray edges, String edgesName, int offset, int limit, int total) throws JSONException {
        return new JSONObject().put("pageInfo", new JSONObject()
                        .put("startCursor", edges.length() == 0 ? JSONObject.NULL : (Object) String.valueOf(offset))
                        .put("endCursor", edges.length() == 0 ? JSONObject.NULL : (Object) String.valueOf(offset + edges.length() - 1))
                        .put("hasNextPage", offset + limit < total).put("hasPreviousPage", offset > 0))
                .put(edgesName, edges);
    }

    private static JSONArray nodes(List<JSONObject> records) throws JSONException {
        JSONArray edges = new JSONArray();
        for (JSONObject r : records) {
            edges.put(new JSONObject().put("node", new JSONObject().put("id", r.getString("id")).put("name", r.getString("name"))));
        }
        return edges;
    }

    /** Django-style ordering ("-field" descending) through the names the records use. */
    private static List<JSONObject> ordered(List<JSONObject> rows, List<String> orderBy, Map<String, String> fields) {
        List<JSONObject> out = rows;
        for (int i = orderBy.size() - 1; i >= 0; i--) {
            String key = orderBy.get(i);
            boolean descending = key.startsWith("-");
            String field = fields.get(descending ? key.substring(1) : key);
            if (field != null) {
                out = Store.sorted(out, field, descending);
            }
        }
        return out;
    }

    static List<String> strings(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            if (!array.isNull(i)) {
                out.add(array.optString(i));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- online orders (hyperlocal)

    private static void registerOnlineOrders(BackendServer server) {
        // The shop's orders: the doorstep and pick-up tabs (order_type), the status and date filters, paged.
        server.route("GET", "", "hyperlocal/vendor/v3/orders", call ->
                orderPage(call, hyperlocalOrders(call, "status", call.query("status"))));
        // Order requests (the sale-loss list): filtered by the request's own status.
        server.route("GET", "", "hyperlocal/vendor/v1/order-requests", call ->
                orderPage(call, hyperlocalOrders(call, "order_request_status", call.query("request_status"))));
        server.route("GET", "", "hyperlocal/vendor/v3/orders/{id}", call -> {
            hyperlocalShop(call);
            return orderOut(call, order(call, call.param("id")));
        });
        // The sale lost to rejected and expired order requests: their total summed.
        server.route("GET", "", "hyperlocal/vendor/v1/orders/stats", call -> {
            hyperlocalShop(call);
            List<String> statuses = list(call.query("order_request_status"));
            double loss = Store.sum(call.store.where("online_orders",
                    o -> statuses.contains(requestStatus(o))), "total_price");
            return result(new JSONObject().put("business_loss_amount", amount(loss)));
        });
        server.route("GET", "", "hyperlocal/v1/orders/count", call -> {
            List<String> statuses = list(call.query("status"));
            return new JSONObject().put("count", call.store.where("online_orders",
                    o -> statuses.isEmpty() || statuses.contains(o.optString("status"))).size());
        });
        // Reasons: the v1 list is their text, the v2 list the records (code, reason).
        server.route("GET", "", "hyperlocal/v1/reasons", call -> {
            JSONArray out = new JSONArray();
            for (JSONObject reason : reasons(call)) {
                out.put(reason.getString("reason"));
            }
            return out;
        });
        server.route("GET", "", "hyperlocal/v2/reasons", call -> {
            JSONArray out = new JSONArray();
            for (JSONObject reason : reasons(call)) {
                JSONObject item = new JSONObject().put("code", reason.getString("code")).put("reason", reason.getString("reason"));
                if (reason.has("product_variant_ids")) {
                    item.put("product_variant_ids", reason.get("product_variant_ids"));
                }
                out.put(item);
            }
            return out;
        });
        // An order's status: confirmed, cancelled with its reasons, delivered.
        server.route("PATCH", "", "hyperlocal/vendor/v2/orders/{id}", call -> {
            JSONObject order = order(call, call.param("id"));
            String status = (String) call.required("status");
            JSONObject body = call.json();
            String now = now();
            order.put("status", status).put("updated_at", now);
            if (body.has("reason") && !body.isNull("reason")) {
                order.put("status_reason", body.getString("reason"));
            }
            if (body.has("reasons") && !body.isNull("reasons")) {
                order.put("reasons", body.getJSONArray("reasons"));
            }
            if ("DELIVERED".equals(status)) {
                order.put("delivered_on", now);
            }
            return orderOut(call, order);
        });
        // Pick-up at the store: the farmer's OTP, sent by SMS and checked at the hand-over.
        server.route("POST", "", "hyperlocal/v1/otp/action/generate", call -> {
            String farmerId = String.valueOf(call.required("farmer_id"));
            JSONObject farmer = orderFarmer(call.store, farmerId);
            String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
            call.store.all("pickup_otps").removeIf(o -> farmerId.equals(o.optString("farmer_id")));
            call.store.add("pickup_otps", new JSONObject().put("farmer_id", farmerId).put("otp", otp)
                    .put("phone_number", farmer.optString("phone_number"))
                    .put("template", call.json().optJSONObject("templates") == null ? "" : call.json().getJSONObject("templates").optString("sms")));
            return new JSONObject().put("message", "OTP sent to " + farmer.optString("phone_number")).put("hashcode", "");
        });
        server.route("POST", "", "hyperlocal/v1/otp/action/validate", call -> {
            String farmerId = String.valueOf(call.required("farmer_id"));
            String otp = String.valueOf(call.required("otp"));
            JSONObject sent = call.store.find("pickup_otps", "farmer_id", farmerId);
            if (sent == null || !otp.equals(sent.optString("otp"))) {
                throw new BackendServer.Failure(400, "Invalid OTP");
            }
            sent.put("verified", true);
            return new JSONObject().put("message", "OTP verified").put("hashcode", "");
        });
        // Order requests (the buzz): what the alert shows, the SO check, accept and reject.
        server.route("GET", "", "hyperlocal/order-request/buzz-notification-data/{number}", call ->
                buzzData(call, orderRequest(call, call.param("number"))));
        server.route("GET", "", "hyperlocal/v1/order-request/check-so-creation/{number}", call -> {
            JSONObject order = orderRequest(call, call.param("number"));
            return result(soCheck(call, order).put("msg", ""));
        });
        server.route("PATCH", "", "hyperlocal/v1/order-request/accept/{number}", call -> {
            JSONObject order = orderRequest(call, call.param("number"));
            boolean createSo = (Boolean) call.required("create_so");
            String settlement = (String) call.required("profit_settlement_method");
            boolean paid = call.json().optBoolean("payment_received");
            JSONObject answer = new JSONObject();
            if (!"PENDING".equals(requestStatus(order))) {
                return result(answer.put("order_request_accepted", false).put("so_created", false)
                        .put("msg", "This order request is no longer pending"));
            }
            JSONObject check = soCheck(call, order);
            if (createSo && check.getBoolean("can_create_so") && parse(check.getString("payable_amount")) > 0 && !paid) {
                return result(answer.put("order_request_accepted", false).put("so_created", false)
                        .put("msg", "Payment of ₹" + check.getString("payable_amount") + " is pending"));
            }
            order.put("order_request_status", "ACCEPTED").put("status", "VENDOR_CONFIRMED").put("updated_at", now())
                    .put("profit_settlement_method", settlement).put("payment_received", paid);
            answer.put("order_request_accepted", true).put("msg", "Order accepted");
            if (createSo && check.getBoolean("can_create_so")) {
                String soId = "SO-" + order.getString("order_request_number");
                order.put("so_id", soId);
                answer.put("so_created", true).put("so_id", soId);
            } else {
                answer.put("so_created", false);
            }
            return result(answer);
        });
        server.route("PATCH", "", "hyperlocal/v1/order-request/reject/{number}", call -> {
            JSONObject order = orderRequest(call, call.param("number"));
            String status = (String) call.required("status");
            JSONObject body = call.json();
            boolean reject = body.optBoolean("reject_order_request", true);
            if (!"PENDING".equals(requestStatus(order))) {
                return result(new JSONObject().put("order_request_rejected", false).put("can_create_so", false)
                        .put("msg", "This order request is no longer pending"));
            }
            JSONObject check = soCheck(call, order);
            if (!reject && check.getBoolean("can_create_so")) {
                // Out of stock: the shop may raise a sales order for the items instead of rejecting.
                return result(check.put("order_request_rejected", false).put("msg", ""));
            }
            order.put("order_request_status", status).put("updated_at", now());
            if (body.optJSONObject("reason") != null) {
                order.put("rejection_reason", body.getJSONObject("reason"));
            }
            return result(new JSONObject().put("order_request_rejected", true).put("can_create_so", false).put("msg", "Order rejected"));
        });
        // "Notify me" when hyperlocal ordering opens for the shop.
        server.route("GET", "", "hyperlocal/v1/interest", call -> {
            JSONObject shop = hyperlocalSettings(call);
            return new JSONObject().put("notified", call.store.find("hyperlocal_interest", "partner_id", shop.getString("partner_id")) != null);
        });
        server.route("POST", "", "hyperlocal/v1/interest", call -> {
            JSONObject shop = hyperlocalSettings(call);
            if (call.store.find("hyperlocal_interest", "partner_id", shop.getString("partner_id")) == null) {
                call.store.add("hyperlocal_interest", new JSONObject().put("partner_id", shop.getString("partner_id")).put("created_at", now()));
            }
            return new JSONObject().put("notified", true);
        });
    }

    /** The shop's hyperlocal settings; a shop that hyperlocal ordering has not opened for gets 404 on its orders. */
    private static JSONObject hyperlocalSettings(BackendServer.Call call) throws JSONException {
        String centre = call.dealer().getString("centre_id");
        JSONObject settings = call.store.find("hyperlocal_shops", "partner_id", centre);
        if (settings == null) {
            settings = call.store.add("hyperlocal_shops", new JSONObject().put("partner_id", centre).put("active", false));
        }
        return settings;
    }

    private static void hyperlocalShop(BackendServer.Call call) throws JSONException {
        if (!hyperlocalSettings(call).optBoolean("active")) {
            throw new BackendServer.Failure(404, "Hyperlocal ordering is not available for this shop");
        }
    }

    private static List<JSONObject> hyperlocalOrders(BackendServer.Call call, String statusField, String statuses) throws JSONException {
        hyperlocalShop(call);
        List<String> wanted = list(statuses);
        List<String> types = list(call.query("order_type"));
        String from = call.query("creation_date_gte");
        String to = call.query("creation_date_lte");
        List<JSONObject> orders = call.store.where("online_orders", o -> {
            String status = "status".equals(statusField) ? o.optString("status") : requestStatus(o);
            String day = o.optString("created_at").length() >= 10 ? o.optString("created_at").substring(0, 10) : "";
            return (wanted.isEmpty() || wanted.contains(status))
                    && (types.isEmpty() || types.contains(o.optString("type")))
                    && (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || day.compareTo(to) <= 0);
        });
        return Store.sorted(orders, "created_at", true);
    }

    private static JSONObject orderPage(BackendServer.Call call, List<JSONObject> orders) throws JSONException {
        int page = call.intQuery("page", 1);
        boolean more = page * ORDER_PAGE_SIZE < orders.size();
        return new JSONObject().put("count", orders.size())
                .put("next", more ? (Object) ("?page=" + (page + 1)) : JSONObject.NULL)
                .put("previous", page > 1 ? (Object) ("?page=" + (page - 1)) : JSONObject.NULL)
                .put("results", orderOut(call, Store.page(orders, page, ORDER_PAGE_SIZE)));
    }

    /** Orders as the app reads them: their product pictures at the stand-in's address. */
    private static JSONArray orderOut(BackendServer.Call call, JSONArray orders) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < orders.length(); i++) {
            out.put(orderOut(call, orders.getJSONObject(i)));
        }
        return out;
    }

    private static JSONObject orderOut(BackendServer.Call call, JSONObject order) throws JSONException {
        JSONObject copy = new JSONObject(order.toString());
        JSONArray details = copy.optJSONArray("order_details");
        for (int i = 0; details != null && i < details.length(); i++) {
            JSONObject product = details.getJSONObject(i).optJSONObject("product");
            if (product != null) {
                product.put("image_url", absolute(call, product.optString("image_url", null)));
            }
        }
        return copy;
    }

    /** A stored picture path as the URL the stand-in serves it at (a full URL stays as it is). */
    static Object absolute(BackendServer.Call call, String path) {
        return path == null || path.isEmpty() ? JSONObject.NULL : path.startsWith("http") ? path : imageUrl(call, path);
    }

    private static JSONObject order(BackendServer.Call call, String id) {
        return call.store.get("online_orders", "id", id);
    }

    private static JSONObject orderRequest(BackendServer.Call call, String number) {
        return call.store.get("online_orders", "order_request_number", number);
    }

    /** An order request past its expiry that nobody answered is auto-rejected. */
    static String requestStatus(JSONObject order) {
        String status = order.optString("order_request_status", "");
        if ("PENDING".equals(status) && order.has("expires_at")
                && Instant.from(UTC.parse(order.optString("expires_at"))).isBefore(Instant.now())) {
            return "AUTO_REJECTED";
        }
        return status;
    }

    /**
     * Whether a sales order can be raised for the request's items, the SO's value (what the items cost the
     * shop) and what the shop must pay first: the part of the SO value above its available credit.
     */
    private static JSONObject soCheck(BackendServer.Call call, JSONObject order) throws Exception {
        double soValue = parse(order.optString("cost_to_dc"));
        boolean canCreate = order.optBoolean("can_create_so");
        double credit = StartRoutes.centre(call).optDouble("available_credit", 0);
        double payable = canCreate ? Math.max(0, soValue - credit) : 0;
        return new JSONObject().put("can_create_so", canCreate).put("so_value", amount(soValue))
                .put("payable_amount", amount(payable));
    }

    private static JSONObject buzzData(BackendServer.Call call, JSONObject order) throws Exception {
        Store store = call.store;
        JSONArray items = new JSONArray();
        int units = 0;
        JSONArray details = order.optJSONArray("order_details");
        for (int i = 0; details != null && i < details.length(); i++) {
            JSONObject d = details.getJSONObject(i);
            units += d.optInt("quantity");
            items.put(new JSONObject().put("product_name", d.optString("product_name"))
                    .put("product_sku", d.optJSONObject("variant_attributes") == null ? "" : String.valueOf(d.getJSONObject("variant_attributes").optLong("id")))
                    .put("quantity", String.valueOf(d.optInt("quantity")))
                    .put("image_url", d.optJSONObject("product") == null ? JSONObject.NULL : absolute(call, d.getJSONObject("product").optString("image_url"))));
        }
        JSONObject farmer = order.optJSONObject("farmer_details");
        JSONObject check = soCheck(call, order);
        double cost = parse(order.optString("cost_to_dc"));
        return new JSONObject().put("order_id", order.getString("order_request_number"))
                .put("order_details", items)
                .put("total_price", order.optString("total_price"))
                .put("price_split", new JSONObject().put("cost_to_dc", amount(cost))
                        .put("profit_dc", amount(parse(order.optString("total_price")) - cost)))
                .put("total_items", String.valueOf(items.length()))
                .put("total_units", String.valueOf(units))
                .put("order_date", order.optString("created_at"))
                .put("delivery_charge", order.optString("shipping_charges", "0"))
                .put("farmer_name", farmer == null ? "" : farmer.optString("full_name"))
                .put("farmer_mobile_number", farmer == null ? "" : farmer.optString("phone_number"))
                .put("is_credit_order", order.optBoolean("is_credit_order"))
                .put("is_insurance_order", order.optJSONArray("insurance") != null && order.getJSONArray("insurance").length() > 0)
                .put("can_create_so", check.getBoolean("can_create_so"))
                .put("payable_amount", check.getString("payable_amount"))
                .put("so_value", check.getString("so_value"));
    }

    private static JSONObject orderFarmer(Store store, String farmerId) throws JSONException {
        for (JSONObject order : store.all("online_orders")) {
            JSONObject farmer = order.optJSONObject("farmer_details");
            if (farmer != null && farmerId.equals(String.valueOf(farmer.opt("id")))) {
                return farmer;
            }
        }
        throw new BackendServer.Failure(404, "farmer " + farmerId + " not found");
    }

    private static List<JSONObject> reasons(BackendServer.Call call) {
        String action = call.query("action") == null ? "CANCEL" : call.query("action");
        String entity = call.query("entity") == null ? "ORDER" : call.query("entity");
        String requester = call.query("requester") == null ? "VENDOR" : call.query("requester");
        return call.store.where("order_reject_reasons", r -> action.equals(r.optString("action"))
                && entity.equals(r.optString("entity")) && requester.equals(r.optString("requester")));
    }

    // ---------------------------------------------------------------- helpers

    /** The app's ResponseNetworkResult envelope. */
    static JSONObject result(Object value) throws JSONException {
        return new JSONObject().put("result", value);
    }

    static String now() {
        return UTC.format(Instant.now());
    }

    /** A comma-separated query value as its list (empty when missing). */
    static List<String> list(String value) {
        return value == null || value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    static double parse(String amount) {
        try {
            return amount == null || amount.isEmpty() ? 0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount as the app's string fields carry it: "1250" or "1250.5". */
    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100) / 100.0);
    }
}

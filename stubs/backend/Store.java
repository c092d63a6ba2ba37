package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The backend stand-in's in-memory store: named lists of JSON records ("farmers", "products", "orders",
 * ...), filled from the seed file, changed by the endpoints that create or update, read by the rest.
 * The server calls handlers one at a time while holding the store; a test's own lookups hold it too, so that
 * they never walk a list that a handler is changing.
 */
public final class Store {
    private final Map<String, List<JSONObject>> kinds = new LinkedHashMap<>();

    /** Fills a new store from the seed file: an object whose fields are lists of records, or single records. */
    public static Store load(Path seed) throws IOException, JSONException {
        Store store = new Store();
        JSONObject json = new JSONObject(Files.readString(seed, StandardCharsets.UTF_8));
        for (Iterator<String> kinds = json.keys(); kinds.hasNext(); ) {
            String kind = kinds.next();
            Object value = json.get(kind);
            JSONArray records = value instanceof JSONArray ? (JSONArray) value : new JSONArray().put(value);
            for (int i = 0; i < records.length(); i++) {
                store.all(kind).add(records.getJSONObject(i));
            }
        }
        return store;
    }

    /** The kind's records, in order; the list itself, so that a handler may change it. */
    public synchronized List<JSONObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The first record of a kind that holds one (the dealer, its centre, the app's config). */
    public JSONObject one(String kind) {
        List<JSONObject> records = all(kind);
        if (records.isEmpty()) {
            throw new BackendServer.Failure(404, kind + " not found");
        }
        return records.get(0);
    }

    public synchronized List<JSONObject> where(String kind, Predicate<JSONObject> test) {
        return all(kind).stream().filter(test).collect(Collectors.toList());
    }

    /** The record whose field equals the value (compared as text), or null. */
    public synchronized JSONObject find(String kind, String field, Object value) {
        for (JSONObject record : all(kind)) {
            if (record.has(field) && String.valueOf(record.opt(field)).equals(String.valueOf(value))) {
                return record;
            }
        }
        return null;
    }

    /** As {@link #find}, but an unknown value gets the error envelope with 404. */
    public JSONObject get(String kind, String field, Object value) {
        JSONObject record = find(kind, field, value);
        if (record == null) {
            throw new BackendServer.Failure(404, kind + " " + value + " not found");
        }
        return record;
    }

    /** Adds the record, giving it the next numeric "id" when it has none; returns it. */
    public JSONObject add(String kind, JSONObject record) throws JSONException {
        if (!record.has("id")) {
            record.put("id", nextId(kind));
        }
        all(kind).add(record);
        return record;
    }

    /** One more than the highest numeric id of the kind. */
    public long nextId(String kind) {
        long max = 0;
        for (JSONObject record : all(kind)) {
            max = Math.max(max, record.optLong("id", 0));
        }
        return max + 1;
    }

    /** Whether some record holds, at any depth, a link (a text with "://") whose path ends with this one. */
    public boolean linksTo(String path) throws JSONException {
        for (List<JSONObject> records : kinds.values()) {
            for (JSONObject record : records) {
                if (linksTo(record, path)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean linksTo(Object value, String path) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                if (linksTo(object.get(keys.next()), path)) {
                    return true;
                }
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (linksTo(array.get(i), path)) {
                    return true;
                }
            }
        }
        return value instanceof String && ((String) value).contains("://") && ((String) value).endsWith(path);
    }

    /** The sum of a numeric field over the records. */
    public static double sum(List<JSONObject> records, String field) {
        return records.stream().mapToDouble(r -> r.optDouble(field, 0)).sum();
    }

    /** Whether any of the fields holds the text, ignoring case (a null or empty text matches all). */
    public static boolean matches(JSONObject record, String text, String... fields) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (record.optString(field).toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** The records sorted by a field (numbers as numbers, else text), descending when asked. */
    public static List<JSONObject> sorted(List<JSONObject> records, String field, boolean descending) {
        Comparator<JSONObject> order = (a, b) -> {
            Object x = a.opt(field);
            Object y = b.opt(field);
            return x instanceof Number && y instanceof Number
                    ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                    : String.valueOf(x).compareTo(String.valueOf(y));
        };
        List<JSONObject> copy = new ArrayList<>(records);
        copy.sort(descending ? order.reversed() : order);
        return copy;
    }

    /** Page number {@code page} (from 1) of {@code size} records. */
    public static JSONArray page(List<JSONObject> records, int page, int size) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(records.size(), page * size); i++) {
            out.put(records.get(i));
        }
        return out;
    }
}

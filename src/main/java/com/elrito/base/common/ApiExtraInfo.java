/*
 * Insertion-ordered map of String keys to String values. Each Object-typed Map override is final,
 * checks the argument type, and hands off to a String-typed method that calls the LinkedHashMap
 * implementation directly. The views, size and entry set follow the same route. Null keys fail the
 * instanceof test, while null values are accepted.
 */
package com.elrito.base.common;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map of String keys to String values; lookups with non-String arguments find nothing.
 */
public final class ApiExtraInfo extends LinkedHashMap<String, String> {

    public boolean hasKey(String key) {
        return super.containsKey(key);
    }

    public boolean hasValue(String value) {
        return super.containsValue(value);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return hasKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value == null || (value instanceof String)) {
            return hasValue((String) value);
        }
        return false;
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return getEntries();
    }

    public String getString(String key) {
        // Uses super.get rather than get, because the final get override delegates here and
        // calling it would recurse.
        return super.get(key);
    }

    public Set<Map.Entry<String, String>> getEntries() {
        return super.entrySet();
    }

    @Override
    public final String get(Object key) {
        // So get(null) returns null even if a null key is stored, whereas getString(null) finds
        // that entry.
        if (!(key instanceof String)) {
            return null;
        }
        return getString((String) key);
    }

    @Override
    public final String getOrDefault(Object key, String defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getStringOrDefault((String) key, defaultValue);
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public String getStringOrDefault(String key, String defaultValue) {
        // The default applies only to absent keys; a key stored with a null value yields null.
        return super.getOrDefault(key, defaultValue);
    }

    public int getCount() {
        return super.size();
    }

    public Collection<String> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    public String removeByKey(String key) {
        return super.remove(key);
    }

    public boolean removeEntry(String key, String value) {
        return super.remove(key, value);
    }

    @Override
    public final String remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return removeByKey((String) key);
    }

    @Override
    public final int size() {
        return getCount();
    }

    @Override
    public final Collection<String> values() {
        return getValues();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        // A null value is passed on, so remove(key, null) removes the entry only when key is
        // mapped to null.
        if (value == null || (value instanceof String)) {
            return removeEntry((String) key, (String) value);
        }
        return false;
    }
}

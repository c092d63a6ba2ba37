/*
 * Declares a single string value store with enabled and sync checks; isSynced may throw
 * JSONException.
 */
package app.prefs.store;

import org.json.JSONException;

public interface PreferenceStore {

    boolean isEnabled();

    boolean isSynced() throws JSONException;

    void saveValue(String value);

    void removeValue(String key);

    String getStoredValue();
}

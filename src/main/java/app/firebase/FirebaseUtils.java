package app.firebase;

import android.content.Context;

/**
 * Remote-config values and screen logging that every user session offers; UserSessionContract
 * adds the session fields.
 */
public interface FirebaseUtils {

    boolean isValidateOutstandingAbsBooking();
    String getSchemeConfig();
    String getCallNumber();

    void logScreenView(Context context, String screenName);
}

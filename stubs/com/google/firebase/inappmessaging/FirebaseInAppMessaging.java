// Stand-in for firebase-inappmessaging (not served by Maven Central): only the members this app calls.
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Triggers in-app messages by event name. No campaign is fetched here: each triggered event is
 * recorded, in order.
 */
public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging instance;

    private final List<String> triggeredEvents = new ArrayList<>();

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public synchronized void triggerEvent(String eventName) {
        triggeredEvents.add(eventName);
    }

    /** The events triggered so far, oldest first. */
    public synchronized List<String> getTriggeredEvents() {
        return Collections.unmodifiableList(new ArrayList<>(triggeredEvents));
    }
}

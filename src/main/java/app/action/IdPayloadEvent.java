/*
 * Event holding an id and a payload map, both set once by the constructor; getPayload returns the
 * stored map reference itself.
 */
package app.action;

import java.util.Map;

public final class IdPayloadEvent implements Event {
    private final String id;
    private final Map<String, Object> payload;

    public IdPayloadEvent(String str, Map map) {
        this.id = str;
        this.payload = map;
    }

    public final Map getPayload() {
        return this.payload;
    }

    @Override
    public String getId() {
        return this.id;
    }
}

/*
 * Event built from a payload map alone; nothing in this class assigns id, so getId returns
 * whatever that field holds.
 */
package app.action;

import java.util.Map;

public final class PayloadEvent implements Event {
    private String id;
    private final Map<String, Object> payload;

    public PayloadEvent(Map map) {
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

package com.pellavio.app.brilelor2.utilities;

/**
 * A row for DatabaseUtils: the string id of its kind (AppStringResources.notifications,
 * record_sale or ticket) picks the table, and data is the entity stored or updated there.
 */
public class TypedPayload {
    private int type;
    private Object data;

    public TypedPayload() {
    }

    public TypedPayload(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

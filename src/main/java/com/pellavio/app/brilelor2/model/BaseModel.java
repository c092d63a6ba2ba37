/*
 * Holds an id and a name behind getters only; no method here assigns them.
 */
package com.pellavio.app.brilelor2.model;

public final class BaseModel {
    public static final int $stable = 0;
    private long id;
    private String name;

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}

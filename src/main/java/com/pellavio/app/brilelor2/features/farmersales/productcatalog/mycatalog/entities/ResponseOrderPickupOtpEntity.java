/*
 * Immutable holder for a message and a hash code string, both set once in the constructor and read
 * back through the two getters.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities;

public final class ResponseOrderPickupOtpEntity {
    public static final int $stable = 0;

    private final String message;
    private final String hashCode;

    public ResponseOrderPickupOtpEntity(String message, String hashCode) {
        this.message = message;
        this.hashCode = hashCode;
    }

    public final String getHashCode() {
        return this.hashCode;
    }

    public final String getMessage() {
        return this.message;
    }
}

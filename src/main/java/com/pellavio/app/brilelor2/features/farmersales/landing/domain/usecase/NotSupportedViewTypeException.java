/*
 * Checked exception for an unknown dashboard view type; it extends Throwable rather than
 * Exception, so catch blocks for Exception do not catch it.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase;

public final class NotSupportedViewTypeException extends Throwable {

    public static final int $stable = 0;

    private final String message;

    public NotSupportedViewTypeException(String message) {
        super(message);

        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

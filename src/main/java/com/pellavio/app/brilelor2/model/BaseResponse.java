/*
 * Response envelope with an int code, an error text and an untyped Object payload, each behind a
 * plain getter and setter; callers must cast the payload to the type they expect.
 */
package com.pellavio.app.brilelor2.model;

public final class BaseResponse {
    public static final int $stable = 8;
    private int code;
    private String error;
    private Object response;

    public final int getCode() {
        return this.code;
    }

    public final String getError() {
        return this.error;
    }

    public final Object getResponse() {
        return this.response;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setResponse(Object response) {
        this.response = response;
    }
}

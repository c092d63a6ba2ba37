package com.example.dehaatauthsdk;

/**
 * Receives either a TokenInfo on success or the exception explaining the failure.
 */
public interface TokenCallback {
    void onSuccess(TokenInfo token);
    void onFailure(Exception exception);
}

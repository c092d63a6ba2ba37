package com.example.dehaatauthsdk;

/**
 * The tokens a Keycloak token request returns.
 */
public final class TokenInfo {
    private final String accessToken;
    private final String refreshToken;

    public TokenInfo(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

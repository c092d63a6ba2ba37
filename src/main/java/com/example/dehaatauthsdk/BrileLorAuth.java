package com.example.dehaatauthsdk;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import com.pellavio.app.brilelor2.utilities.AppPreference;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One token request to Keycloak: an OTP login (mobile number and OTP) or a renewal with a refresh
 * token. The token endpoint is <KeycloakDomain>/realms/<app>/protocol/openid-connect/token, where
 * the app name the caller passes is both the realm and the client id. The request runs off the
 * calling thread and the callback is delivered on the main thread.
 */
public final class BrileLorAuth {
    private static final OkHttpClient client = new OkHttpClient();

    private final String clientId;
    private final String mobile;
    private final String otp;
    private final String refreshToken;
    private final TokenCallback callback;

    private BrileLorAuth(String clientId, String mobile, String otp, String refreshToken,
                         TokenCallback callback) {
        this.clientId = clientId;
        this.mobile = mobile;
        this.otp = otp;
        this.refreshToken = refreshToken;
        this.callback = callback;
    }

    /**
     * Logs in with the mobile number and the OTP.
     */
    public void authenticate(Context context) {
        FormBody body = new FormBody.Builder()
                .add("grant_type", "password")
                .add("client_id", clientId)
                .add("username", mobile)
                .add("password", otp)
                .build();
        requestToken(context, body);
    }

    /**
     * Renews the tokens with the refresh token.
     */
    public void start(Context context) {
        FormBody body = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("client_id", clientId)
                .add("refresh_token", refreshToken)
                .build();
        requestToken(context, body);
    }

    public void refresh(Context context) {
        start(context);
    }

    private void requestToken(Context context, FormBody body) {
        Handler mainHandler = new Handler(context.getMainLooper());
        String url = AppPreference.INSTANCE.getKeycloakDomain() + "/realms/" + clientId
                + "/protocol/openid-connect/token";
        new Thread(() -> {
            try {
                TokenInfo tokenInfo = fetchToken(new Request.Builder().url(url).post(body).build());
                mainHandler.post(() -> callback.onSuccess(tokenInfo));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFailure(e));
            }
        }).start();
    }

    private static TokenInfo fetchToken(Request request) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("Token request failed with " + response.code() + ": " + body);
            }
            JSONObject json = new JSONObject(body);
            return new TokenInfo(json.getString("access_token"), json.getString("refresh_token"));
        }
    }

    /**
     * The expiry ("exp" claim) of a JWT, or null when the token cannot be read.
     */
    public static Date getExpiryDate(String token) {
        try {
            String[] parts = token.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            if (!claims.has("exp")) {
                return null;
            }
            return new Date(claims.getLong("exp") * 1000L);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds an OTP login.
     */
    public static final class Builder {
        private String projectCode;
        private String mobile;
        private String otp;
        private TokenCallback listener;

        public Builder setProjectCode(String projectCode) {
            this.projectCode = projectCode;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setOtp(String otp) {
            this.otp = otp;
            return this;
        }

        public Builder setListener(TokenCallback listener) {
            this.listener = listener;
            return this;
        }

        public BrileLorAuth build() {
            return new BrileLorAuth(projectCode, mobile, otp, null, listener);
        }

        /**
         * Builds a renewal with a refresh token.
         */
        public static final class RenewTokenBuilder {
            private String clientId;
            private String refreshToken;
            private TokenCallback callback;

            public RenewTokenBuilder clientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public RenewTokenBuilder refreshToken(String refreshToken) {
                this.refreshToken = refreshToken;
                return this;
            }

            public RenewTokenBuilder callback(TokenCallback callback) {
                this.callback = callback;
                return this;
            }

            public BrileLorAuth build() {
                return new BrileLorAuth(clientId, null, null, refreshToken, callback);
            }
        }
    }

    public static final class TokenRenewal {
        private TokenRenewal() {}

        /**
         * Builds a renewal with a refresh token.
         */
        public static final class Builder {
            private String app;
            private String refreshToken;
            private TokenCallback callback;

            public Builder setApp(String app) {
                this.app = app;
                return this;
            }

            public Builder setRefreshToken(String refreshToken) {
                this.refreshToken = refreshToken;
                return this;
            }

            public Builder setCallback(TokenCallback callback) {
                this.callback = callback;
                return this;
            }

            public BrileLorAuth build() {
                return new BrileLorAuth(app, null, null, refreshToken, callback);
            }
        }
    }

    public static final class AuthRequest {
        private AuthRequest() {}

        /**
         * Builds a renewal with a refresh token.
         */
        public static final class Builder {
            private String appName;
            private String refreshToken;
            private TokenCallback callback;

            public Builder setRefreshToken(String refreshToken) {
                this.refreshToken = refreshToken;
                return this;
            }

            public Builder setAppName(String appName) {
                this.appName = appName;
                return this;
            }

            public Builder setCallback(TokenCallback callback) {
                this.callback = callback;
                return this;
            }

            public BrileLorAuth build() {
                return new BrileLorAuth(appName, null, null, refreshToken, callback);
            }
        }
    }
}

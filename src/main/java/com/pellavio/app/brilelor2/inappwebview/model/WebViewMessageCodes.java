/*
 * Maps each web view message kind to the fixed code string that getCode returns, for example
 * ERR_001 for ERROR.
 */
package com.pellavio.app.brilelor2.inappwebview.model;

public enum WebViewMessageCodes {
    ERROR("ERR_001"),
    INFO("INFO_001"),
    TITLE("TITLE"),
    REFRESH_TOKEN("refreshToken");

    private final String code;

    WebViewMessageCodes(String code){
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}

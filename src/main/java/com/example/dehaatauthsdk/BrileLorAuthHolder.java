package com.example.dehaatauthsdk;

/**
 * The field is static, so every reference shares one value. It is null until setBrileLorAuth runs.
 */
public final class BrileLorAuthHolder {
    public static final BrileLorAuthHolder INSTANCE = new BrileLorAuthHolder();
    private static BrileLorAuth brileLorAuth;

    public final BrileLorAuth getBrileLorAuth() {
        return brileLorAuth;
    }

    public final void setBrileLorAuth(BrileLorAuth brileLorAuth) {
        BrileLorAuthHolder.brileLorAuth = brileLorAuth;
    }

    private BrileLorAuthHolder() {}
}

/*
 * Holds an optional security Provider and SecureRandom, both fixed at construction.
 */
package crypto.config;

import java.security.SecureRandom;

public class CryptoConfig {
    public java.security.Provider getProvider() {
        return provider;
    }
    private java.security.Provider provider;
    private SecureRandom randomGen;

    public CryptoConfig() {
        // Both fields stay null, so callers of getProvider must handle a null result.
        this(null, null);
    }
    public CryptoConfig(java.security.Provider provider, SecureRandom rand) {
        this.provider = provider;
        this.randomGen = rand;
    }
}

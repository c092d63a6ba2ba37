/*
 * Runtime-retained annotation that also carries the constant "voice", reachable both as a member
 * and through the Companion singleton; both copies hold the same value.
 */
package com.pellavio.app.brilelor2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationType {
    Companion COMPANION = Companion.$$INSTANCE;
    public static final String VOICE = "voice";

    public static final class Companion {
        public static final String VOICE = "voice";
        static final /* synthetic */ Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}

/*
 * Runtime-retained annotation whose constants name the four dashboard view types, with the same
 * strings repeated on the nested Companion, which is reachable through CompanionInstance.
 * createDashboardItem switches on these exact literal values, so a string changed here must also
 * be changed in its case labels.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SFDashboardViewType {
    String Card = "CARD";
    String MultiBanner = "MULTI_BANNER";
    String SplitCards = "SPLIT_CARDS";
    String VideoCard = "VIDEO_CARD";
    SFDashboardViewType.Companion CompanionInstance = Companion.$$INSTANCE;

    public static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        public static final String Card = "CARD";
        public static final String MultiBanner = "MULTI_BANNER";
        public static final String SplitCards = "SPLIT_CARDS";
        public static final String VideoCard = "VIDEO_CARD";

        private Companion() {
        }
    }
}

/*
 * Defines an annotation kept at runtime whose string constants name document verification states,
 * plus a singleton companion holding the same values and a helper that turns three of those states
 * into display labels. The values are written twice, in the annotation and in StatusLabels, so a
 * changed value must be updated in both places.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DocumentStatus {
    String VERIFICATION_APPROVED = "verified";
    String VERIFICATION_PENDING = "pending";
    String VERIFICATION_REJECTED = "rejected";
    String DOCUMENT_SUBMITTED = "submitted";
    String DOCUMENT_SKIPPED = "skipped";
    String RECTIFICATION = "rectification";

    StatusLabels Companion = StatusLabels.INSTANCE;

    final class StatusLabels {
        public static final String VERIFICATION_APPROVED = "verified";
        public static final String VERIFICATION_PENDING = "pending";
        public static final String VERIFICATION_REJECTED = "rejected";
        public static final String DOCUMENT_SUBMITTED = "submitted";
        public static final String DOCUMENT_SKIPPED = "skipped";
        public static final String RECTIFICATION = "rectification";

        static final StatusLabels INSTANCE = new StatusLabels();

        private StatusLabels() {}

        /**
         * Returns a label only for verified, submitted and rectification; null and every other
         * status, including pending, rejected and skipped, give an empty string.
         */
        public final String toDisplayLabel(String status) {
            if (status != null) {
                // Dispatches on the hash first and then confirms with equals, so any other string
                // with the same hash falls through to break and gets the empty result.
                switch (status.hashCode()) {
                    case -1994383672:
                        if (status.equals(VERIFICATION_APPROVED)) {
                            return "Auto Verified";
                        }
                        break;
                    case 348678395:
                        if (status.equals(DOCUMENT_SUBMITTED)) {
                            return "Manual Verification";
                        }
                        break;
                    case 433863930:
                        if (status.equals(RECTIFICATION)) {
                            return "Auto Rectified";
                        }
                        break;
                }
            }
            return "";
        }
    }
}

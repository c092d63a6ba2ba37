/*
 * Holds payment-gateway constants. Its EntityType enum pairs each entity kind with the string that
 * getValue returns. getEntries exposes the constants as a Kotlin EnumEntries list.
 */
package com.brilelor.pg.domain;

import kotlin.enums.EnumEntriesKt;

public final class PGConstants {
    private PGConstants() {
    }

    public enum EntityType {
        /**
         * getValue returns these lowercase strings; ORDER maps to order_request, not order.
         */
        OUTSTANDING("outstanding"),
        SECURITY_DEPOSIT("security_deposit"),
        ORDER("order_request"),
        ABS_BOOKING("abs_booking"),
        PG_REPAYMENT("pg_repayment");

        private final String value;
        /**
         * Built once when the class initialises, so getEntries returns the same list on every call
         * instead of a fresh array as values() does.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        EntityType(java.lang.String value) {
            this.value = value;
        }

        public final java.lang.String getValue() {
            return value;
        }

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}

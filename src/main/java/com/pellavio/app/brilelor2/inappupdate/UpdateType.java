/*
 * Names the update flows, and analytics events record name() of these constants as labels.
 */
package com.pellavio.app.brilelor2.inappupdate;

public enum UpdateType {
    IMMEDIATE,
    FORCED_UPDATE_FLEXIBLE,
    FORCED_UPDATE_BLOCK_APP,
    FLEXIBLE,
    UNSUPPORTED,
}

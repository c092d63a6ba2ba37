/*
 * Injection entry point that the activity's component is cast to before injecting.
 */
package com.pellavio.app.brilelor2.features.servermaintenance;

public interface ServerMaintenanceInjector {
    void injectActivity(ServerMaintenanceActivity serverMaintenanceActivity);
}

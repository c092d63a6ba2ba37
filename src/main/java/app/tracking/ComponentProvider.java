package app.tracking;

import app.api.ApiService;
import app.api.Dispatcher;
import app.api.FarmerSalesApi;
import app.api.SyncService;
import app.settings.SettingsStore;

/**
 * Getter names differ from their return types; go by the type, for example getStorage returns
 * FarmerSalesApi.
 */
public interface ComponentProvider {
     FarmerSalesApi getStorage();
     SyncService getSyncManager();
     ApiService getNotificationManager();
     SettingsStore getSettingsStore();
     Dispatcher getDispatcher();
     void reset();
}

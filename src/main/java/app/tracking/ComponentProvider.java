package app.tracking;

import api.AwsService;
import api.LocusService;
import app.api.ApiService;
import app.api.FarmerSalesApi;
import com.apollographql.apollo3.ApolloClient;

/**
 * Getter names differ from their return types; go by the type, for example getStorage returns
 * FarmerSalesApi. Callers also reach the core and kheti services under their own names.
 */
public interface ComponentProvider {
     FarmerSalesApi getStorage();
     AwsService getSyncManager();
     ApiService getNotificationManager();
     ApolloClient getSettingsStore();
     LocusService getDispatcher();
     void reset();

     default ApiService getApiService() {
          return getNotificationManager();
     }

     default ApiService apiService() {
          return getNotificationManager();
     }

     default FarmerSalesApi getFarmerSalesApi() {
          return getStorage();
     }

     default LocusService getLenderApi() {
          return getDispatcher();
     }
}

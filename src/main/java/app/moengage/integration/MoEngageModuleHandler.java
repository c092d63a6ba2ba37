/*
 * Declares the callbacks a MoEngage module supplies. These cover per-SdkInstance setup and data
 * clearing, app-open, Activity lifecycle events, push payload and push-received handling, and a
 * database migration hook. Most callbacks receive a Context with the SdkInstance they concern,
 * while initialiseModule receives only a Context.
 */
package app.moengage.integration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.model.Event;
import app.model.SdkInstance;

public interface MoEngageModuleHandler extends com.moengage.core.internal.a_2 {
    void clearData(Context context, SdkInstance sdkInstance);

    void initialise(Context context, SdkInstance sdkInstance);

    void initialiseModule(Context context);

    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onAppOpen(Context context, SdkInstance sdkInstance);

    /**
     * The migration hook receives both the source and target SdkInstance, plus one database object
     * for each side.
     */
    void onDatabaseMigration(Context context, SdkInstance sdkInstance, SdkInstance toInstance, com.moengage.core.internal.storage.database.a_2 fromDatabase, com.moengage.core.internal.storage.database.a_2 toDatabase);

    void onPushPayload(Context context, SdkInstance sdkInstance, Bundle bundle);

    void onPushReceived(Context context, SdkInstance sdkInstance, Event event);

}

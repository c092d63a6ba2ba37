/*
 * Combines Hilt's activity-retained component with entry points for building activity components
 * and for the retained lifecycle; declares nothing itself.
 */
package com.pellavio.app.brilelor2;

public abstract class Brilelor2ManagerBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}

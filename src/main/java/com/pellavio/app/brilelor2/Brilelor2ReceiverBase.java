package com.pellavio.app.brilelor2;

/**
 * This includes Brilelor2Injector, which is the type Brilelor2BaseApplication casts its component to.
 */
public abstract class Brilelor2ReceiverBase
        implements Brilelor2Injector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}

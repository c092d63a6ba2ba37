/*
 * Combines the messaging service injector with Hilt's ServiceComponent into one bodiless abstract
 * type.
 */
package com.pellavio.app.brilelor2;

import com.pellavio.app.brilelor2.utilities.MessagingServiceInjector;

public abstract class Brilelor2UtilsBase
        implements MessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {}

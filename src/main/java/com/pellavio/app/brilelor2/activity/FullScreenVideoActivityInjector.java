/*
 * HiltFullScreenVideoBaseActivity casts its generated component to this type to fill the activity.
 */
package com.pellavio.app.brilelor2.activity;

public interface FullScreenVideoActivityInjector {
   void inject(FullScreenVideoActivity activity);
}

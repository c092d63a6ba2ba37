/*
 * Contract for a component that injects dependencies into a GalleryActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface GalleryActivityInjector {
   void inject(GalleryActivity activity);
}

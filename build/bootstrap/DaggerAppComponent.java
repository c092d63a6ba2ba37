package com.pellavio.app.brilelor2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Build placeholder, not part of the app: build/select-sources.py compiles it in place of
 * src/main/java/com/pellavio/app/brilelor2/DaggerAppComponent.java only while that file is on
 * build/pending-sources.txt. The real component names every screen, so without this placeholder the
 * Application class, and every class that reaches it (AppUtils, AppPreference ...), would stay out
 * of the build until all screens compile. Building it throws: the app starts only with the real one.
 */
public final class DaggerAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      return this;
    }

    public Object build() {
      throw new IllegalStateException("DaggerAppComponent is on build/pending-sources.txt: the app cannot start yet");
    }
  }
}

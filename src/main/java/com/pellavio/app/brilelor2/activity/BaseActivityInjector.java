/*
 * HiltBaseActivity casts its generated component to this type to fill a BaseActivity.
 */
package com.pellavio.app.brilelor2.activity;

public interface BaseActivityInjector {
   void inject(BaseActivity activity);
}

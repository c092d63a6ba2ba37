/*
 * HiltWebViewBaseActivity casts its generated component to this type and passes itself in.
 */
package com.pellavio.app.brilelor2.activity;

public interface WebViewActivityInjector {
   void inject(WebViewActivity activity);
}

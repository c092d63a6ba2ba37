/*
 * Screen that inflates the order-history layout, installs a blank-titled toolbar, and then hands
 * control to DeeplinkNavigator with the route string "oh".
 */
package com.pellavio.app.brilelor2.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.deeplink.DeeplinkNavigator;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public final class OrderHistoryActivity extends OrderHistoryBaseActivity {
   public static final int $stable = 0;

   private final void setupScreenToolbar() {
      Toolbar toolbar = (Toolbar)this.findViewById(ResourceIds.toolBar);
      // Blanks the title. If the layout lacks this id, findViewById returns null and this call
      // throws.
      toolbar.setTitle("");
      this.setSupportActionBar(toolbar);
   }

   private final void openDeeplink() {
      // Second argument left to its default value, null
      new DeeplinkNavigator(this).navigate("oh", null);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before the toolbar lookup, because findViewById searches the content view set
      // here.
      this.setContentView(LayoutResources.activity_order_history);
      this.setupScreenToolbar();
      this.openDeeplink();
   }
}

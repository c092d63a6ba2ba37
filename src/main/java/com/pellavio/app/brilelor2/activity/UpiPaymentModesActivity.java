/*
 * Screen that sets the payment layout, titles its toolbar from a string resource, and places an
 * UpiPaymentModesFragment, built from the intent's amount and address extras, into the fragment
 * container.
 */
package com.pellavio.app.brilelor2.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.UpiPaymentModesFragment;
import com.pellavio.app.brilelor2.utilities.AppUtils;

public final class UpiPaymentModesActivity extends UpiPaymentModesBaseActivity {
   public static final int $stable = 0;

   private final void setupScreenToolbar() {
      Toolbar toolbar = (Toolbar)this.findViewById(ResourceIds.toolBar);
      toolbar.setTitle(this.getString(AppStringResources.make_payment));
      this.setSupportActionBar(toolbar);
   }

   private final void setupFragment() {
      UpiPaymentModesFragment.Companion factory = UpiPaymentModesFragment.Companion;
      // Falls back to 0.0F when the extra is missing or stored as another type; for example, an
      // intent carrying 150.0 as a double reads here as 0.0F.
      float amount = this.getIntent().getFloatExtra("amount", 0.0F);
      String vpaAddress = this.getIntent().getStringExtra("vpaAddress");
      if (vpaAddress == null) {
         // Replaces a missing address with an empty string, so newInstance never receives null.
         vpaAddress = "";
      }

      int containerId = ResourceIds.frag_container;
      // The back-stack name and tag are left to their defaults.
      AppUtils.replaceFragment(this, factory.newInstance(amount, vpaAddress), containerId);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutResources.activity_upi_payment);
      this.setupScreenToolbar();
      this.setupFragment();
   }
}

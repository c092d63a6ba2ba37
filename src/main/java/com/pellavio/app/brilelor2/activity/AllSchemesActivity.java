/*
 * Activity whose only behavior is the inherited ReactRootActivity setup; its onCreate just
 * forwards to the superclass.
 */
package com.pellavio.app.brilelor2.activity;

import android.os.Bundle;

import com.pellavio.app.brilelor2.react.ReactRootActivity;

public final class AllSchemesActivity extends ReactRootActivity {
   public static final int $stable = 0;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }
}

/*
 * Static setters that store a payment controller and a ledger analytics object directly into
 * PaymentRZPActivity fields, keeping null as is and overwriting earlier values.
 */
package com.pellavio.app.brilelor2.activity;

import com.pellavio.app.brilelor2.controllers.PaymentController;
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl;

public abstract class PaymentRZPActivityFieldInjector {
   public static void injectController(PaymentRZPActivity instance, PaymentController controller) {
      instance.controller = controller;
   }

   public static void injectLibLedgerAnalytics(PaymentRZPActivity instance, LedgerAnalyticsImpl libLedgerAnalytics) {
      instance.libLedgerAnalytics = libLedgerAnalytics;
   }
}

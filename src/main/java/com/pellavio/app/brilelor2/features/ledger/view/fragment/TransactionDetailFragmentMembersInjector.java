/*
 * Static helpers that each write one dependency straight into a field of a
 * TransactionDetailFragment. Those fields must therefore be visible from this package. Nothing
 * here checks for null or for an earlier value, and the helpers can be called in any order.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics;
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub;
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler;

import credit.InvoiceStateHolder;

import app.ui.contract.PdfDownloader;

import permissionsmanager.PermissionsManager;

import viewholder.ViewHolderFactoryRegistry;

public abstract class TransactionDetailFragmentMembersInjector {
  public static void injectPermissionsHandler(TransactionDetailFragment instance,
      PermissionResultHandler permissionsHandler) {
    instance.permissionsHandler = permissionsHandler;
  }

  public static void injectPermissionsManager(TransactionDetailFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * The InvoiceStateHolder lands in the field named ledgerViewData.
   */
  public static void injectLedgerViewData(TransactionDetailFragment instance,
      InvoiceStateHolder ledgerViewData) {
    instance.ledgerViewData = ledgerViewData;
  }

  /**
   * The ViewHolderFactoryRegistry lands in the field named provider.
   */
  public static void injectProvider(TransactionDetailFragment instance,
      ViewHolderFactoryRegistry provider) {
    instance.provider = provider;
  }

  public static void injectAnalytics(TransactionDetailFragment instance,
      LedgerAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommunicator(TransactionDetailFragment instance,
      LedgerEventHub communicator) {
    instance.communicator = communicator;
  }

  /**
   * The PdfDownloader lands in the field named attachmentUtils.
   */
  public static void injectAttachmentUtils(TransactionDetailFragment instance,
      PdfDownloader attachmentUtils) {
    instance.attachmentUtils = attachmentUtils;
  }
}

package com.pellavio.app.brilelor2;

/**
 * Ids of the data-binding variables and bindable properties, numbered in name order. 0 stands for
 * every property of an observable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int applied = 2;

  public static final int coupon = 3;

  public static final int credit = 4;

  public static final int creditInfo = 5;

  public static final int data = 6;

  public static final int disclaimer = 7;

  public static final int filter = 8;

  public static final int isChipHasCrossImg = 10;

  public static final int notificationContent = 11;

  public static final int payment = 15;

  public static final int presenter = 16;

  public static final int productInfo = 17;

  public static final int productsInvoice = 18;

  public static final int savingLine = 21;

  public static final int summaryItem = 22;

  public static final int template = 23;

  public static final int viewData = 24;

  public static final int viewHolder = 25;

  public static final int viewmodel = 26;

  public static final int visibility = 27;
}

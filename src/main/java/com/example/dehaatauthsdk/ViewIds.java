package com.example.dehaatauthsdk;

/**
 * Holds the view IDs of the progress bar and web view that ActivityWebviewBindingImpl maps to
 * binding slots.
 */
public abstract class ViewIds {
  public static int progressBar = 2131363555;

  public static int webView = 2131364170;
}

package com.example.dehaatauthsdk;

/**
 * Holds the integer layout ID that both the mapper and ActivityWebviewBinding use for the web-view
 * layout.
 */
public abstract class LayoutIds {
  public static int activity_webview = 2131558455;
}

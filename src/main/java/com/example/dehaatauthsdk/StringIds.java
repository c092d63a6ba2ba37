package com.example.dehaatauthsdk;

/**
 * Holds two string resource IDs, auth_config and auth_config_debug, as non-final static ints.
 */
public abstract class StringIds {
  public static int auth_config = 2131951623;

  public static int auth_config_debug = 2131951624;
}

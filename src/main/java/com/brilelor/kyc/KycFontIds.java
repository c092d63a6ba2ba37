/*
 * Holds one font id as a non-final static int set from a literal.
 */
package com.brilelor.kyc;

public abstract class KycFontIds {
  public static int notosans = 2131296259;
}

/*
 * Holds one drawable id as a non-final static int set from a literal.
 */
package com.brilelor.imagewrapper;

public abstract class ImageWrapperDrawableIds {
  public static int no_product_image = 2131231990;
}

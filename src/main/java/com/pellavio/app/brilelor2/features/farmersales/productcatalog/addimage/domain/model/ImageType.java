/*
 * Lists the three image sources, and getEntries returns one EnumEntries built once from values()
 * when the class loads.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum ImageType {
   CAMERA,
   GALLERY,
   GOOGLE;

   private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}

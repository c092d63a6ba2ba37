/*
 * A list of UnitListItem whose Object-taking contains, indexOf, lastIndexOf and remove check the
 * type first and route matches to the typed overloads, while size and remove by index forward to
 * getSize and removeAt.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.data.model;

import java.util.ArrayList;

public final class UnitList extends ArrayList<UnitListItem> {
   public static final int $stable = 0;

   public UnitList() {
      super();
   }

   public boolean contains(UnitListItem element) {
      return super.contains(element);
   }

   public int getSize() {
      return super.size();
   }

   public int indexOf(UnitListItem element) {
      return super.indexOf(element);
   }

   public int lastIndexOf(UnitListItem element) {
      return super.lastIndexOf(element);
   }

   public final UnitListItem remove(int index) {
      return this.removeAt(index);
   }

   public UnitListItem removeAt(int index) {
      return super.remove(index);
   }

   public final int size() {
      return this.getSize();
   }

   /**
    * Anything that is not a UnitListItem, null included, gives false here (and -1 in the index
    * lookups), even if the list holds a null.
    */
   public final boolean contains(Object element) {
      return element instanceof UnitListItem ? this.contains((UnitListItem)element) : false;
   }

   public final int indexOf(Object element) {
      return element instanceof UnitListItem ? this.indexOf((UnitListItem)element) : -1;
   }

   public final int lastIndexOf(Object element) {
      return element instanceof UnitListItem ? this.lastIndexOf((UnitListItem)element) : -1;
   }

   public boolean remove(UnitListItem element) {
      return super.remove(element);
   }

   /**
    * A non-UnitListItem argument returns false without touching the list.
    */
   public final boolean remove(Object element) {
      return element instanceof UnitListItem ? this.remove((UnitListItem)element) : false;
   }
}

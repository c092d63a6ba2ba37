/*
 * Immutable value holding the background, border and start-focus flag for a focused state, exposed
 * through final getters.
 */
package focus.style;

import appearance.Background;
import appearance.Border;

public class FocusedStateStyle {
   private final Background background;
   private final Border border;
   /**
    * Set once in the constructor and never changed.
    */
   private final boolean hasStartFocus;

   public FocusedStateStyle(Background background, Border border, boolean hasStartFocus) {
      this.background = background;
      this.border = border;
      this.hasStartFocus = hasStartFocus;
   }

   public final Background getBackground() {
      return this.background;
   }

   public final Border getBorder() {
      return this.border;
   }

   public final boolean getHasStartFocus() {
      return this.hasStartFocus;
   }

   @Override
   public String toString() {
      // Prints with the prefix BaseFocusedStateStyle, for example
      // BaseFocusedStateStyle(background=null, border=null, hasStartFocus=true). Null fields print
      // as null.
      return "BaseFocusedStateStyle(background=" + this.background + ", border=" + this.border + ", hasStartFocus=" + this.hasStartFocus + ")";
   }
}

/*
 * Extends TextStyle with a minimum height through its shorter constructor, so visibility is
 * VISIBLE and maxLines is -1. Its toString puts minHeight before the parent's output.
 */
package focus.style

import model.Background
import model.Border
import model.Font

import com.moengage.inapp.internal.model.enums.ViewAlignment

class ButtonStyle(inAppStyle: InAppStyle,
                  font: Font,
                  background: Background?,
                  border: Border?,
                  val minHeight: Int,
                  focusedStateStyle: FocusedStateTextStyle?,
                  textAlignment: ViewAlignment):TextStyle(inAppStyle, font, background, border, focusedStateStyle, textAlignment) {
    
    override fun toString(): String {
        return "ButtonStyle(minHeight=$minHeight) ${super.toString()}"
    }
}

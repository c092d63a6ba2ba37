/*
 * Extends the copied InAppStyle layout fields with an optional border, background, animation and
 * display size, plus a required content alignment. Among its own fields only contentAlignment is
 * non-null, and toString lists them before InAppStyle's string.
 */
package focus.style

import model.Animation2
import model.Background
import model.Border

import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.ViewAlignment

class ContainerStyle(inAppStyle: InAppStyle,
                     val border: Border?,
                     val background: Background?,
                     val animation: Animation2?,
                     val displaySize: DisplaySize?,
                     val contentAlignment: ViewAlignment):InAppStyle(inAppStyle) {
    
    override fun toString(): String {
        return "ContainerStyle(border=$border, background=$background, animation=$animation, displaySize=$displaySize, contentAlignment=$contentAlignment) ${super.toString()}"
    }
}

/*
 * Adds a font to a focused-state style, built by passing the given style's background, border and
 * hasStartFocus to the superclass.
 */
package focus.style

import model.Font

class FocusedStateTextStyle(val font: Font,
                              baseFocusedStateStyle: FocusedStateStyle):FocusedStateStyle(baseFocusedStateStyle.background,
                              baseFocusedStateStyle.border,
                              baseFocusedStateStyle.hasStartFocus) {

    override fun toString(): String {
        return "FocusedStateTextStyle(font=$font) ${super.toString()}"
    }
}

/*
 * Open style that adds a font, an optional background and border, visibility, a maxLines count, an
 * optional focused-state style and a text alignment on top of the copied InAppStyle layout.
 * ButtonStyle builds on it through the shorter constructor, and toString lists these fields before
 * InAppStyle's string.
 */
package focus.style

import model.Background
import model.Border
import model.Font

import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.enums.ViewVisibility

open class TextStyle(inAppStyle: InAppStyle,
                     val font: Font,
                     val background: Background?,
                     val border: Border?,
                     val visibility: ViewVisibility,
                     val maxLines:Int,
                     val focusedStateStyle: FocusedStateTextStyle?,
                     val textAlignment: ViewAlignment) : InAppStyle(inAppStyle) {

    /**
     * Shorter form for callers that give no visibility or line limit: it fills visibility with
     * VISIBLE and maxLines with -1.
     */
    constructor(inAppStyle: InAppStyle,
                font: Font,
                background: Background?,
                border: Border?,
                focusedStateStyle: FocusedStateTextStyle?,
                textAlignment: ViewAlignment) : this(inAppStyle,
        font, background, border, ViewVisibility.VISIBLE,-1, focusedStateStyle, textAlignment)


    override fun toString(): String {
        return "TextStyle(font=$font, background=$background, border=$border, visibility=$visibility, maxLines=$maxLines, focusedStateStyle=$focusedStateStyle, textAlignment=$textAlignment) ${super.toString()}"
    }
}

/*
 * Declares the schemes-widget callbacks on top of ItemCallback; scheme ids, names, types and
 * statuses all arrive as plain strings.
 */
package widgetlisteners

import app.ui.contract.ItemCallback

/**
 * Taps and views on the home schemes widget.
 */
interface SchemesListener : ItemCallback {
    fun onSchemeDetailsClicked(schemeId: String, schemeType: String)

    fun onSchemesWidgetViewed()

    fun onSchemeViewed(schemeName: String)

    fun onSchemeClicked(id: String, name: String, type: String)

    fun onSchemeStatusViewed(schemeName: String, schemeStatus: String)

    fun onViewAllSchemesClicked()
}

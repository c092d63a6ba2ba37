/*
 * Holds a template name with card and widget ids. Its toString lists all three fields.
 */
package richpush

class TemplateTrackingMeta(
    val templateName: String,
    val cardId: Int,
    val widgetId: Int
) {
    override fun toString(): String {
        return "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
    }
}

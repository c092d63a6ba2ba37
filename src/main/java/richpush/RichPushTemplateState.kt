/*
 * Flags for custom collapsed and expanded templates. By default neither exists and the backup
 * template is re-rendered.
 */
package richpush

data class RichPushTemplateState(
    val hasCustomCollapsedTemplate: Boolean = false,
    val hasCustomExpandedTemplate: Boolean = false,
    val shouldReRenderBackupTemplate: Boolean = true
)

package presenter

/**
 * Presenter variable of the voice-text layout (LayoutVoiceTextBinding). The binding holds it but
 * reads nothing from it yet, so it has no members.
 */
class VoiceTextPresenter

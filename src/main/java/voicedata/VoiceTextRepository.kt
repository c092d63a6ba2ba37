package voicedata

/**
 * Data source of the voice-text screen's ViewModel. The ViewModel holds it but calls nothing on it
 * yet, so it has no members.
 */
class VoiceTextRepository

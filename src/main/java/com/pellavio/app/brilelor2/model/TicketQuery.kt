package com.pellavio.app.brilelor2.model

/**
 * What a support ticket sends besides its text: the recorded audio file's path, or null without a
 * recording.
 */
data class TicketQuery(var audio: String?)

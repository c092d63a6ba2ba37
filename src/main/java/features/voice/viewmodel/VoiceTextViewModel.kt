/*
 * Keeps a repository and exposes two events as read-only LiveData. Each is backed by a private
 * SingleLiveEvent, so only this class can post values.
 */
package features.voice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import voicedata.VoiceTextRepository

class VoiceTextViewModel(private val repository: VoiceTextRepository) : ViewModel() {

    private val _voiceTextDetails = SingleLiveEvent<Any>()
    val voiceTextDetails: LiveData<Any> = _voiceTextDetails

    private val _dismissOnStop = SingleLiveEvent<Boolean>()
    val dismissOnStop: LiveData<Boolean> = _dismissOnStop
}

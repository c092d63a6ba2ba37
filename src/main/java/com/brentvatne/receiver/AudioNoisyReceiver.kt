package com.brentvatne.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat

class AudioNoisyReceiver(context: Context) : BroadcastReceiver() {
  /**
   * The receiver is registered on the application context, so it must be unregistered from that
   * same context; the caller's context is not kept.
   */
  private val appContext: Context = context.applicationContext
  private var listener: BecomingNoisyListener = BecomingNoisyListener.NO_OP

  /**
   * Start listening for audio becoming noisy events.
   * This will register BroadcastReceiver to listen for audio becoming noisy events.
   */
  fun start(listener: BecomingNoisyListener) {
    this.listener = listener
    ContextCompat.registerReceiver(
      appContext,
      this,
      IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
      ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  /**
   * Stop listening for audio becoming noisy events.
   * This will unregister BroadcastReceiver to stop listening for audio becoming noisy events.
   */
  fun stop() {
    // The listener is reset before unregistering, so a broadcast that arrives late calls the no-op
    // listener.
    listener = BecomingNoisyListener.NO_OP
    // unregisterReceiver throws if the receiver is not registered, for example stop() without
    // start() or twice; that is ignored.
    try {
      appContext.unregisterReceiver(this)
    } catch (e: Exception) {
    }
  }

  /**
   * override onReceive to handle the received event.
   * This will check if the received event is audio becoming noisy and call the listener to handle
   * the event.
   *
   * @param context Context in which the receiver is running.
   * @param intent The intent containing the received event.
   */
  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent != null && AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
      listener.onAudioBecomingNoisy()
    }
  }

}

/*
 * Playback control contract: checks whether a request can resume or play, pauses, and sets named
 * float values.
 */
package app.player;

import app.playback.PlaybackRequest;

public interface PlayerControl {

  boolean canResume(PlaybackRequest request);

  boolean canPlay(PlaybackRequest request);

  void pause();

  void setFloatOption(String name, float value);

  void setFloatParameter(String name, float value);
}

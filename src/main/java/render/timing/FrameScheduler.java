package render.timing;

public interface FrameScheduler {
    /**
     * Frame number returned if at end of schedule
     */
    int FRAME_NUMBER_DONE = -1;

    /**
     * Chooses a frame number from the two given times.
     *
     * @param frameNumberClockFrom the time the clock is based from
     * @param frameNumberNow       the current time
     * @return the chosen frame number
     */
    int countFrames(long frameNumberClockFrom, long frameNumberNow);

    /**
     * A long return value of -1 compares equal to this int constant, because the int widens to
     * long.
     */
    int NO_NEXT_TARGET_RENDER_TIME = -1;

    /**
     * Finds out time for next target render.
     *
     * @param now the current time
     * @return time when to render the next frame
     */
    long nextRenderTime(long now);
}

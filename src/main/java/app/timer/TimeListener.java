/*
 * Callback that gets the milliseconds left until finish on each tick.
 */
package app.timer;

public interface TimeListener {

    void onTick(long millisUntilFinished);
}

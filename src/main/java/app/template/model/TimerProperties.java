/*
 * Holds two immutable long values, duration and expiry, set once in the constructor and only read
 * back; the class is not final, and toString prints both raw numbers.
 */
package app.template.model;

public class TimerProperties {
    private final long duration;
    private final long expiry;


    public TimerProperties(
            long duration,
            long expiry) {
        super();
        this.duration = duration;
        this.expiry = expiry;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getExpiry() {
        return this.expiry;
    }

    @Override
    public String toString() {
        return "TimerProperties(duration=" + this.duration + ", expiry=" + this.expiry + ")";
    }
}

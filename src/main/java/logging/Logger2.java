package logging;

import com.itextpdf.text.log.Level;

/**
 * Contract definition for logging.
 */
public interface Logger2 {
    /**
     * Returns whether this logging level is enabled.
     * @param level the level to determine if enabled.
     * @return true if enabled.
     */
    boolean isEnabled(final Level level);
    /**
     * Returns a logger whose name is defined in terms of the provided class
     * @param clazz the class to define logger name.
     * @return the logger instance.
     */
    Logger2 forClass(final Class clazz);

    /**
     * Logs a debug message.
     * @param message to log.
     */
    void debug(final String message);

    /**
     * Logs an informational message.
     * @param message to log.
     */
    void info(final String message);

    /**
     * Logs an error message.
     * @param message to log.
     * @param exception that has occurred.
     */
    void error(final String message, final Exception exception);
}

/*
 * Static entry point returning a logger for a class. The held NoOpLogger returns itself, so
 * nothing is logged.
 */
package logging;

public class LoggerRegistry {

    private static LoggerRegistry myself = new LoggerRegistry();

    private Logger2 logger = new NoOpLogger();

    public static Logger2 getLogger(final Class clazz) {
        return myself.logger.forClass(clazz);
    }

    private LoggerRegistry() {
    }

}

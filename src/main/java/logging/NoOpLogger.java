package logging;

import com.itextpdf.text.log.Level;

/**
 * NoOp logging.
 */
public final class NoOpLogger implements Logger2 {
    /** @inheritDoc */
    @Override
    public Logger2 forClass(final Class clazz) {
        // The same instance is returned for every class, so no logger per class is created.
        return this;
    }

    /** @inheritDoc */
    @Override
    public boolean isEnabled(final Level level) {
        // This is false for every level, so callers that check it first skip building messages.
        return false;
    }

    /** @inheritDoc */
    @Override
    public void debug(final String message) {
        // nothing to do since this is a no-op logger.
    }

    /** @inheritDoc */
    @Override
    public void info(final String message) {
        // nothing to do since this is a no-op logger.
    }

    /** @inheritDoc */
    @Override
    public void error(final String message, final Exception exception) {
        // nothing to do since this is a no-op logger.
    }
}

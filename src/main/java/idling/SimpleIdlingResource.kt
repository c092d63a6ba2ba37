package idling

/**
 * Lets instrumented tests wait until a screen has no request in flight.
 */
class SimpleIdlingResource

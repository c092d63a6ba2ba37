/*
 * Event whose id is fixed at construction and returned by getId.
 */
package app.action;

public final class IdEvent implements Event {
    private final String id;

    public IdEvent(String str) {
        this.id = str;
    }

    @Override
    public String getId() {
        return this.id;
    }
}

/*
 * Event exposing an id field that this class never assigns.
 */
package app.action;

public final class BlankEvent implements Event {
    private String id;

    @Override
    public String getId() {
        return this.id;
    }
}

/*
 * Declares callbacks for a bare action and for one with type and value strings.
 */
package app.ui.contract;

public interface ActionContract {
    void onActionTriggered();
    void onActionWithArgs(String actionType, String actionValue);
}

/*
 * Contract with a single action, refresh, that returns nothing; CoarseLocationChecker uses it to
 * re-read permission into a flow.
 */
package app.location.actions;

public interface PermissionChecker {
    void refresh();
}

/*
 * Gives access to the edit-name view model built by the component.
 */
package editname;

public interface EditNameComponentHolder {
    EditNameViewModel getViewModel();
}

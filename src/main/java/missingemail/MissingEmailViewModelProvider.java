/*
 * Declares the single factory method that hands out the screen's view model.
 */
package missingemail;

public interface MissingEmailViewModelProvider {
    BaseMissingEmailViewModel provideViewModel();
}

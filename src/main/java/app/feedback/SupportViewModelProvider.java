/*
 * Hands out the support view model; the generated component builds a new one per call.
 */
package app.feedback;

public interface SupportViewModelProvider {
    SupportViewModel getViewModel();
}

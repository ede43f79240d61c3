/*
 * Hands out the onboarding view model; implementations decide how each instance is built.
 */
package app.editemail;

public interface OnboardingComponent {
    OnboardingViewModel getViewModel();
}

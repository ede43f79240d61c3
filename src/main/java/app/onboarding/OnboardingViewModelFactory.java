/*
 * Creates OnboardingViewModel instances; OnboardingComponent's Builder.build returns the
 * implementation.
 */
package app.onboarding;

public interface OnboardingViewModelFactory {
  OnboardingViewModel createViewModel();
}

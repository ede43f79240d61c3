/*
 * Keeps two composable lambdas, each created once through composableLambdaInstance when the class
 * loads, so every caller gets the same instance. getOnboardingContentLambda returns the first,
 * which OnboardingContentKt uses as the badge Surface's content; its body only emits trace events,
 * so it draws nothing. The second composes a single step 1 row through OnboardingContentKt.step
 * and is reachable only through its public field.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.R;

public final class OnboardingContentSingletons {
  public static final OnboardingContentSingletons INSTANCE = new OnboardingContentSingletons();

  /**
   * The key passed to composableLambdaInstance matches the number in the field name and the trace
   * key in its body.
   */
  public static Function2<Composer, Integer, Unit> lambda$1830825642 =
      (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
          1830825642,
          false,
          (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            lambda$1830825642$lambda$1(composer, changed);
            return Unit.INSTANCE;
          }
      );

  public static Function2<Composer, Integer, Unit> lambda$minus58271730 =
      (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
          -58271730,
          false,
          (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            lambda$minus58271730$lambda$1(composer, changed);
            return Unit.INSTANCE;
          }
      );

  public final Function2<Composer, Integer, Unit> getOnboardingContentLambda() {
    return lambda$1830825642;
  }

  private static void lambda$1830825642$lambda$1(Composer composer, int $changed) {
    // Same skip rule as the screen functions: if nothing changed, the force bit is clear and the
    // composer is skipping, the group is skipped.
    if ((($changed & 0b1011) != 0b10 || !composer.getSkipping())) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            1830825642,
            $changed,
            -1,
            "com.example.feature.onboarding.ComposableSingletons$OnboardingContentKt.lambda-1.<anonymous> (OnboardingContent.kt:80)"
        );
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }

  private static void lambda$minus58271730$lambda$1(Composer composer, int $changed) {
    if ((($changed & 0b1011) != 0b10 || !composer.getSkipping())) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -58271730,
            $changed,
            -1,
            "com.example.feature.onboarding.ComposableSingletons$OnboardingContentKt.lambda-2.<anonymous> (OnboardingContent.kt:95)"
        );
      }
      // Flag 6 marks the step number so that step does not compare it, while the string id is
      // still compared.
      OnboardingContentKt.step(1, R.string.onboardingStep1, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }
}

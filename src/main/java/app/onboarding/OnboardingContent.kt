@file:JvmName("OnboardingContents")

package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the onboarding screen content of [OnboardingContentKt]. */
@Composable
fun OnboardingContent(onClickContinue: () -> Unit) = OnboardingContentKt.OnboardingContent(onClickContinue, currentComposer, 0)

package app.host;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionExtensionsKt {

    public static final FragmentTransaction applyAnimations(
        FragmentTransaction $this$applyAnimations,
        FragmentAnimations animations
    ) {
        Intrinsics.checkNotNullParameter($this$applyAnimations, "<this>");
        Intrinsics.checkNotNullParameter(animations, "animations");

        // Passes enter, exit, popEnter and popExit in that order. Returns the same transaction so
        // calls can chain.
        $this$applyAnimations.setCustomAnimations(
            animations.getEnter(),
            animations.getExit(),
            animations.getPopEnter(),
            animations.getPopExit()
        );
        return $this$applyAnimations;
    }
}

package app.host;

import androidx.fragment.app.FragmentTransaction;

import fz.s_2;

public final class TransitionExtensionsKt {

    public static final FragmentTransaction applyAnimations(
        FragmentTransaction $this$applyAnimations,
        FragmentAnimations animations
    ) {
        s_2.g($this$applyAnimations, "<this>");
        s_2.g(animations, "animations");

        // Passes exitOnly, enter, exit and popEnter in that order. Returns the same transaction so
        // calls can chain.
        $this$applyAnimations.u(
            animations.exitOnly(),
            animations.getEnterAnimation(),
            animations.getExitAnimation(),
            animations.getPopEnterAnimation()
        );
        return $this$applyAnimations;
    }
}

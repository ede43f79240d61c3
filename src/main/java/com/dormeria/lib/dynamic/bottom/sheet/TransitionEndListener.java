/*
 * Adapts a Kotlin no-argument callback to the androidx Transition listener interface, running it
 * when a transition reports its end and ignoring the start, cancel, pause and resume events. Each
 * overridden method first rejects a null transition with the Kotlin null check, so a null argument
 * throws before anything else runs.
 */
package com.dormeria.lib.dynamic.bottom.sheet;

import androidx.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class TransitionEndListener implements Transition.TransitionListener {
    private final Function0<Unit> onEnd;

    public TransitionEndListener(Function0<Unit> onEnd) {
        // The callback is required up front, so onTransitionEnd never needs its own null check on
        // it.
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        this.onEnd = onEnd;
    }

    // Runs the end callback.
    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        onEnd.invoke();
    }

    @Override
    public void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        /* Do nothing */
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        /* Do nothing */
    }

    @Override
    public void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        /* Do nothing */
    }

    @Override
    public void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        /* Do nothing */
    }
}

/*
 * Snackbar behavior whose canSwipeDismissView always returns false, so a bar that uses the shared
 * instance cannot be swiped away.
 */
package app.menu;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.jvm.internal.Intrinsics;

final class NonDismissibleBehavior extends BaseTransientBottomBar.Behavior {
    public static final NonDismissibleBehavior instance = new NonDismissibleBehavior();

    private NonDismissibleBehavior() {
    }

    @Override // com.google.android.material.snackbar.BaseTransientBottomBar.Behavior
    public boolean canSwipeDismissView(View child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return false;
    }
}

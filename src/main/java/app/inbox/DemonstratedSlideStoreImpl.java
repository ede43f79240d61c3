/*
 * Keeps a one-way flag in a boolean preference: shouldDemonstrate answers true until
 * markDemonstrated stores true, and after that it stays false.
 */
package app.inbox;

import app.preferences.Preference;
import kotlin.jvm.internal.Intrinsics;

public final class DemonstratedSlideStoreImpl implements SlideDemoStore {
    private final Preference<Boolean> hasDemonstratedSlide;

    public DemonstratedSlideStoreImpl(Preference<Boolean> hasDemonstratedSlide) {
        Intrinsics.checkNotNullParameter(hasDemonstratedSlide, "hasDemonstratedSlide");
        this.hasDemonstratedSlide = hasDemonstratedSlide;
    }

    @Override // app.inbox.SlideDemoStore
    public void markDemonstrated() {
        this.hasDemonstratedSlide.setValue(Boolean.TRUE);
    }

    @Override // app.inbox.SlideDemoStore
    public boolean shouldDemonstrate() {
        // Negates the stored value, so with the false default set by SlideDemoStoreProvider a
        // fresh store yields true.
        return !this.hasDemonstratedSlide.getValue().booleanValue();
    }
}

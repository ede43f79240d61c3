/*
 * Maps a Ready tip state to its custom-input-clear flag; the view model exposes the result,
 * without deduplication, through getLoading.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsCustomTipEnabled extends Lambda<Boolean> implements Function1<TipState.Ready, Boolean> {
    public static final IsCustomTipEnabled INSTANCE = new IsCustomTipEnabled();

    IsCustomTipEnabled() {
        super(1);
    }

    @Override
    public final Boolean invoke(TipState.Ready it) {
        // Throws on a null state.
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getCustomInputClear());
    }
}

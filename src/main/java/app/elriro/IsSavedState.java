/*
 * Predicate that is true only for the Saved phase, held as one shared instance. The view model
 * uses it to cut the distinct phase stream down to the moments a save completes.
 */
package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * True for the saved phase.
 *
 * @noinspection unused
 */
final /* synthetic */ class IsSavedState extends Lambda<Boolean> implements Function1<SaveState, Boolean> {
    public static final IsSavedState INSTANCE = new IsSavedState();

    IsSavedState() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(SaveState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it == SaveState.Saved);
    }
}

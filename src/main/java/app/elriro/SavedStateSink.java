/*
 * Maps a save phase to Unit after a null check. The view model uses the shared instance to turn
 * each Saved phase into a finish-signal emission.
 */
package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * @noinspection unused
 */
final /* synthetic */ class SavedStateSink extends Lambda implements Function1 {
    public static final SavedStateSink INSTANCE = new SavedStateSink();

    SavedStateSink() {
        super(1);
    }

    public final void consume(SaveState it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object value) {
        consume((SaveState) value);
        // Unit.INSTANCE is returned for every input, so downstream learns only that an emission
        // happened.
        return Unit.INSTANCE;
    }
}

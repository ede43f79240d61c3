package app.elriro;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

import sy.Unit;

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

    @Override // ez.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object value) {
        consume((SaveState) value);
        return Unit.INSTANCE;
    }
}

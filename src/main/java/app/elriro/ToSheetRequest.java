package app.elriro;

import androidx.fragment.app.o_2;

import ez.Function1;
import ez.Function2;

import fz.Intrinsics;
import fz.Lambda;

import sy.Unit;

import wy.Continuation;

/**
 * Maps a block effect to its suspend block.
 *
 * @noinspection unused
 */
final /* synthetic */ class ToSheetRequest extends Lambda<Function2<? super o_2, ? super Continuation<? super Unit>, ? extends Object>> implements Function1<SepaEffect.SepaEffectBlock, Function2<? super o_2, ? super Continuation<? super Unit>, ? extends Object>> {
    public static final ToSheetRequest INSTANCE = new ToSheetRequest();

    ToSheetRequest() {
        super(1);
    }

    @Override // ez.Function1
    public final Function2<o_2, Continuation<? super Unit>, Object> invoke(SepaEffect.SepaEffectBlock it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Function2) it.getBlock();
    }
}

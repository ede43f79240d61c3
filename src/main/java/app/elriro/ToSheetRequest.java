/*
 * Extracts the suspend block carried by a block effect, as a function of a fragment and a
 * continuation. The view model exposes these blocks as sheet requests for the view to run against
 * its fragment.
 */
package app.elriro;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Maps a block effect to its suspend block.
 *
 * @noinspection unused
 */
final /* synthetic */ class ToSheetRequest extends Lambda<Function2<? super Fragment, ? super Continuation<? super Unit>, ? extends Object>> implements Function1<SepaEffect.SepaEffectBlock, Function2<? super Fragment, ? super Continuation<? super Unit>, ? extends Object>> {
    public static final ToSheetRequest INSTANCE = new ToSheetRequest();

    ToSheetRequest() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Function2<Fragment, Continuation<? super Unit>, Object> invoke(SepaEffect.SepaEffectBlock it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast narrows the wildcard-typed block to the exact Function2 type that the view
        // model's stream declares. Generic types are erased, so the block's real argument types
        // are not checked here.
        return (Function2) it.getBlock();
    }
}

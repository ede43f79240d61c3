/*
 * Extracts the message text from an error effect. The view model maps error effects through this
 * shared instance to build its selected-methods stream, so that stream carries error messages.
 */
package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

/**
 * Maps an error effect to its message.
 *
 * @noinspection unused
 */
final /* synthetic */ class ToSelectedMethod extends Lambda<TextRef> implements Function1<SepaEffect.SepaEffectError, TextRef> {
    public static final ToSelectedMethod INSTANCE = new ToSelectedMethod();

    ToSelectedMethod() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final TextRef invoke(SepaEffect.SepaEffectError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMessage();
    }
}

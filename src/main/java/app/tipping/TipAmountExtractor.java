/*
 * Pulls the message text out of an Error effect; the view model maps each error effect through
 * this shared instance for its getNote stream.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

final class TipAmountExtractor extends Lambda<TextRef> implements Function1<TipEffect2.Error, TextRef> {
    public static final TipAmountExtractor INSTANCE = new TipAmountExtractor();

    TipAmountExtractor() {
        super(1);
    }

    @Override
    public final TextRef invoke(TipEffect2.Error it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMessage();
    }
}

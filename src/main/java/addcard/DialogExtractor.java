/*
 * Singleton Kotlin function that maps a setup-success state to the confirm-setup function it
 * carries; DefaultPaymentSheetViewModel applies it to every success state to build its dialogs
 * stream.
 */
package addcard;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Function which extracts the dialog from a successful {@code Set up} state. */
final class DialogExtractor extends Lambda<Function2<? super Fragment, ? super Continuation<? super Unit>, ? extends Object>> implements Function1<SetupState.SetupStateCreating.SetupStateSuccess, Function2<? super Fragment, ? super Continuation<? super Unit>, ? extends Object>> {
    public static final DialogExtractor INSTANCE = new DialogExtractor();

    DialogExtractor() {
        // Arity 1 for Kotlin's Lambda base, matching the single argument of invoke.
        super(1);
    }

    @Override
    public final Function2<Fragment, Continuation<? super Unit>, Object> invoke(final SetupState.SetupStateCreating.SetupStateSuccess it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getConfirmSetup();
    }
}

/*
 * Maps a help state to true when it is an Initializing state and to false otherwise. The result
 * becomes the view model's loading flag.
 */
package app.help;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateFilter extends Lambda implements Function1 {
    public LoadingStateFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return ((BaseHelpState) it) instanceof BaseHelpState.Initializing;
    }
}

/*
 * Maps a list state to the add-enabled flag: true for every state except ReadyState, false for
 * ReadyState.
 */
package app.paymentmethods;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotSubmittingFilter extends Lambda implements Function1 {
    public NotSubmittingFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        return !(((CardListState) it) instanceof CardListState.ReadyState);
    }
}

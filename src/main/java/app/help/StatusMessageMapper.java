/*
 * Turns a help state into the status text. Initializing yields the initializing-status resource
 * text, any Ready state yields TextRef.EMPTY, and any other state throws
 * NoWhenBranchMatchedException.
 */
package app.help;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources3.ResourceIds;

import text2.TextRef;

public final class StatusMessageMapper extends Lambda implements Function1 {

    public StatusMessageMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        TextRef textRef;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        BaseHelpState baseHelpState = (BaseHelpState) it;
        // Initializing is matched by equality with its single instance, while Ready is matched by
        // type because each Ready carries its own data.
        if (kotlin.jvm.internal.Intrinsics.areEqual(baseHelpState, BaseHelpState.Initializing.INSTANCE)) {
            textRef = TextRef.CREATOR.fromResource(ResourceIds.initializingStatusMessage);
        } else if (baseHelpState instanceof BaseHelpState.Ready) {
            textRef = TextRef.EMPTY;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return textRef;
    }
}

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

    /**
     * Initializing maps to the initializing message and Ready maps to empty text. Any other
     * BaseHelpState throws, so a new state needs its own branch here.
     */
    @Override
    public final Object invoke(Object it) {
        TextRef textRef;
        fz.s_2.g(it, "it");
        BaseHelpState baseHelpState = (BaseHelpState) it;
        if (fz.s_2.b(baseHelpState, BaseHelpState.Initializing.INSTANCE)) {
            textRef = TextRef.CREATOR.fromResource(ResourceIds.initializingStatusMessage);
        } else if (baseHelpState instanceof BaseHelpState.Ready) {
            textRef = TextRef.EMPTY;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return textRef;
    }
}

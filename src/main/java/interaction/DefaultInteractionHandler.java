/*
 * No-op MutableInteractionSource for Compose. emit and tryEmit drop every interaction, and tryEmit
 * always reports success. getInteractions returns an empty flow, so collectors of its interactions
 * never receive press, hover or focus events.
 */
package interaction;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DefaultInteractionHandler implements MutableInteractionSource {

    private final Flow<Interaction> interactions = FlowKt.emptyFlow();

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return true;
    }

    @Override
    public Flow<Interaction> getInteractions() {
        return this.interactions;
    }
}

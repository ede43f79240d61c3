package app.feedback;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MessageChannel implements MessageSink, MessageSource {
    // Replays the latest message to new collectors.
    private final MutableSharedFlow<String> mutableMessages = SharedFlowKt.MutableSharedFlow(1, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    private final Flow<String> messages = mutableMessages;

    @Override
    public void post(String message) {
        // The result is ignored. With no collectors the replay slot is always overwritten, and
        // while a collector is busy the unbounded extra buffer holds the message, so tryEmit
        // always succeeds.
        mutableMessages.tryEmit(message);
    }

    @Override
    public Flow<String> getMessages() {
        return this.messages;
    }
}

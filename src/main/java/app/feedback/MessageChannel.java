package app.feedback;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MessageChannel implements MessageSink, MessageSource {
    // Replays the latest message to new collectors.
    private final MutableSharedFlow<String> mutableMessages = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    private final Flow<String> messages = mutableMessages;

    @Override
    public void post(String message) {
        // The result is ignored. With no collectors the replay slot is always overwritten, but
        // while a collector still holds the buffered value, tryEmit fails and the message is
        // dropped.
        mutableMessages.tryEmit(message);
    }

    @Override
    public Flow<String> getMessages() {
        return this.messages;
    }
}

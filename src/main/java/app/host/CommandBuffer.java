/*
 * Holds navigation actions until a delegate handler is set, then forwards them in arrival order.
 * handle and both enqueue overloads share one path: check the main thread, append the action, and,
 * if a delegate exists, pass on and remove the whole queue.
 */
package app.host;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class CommandBuffer implements NavigationCommand {

    private final kotlin.jvm.functions.Function0<Boolean> isMainThread;
    private NavigationCommand delegate;

    private final List<NavigationCommand.NavigationAction> pendingCommands;

    public CommandBuffer(kotlin.jvm.functions.Function0<Boolean> isMainThread) {
        Intrinsics.checkNotNullParameter(isMainThread, "isMainThread");
        this.isMainThread = isMainThread;
        pendingCommands = new ArrayList<>();
    }

    @Override
    public void handle(NavigationAction command) {
        Intrinsics.checkNotNullParameter(command, "command");
        enqueue(command);
    }

    public final void enqueue(NavigationAction command) {
        // Off the main thread this throws IllegalStateException, so the list is only ever touched
        // from one thread.
        if (!isMainThread.invoke()) {
            throw new IllegalStateException("Check failed.".toString());
        }

        // Null adds nothing but still runs the drain below.
        if (command != null) {
            pendingCommands.add(command);
        }

        // Once a delegate is attached, hand it every queued command and drop them from the queue.
        var delegate = this.delegate;
        if (delegate != null) {
            kotlin.collections.CollectionsKt.removeAll(pendingCommands, action -> {
                Intrinsics.checkNotNullParameter(action, "it");
                delegate.handle(action);
                return true;
            });
        }
    }

    /**
     * Drains queued actions without adding one; setDelegate forwards nothing by itself.
     */
    public void enqueue() {
        enqueue(null);
    }

    /**
     * Passing null detaches the delegate, after which actions stay queued.
     */
    public final void setDelegate(NavigationCommand delegate) {
        this.delegate = delegate;
    }
}

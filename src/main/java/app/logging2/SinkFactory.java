/*
 * Builds a MessageSink for the running Application; SinkLoader finds implementations at runtime.
 */
package app.logging2;

import android.app.Application;

public interface SinkFactory {
    MessageSink createSink(Application application);
}

/*
 * Defines one call that receives a text message to be logged.
 */
package app.logging2;

public interface MessageSink {
    void log(String message);
}

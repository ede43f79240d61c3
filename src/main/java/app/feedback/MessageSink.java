/*
 * One-way outlet for user-facing text; MessageChannel implements it by emitting into its flow.
 */
package app.feedback;

public interface MessageSink {
    void post(String str);
}

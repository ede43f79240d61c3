package app.loader;

/**
 * What the marketing SDK reports back to the app (message center requests). ReporterLoader hands
 * it to the ReporterProvider it finds; DefaultMessageCenterStreamer supplies it.
 */
public interface SdkListener {
}
